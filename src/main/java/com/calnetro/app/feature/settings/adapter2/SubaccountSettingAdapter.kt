/*
 * Shows subaccount options in a three-column grid of cells with divider lines and reports taps to
 * a listener. Each holder binds its item, then works out from its position whether to hide the
 * right divider in the last column and the bottom divider on cells of a trailing partial row. A
 * tap is forwarded to the adapter's listener, subject to the shared lastClickTime and
 * clickInterval throttle.
 */
package com.calnetro.app.feature.settings.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.SubaccountSettingBinding
import com.calnetro.app.feature.mine.dialog.SubaccountSettingDialog
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import java.util.Date

class SubaccountSettingAdapter :
    BaseListAdapter<SubaccountSettingAdapter.SubaccountViewHolder, SubaccountSettingDialog.ContentItem>() {

    /**
     * Set by the owner to receive taps. While it is null, taps still pass the throttle and update
     * lastClickTime but reach nothing.
     */
    var listener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: SubaccountViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    interface OnItemClickListener {
        fun onItemClick(item: SubaccountSettingDialog.ContentItem?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubaccountViewHolder {
        val binding = DataBindingUtil.inflate<SubaccountSettingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_subaccount_setting,
            parent,
            false
        )
        return SubaccountViewHolder(binding)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    inner class SubaccountViewHolder(binding: SubaccountSettingBinding) :
        BaseViewHolder2<SubaccountSettingBinding>(binding) {

        fun bind(item: SubaccountSettingDialog.ContentItem?) {
            mBindingView.listener = item
            // three items per row: no gap line after the last column
            if (bindingAdapterPosition % 3 == 2) {
                // For example, positions 2 and 5 hide the line, while position 4 keeps it because
                // 4 % 3 == 1.
                mBindingView.rightGapLine.isGone = true
            } else {
                mBindingView.rightGapLine.isGone = false
            }
            // no bottom line on the last, incomplete row
            if (bindingAdapterPosition < (itemCount / 3) * 3) {
                // With 7 items, (7 / 3) * 3 = 6, so positions 0 to 5 keep the bottom line and
                // position 6 hides it. With 6 items every cell keeps it, including those in the
                // last full row.
                mBindingView.bottomLine.isGone = false
            } else {
                mBindingView.bottomLine.isGone = true
            }
            mBindingView.container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view, this)
                    val time = Date().time
                    // ignore clicks that follow the previous one too quickly
                    if (time - lastClickTime > clickInterval) {
                        listener?.onItemClick(item)
                        lastClickTime = time
                    }
                    NBSActionInstrumentation.onClickEventExit()
                }
            })
        }
    }
}
