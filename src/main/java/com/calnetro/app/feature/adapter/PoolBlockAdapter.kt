/*
 * Lists pool block items through data binding and passes taps to an optional BlockClickListener.
 * onBindViewHolder gives the item at that position, or null, to BlockViewHolder.bind. bind sets
 * the binding variable, shows the right-hand line on every row except the last, and throttles taps
 * through the shared top-level lastClickTime.
 */
package com.calnetro.app.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.PoolBlockBinding
import com.calnetro.app.feature.home.bean.PoolBlock
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import java.util.Date

class PoolBlockAdapter : BaseListAdapter<PoolBlockAdapter.BlockViewHolder, PoolBlock>() {

    interface BlockClickListener {
        fun onBlockClick(item: PoolBlock?)
    }

    var clickListener: BlockClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        val binding: PoolBlockBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_block,
            parent,
            false
        )
        return BlockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    override fun getItemCount(): Int = items?.size ?: 0

    inner class BlockViewHolder(bindingView: PoolBlockBinding) :
        BaseViewHolder2<PoolBlockBinding>(bindingView) {
        fun bind(block: PoolBlock?) {
            mBindingView.poolBlock = block
            // The line is reset to visible first because a recycled holder may have been the last
            // row before. With three items, positions 0 and 1 show it and position 2 hides it.
            mBindingView.rightLine.isVisible = true
            if (adapterPosition == itemCount - 1) {
                mBindingView.rightLine.isVisible = false
            }
            mBindingView.root.setOnClickListener {
                val time = Date().time
                // Ignore clicks that follow the previous one too closely
                if (time - lastClickTime > clickInterval) {
                    clickListener?.onBlockClick(block)
                    lastClickTime = time
                }
            }
        }

    }

}
