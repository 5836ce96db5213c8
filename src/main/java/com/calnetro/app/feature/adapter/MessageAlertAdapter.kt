/*
 * Renders alert messages as rows showing the title, content and formatted creation time, with the
 * read state changing the flag and the title colour. When hasMore is false, the last row also
 * shows a no-more-data footer, so the caller controls the end-of-list marker by setting that flag.
 * Taps pass the row's data, possibly null, to listener, throttled through the shared lastClickTime
 * and clickInterval.
 */
package com.calnetro.app.feature.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.NoticeItemBinding
import com.calnetro.app.feature.home.bean.MessageAlertData
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import io.galvafen.utils.common.ResHelper
import org.jetbrains.anko.textColor
import java.util.Date

/**
 * 消息中心——矿工告警列表
 */
class MessageAlertAdapter : BaseListAdapter<MessageAlertAdapter.MessageAlertHolder, MessageAlertData>() {
    var listener: MessageAlertListener? = null
    /**
     * This flag is read only during bind, and changing it does not rebind rows by itself. Rows
     * already on screen keep their footer state until they are bound again.
     */
    var hasMore: Boolean = true

    inner class MessageAlertHolder(binding: NoticeItemBinding) : BaseViewHolder2<NoticeItemBinding>(binding) {
        fun bind(data: MessageAlertData?) {
            binding.title.text = data?.title
            binding.content.text = data?.content
            binding.date.text = data?.formattedCreatedAt

            // Only an isRead equal to 1 counts as read. Null data, a null isRead or any other
            // value shows the unread flag and the dark title.
            if (data?.isRead == 1) {
                binding.readFlag.visibility = View.GONE
                binding.title.textColor = ResHelper.getColor(io.galvafen.http.R.color.color_959DAD)
            } else {
                binding.readFlag.visibility = View.VISIBLE
                binding.title.textColor = ResHelper.getColor(R.color.color_2B323B)
            }

            // Both branches set visibility because recycled rows keep the state from their
            // previous position. With 10 items and hasMore false, only position 9 shows the
            // footer.
            if (!hasMore && bindingAdapterPosition == itemCount - 1) {
                binding.noMoreDataLayout.visibility = View.VISIBLE
            } else {
                binding.noMoreDataLayout.visibility = View.GONE
            }

            binding.container.setOnClickListener {
                val currentTime = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    listener?.onItemClick(data)
                    lastClickTime = currentTime
                }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: MessageAlertHolder, position: Int) {
        // If items is null this passes null, which bind turns into empty texts and the unread
        // style.
        viewHolder.bind(items?.get(position))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MessageAlertHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate<NoticeItemBinding>(inflater, R.layout.item_message_alert, viewGroup, false)
        return MessageAlertHolder(binding)
    }

    interface MessageAlertListener {

        fun onItemClick(data: MessageAlertData?)
    }
}
