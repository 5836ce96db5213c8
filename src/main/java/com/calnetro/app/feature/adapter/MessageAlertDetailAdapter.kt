/*
 * Renders alert detail entries as cards, showing the content in the footer text and the formatted
 * creation time in the title text. When hasMore is false, the last card also shows contentLayout
 * as an end-of-list marker. Taps on a card forward its data to listener, limited by the shared
 * lastClickTime and clickInterval.
 */
package com.calnetro.app.feature.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.SimpleCardBinding
import com.calnetro.app.feature.home.bean.MessageAlertDetailData
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import java.util.Date

/**
 * 消息中心详情--告警列表
 */
class MessageAlertDetailAdapter :
    BaseListAdapter<MessageAlertDetailAdapter.MessageAlertDetailHolder, MessageAlertDetailData>() {

    var listener: MessageAlertDetailListener? = null
    /**
     * This flag is checked only when a row binds. After the caller sets it to false because no
     * further pages exist, rows must be rebound for the change to show.
     */
    var hasMore: Boolean = true

    inner class MessageAlertDetailHolder(binding: SimpleCardBinding) :
        BaseViewHolder2<SimpleCardBinding>(binding) {
        fun bind(data: MessageAlertDetailData?) {

            binding.footerText.text = data?.content
            binding.titleText.text = data?.formattedCreatedAt

            // The else branch is needed because a recycled card would otherwise keep the visible
            // contentLayout it had at an earlier last position.
            if (!hasMore && bindingAdapterPosition == itemCount - 1) {
                binding.contentLayout.visibility = View.VISIBLE
            } else {
                binding.contentLayout.visibility = View.GONE
            }

            binding.rootLayout.setOnClickListener {
                val currentTime = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    listener?.onItemClick(data)
                    lastClickTime = currentTime
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MessageAlertDetailHolder, position: Int) {
        // A null items list yields null data, which binds as empty texts.
        holder.bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageAlertDetailHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SimpleCardBinding>(inflater, R.layout.item_message_alert_detail, parent, false)
        return MessageAlertDetailHolder(binding)
    }

    interface MessageAlertDetailListener {

        fun onItemClick(data: MessageAlertDetailData?)

    }
}
