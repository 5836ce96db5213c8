/*
 * Adds an empty-state row to a list adapter: a present but empty item list is shown as a single
 * row with a reserved view type, which is created as an inflated placeholder holder and bound with
 * emptyText, while every other row is created and bound by the subclass through
 * createItemViewHolder and bindItem.
 */
package com.calnetro.app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.databinding.ValueBinding

/**
 * @param <VH> ViewHolder Type.
 * @param <T>  Data Type.
 */
abstract class BaseListAdapter2<VH : RecyclerView.ViewHolder, T> : BaseListAdapter<RecyclerView.ViewHolder, T>() {
    var emptyText: String = ""


    /**
     * Reserved for the placeholder row; a subclass view type equal to 999 would also be created as
     * EmptyViewHolder.
     */
    private val emptyViewType: Int = 999


    /**
     * A null list gives 0 rows, and an empty list gives exactly 1 placeholder row.
     */
    override fun getItemCount(): Int = items.let {
        when {
            it == null -> 0
            it.size == 0 -> 1
            else -> it.size
        }
    }

    override fun getItemViewType(position: Int): Int =

            if (items?.size == 0) {
                emptyViewType
            } else {
                super.getItemViewType(position)
            }


    abstract fun bindItem(holder: VH, position: Int)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume that onCreateViewHolder built the matching holder for this position's
        // view type.
        if (getItemViewType(position) == emptyViewType) {
            (holder as EmptyViewHolder).setTitle(emptyText)
        } else
            bindItem(holder as VH, position)

    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == emptyViewType) EmptyViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_setting_hidden_subaccount_empty_item,
                        parent,
                        false
                ))
        else
            createItemViewHolder(parent, viewType)
    }

    class EmptyViewHolder(bindingView: ValueBinding) :
            BaseViewHolder2<ValueBinding>(bindingView) {

        fun setTitle(title: String) {
            this.mBindingView.value = title
        }
    }


}
