/*
 * Lists dialog setting entries and reports a tap on any row to a SettingSelectListener with that
 * row's entry. Each row binds its entry to the layout and puts a click listener on the whole row
 * view. Taps are throttled through the common lastClickTime, the same value CoinItemAdapter reads
 * and writes, so a recent tap in one list can cause a tap in the other to be dropped.
 */
package com.calnetro.app.feature.pool.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.DialogItemBinding
import com.calnetro.app.feature.pool.dialog.DialogSettingBean
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import java.util.Date

class PoolSettingAdapter :
    BaseListAdapter<PoolSettingAdapter.SettingViewHolder, DialogSettingBean>() {

    interface SettingSelectListener {
        fun onSettingSelected(
            item: DialogSettingBean?
        )
    }

    private var listener: SettingSelectListener? = null

    fun setListener(listener: SettingSelectListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(viewHolder: SettingViewHolder, position: Int) {
        // The !! holds in normal use because getItemCount reports 0 while items is null, so
        // RecyclerView asks for no row to bind.
        viewHolder.bind(items!![position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SettingViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate<DialogItemBinding>(
            layoutInflater,
            R.layout.item_pool_setting,
            viewGroup,
            false
        )
        return SettingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class SettingViewHolder(binding: DialogItemBinding) :
        BaseViewHolder2<DialogItemBinding>(binding) {
        fun bind(item: DialogSettingBean?) {
            mBindingView.dialogItem = item
            mBindingView.root.setOnClickListener {
                val time = Date().time
                // ignore clicks that follow the previous one too quickly
                if (time - lastClickTime > clickInterval) {
                    if (listener != null) {
                        listener!!.onSettingSelected(item)
                    }
                    // Updated only when a tap passes the check, whether or not a listener is set,
                    // so dropped taps never push the window forward.
                    lastClickTime = time
                }
            }
        }
    }
}
