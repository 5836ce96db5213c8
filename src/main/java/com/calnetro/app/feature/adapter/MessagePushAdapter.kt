/*
 * Renders push messages as rows showing the title and the formatted send time, styled by read
 * state. A read row hides its divider and greys the title, while an unread row shows the divider
 * and uses the darker colour. When hasMore is false, the final row also shows actionLayout as the
 * end-of-list marker. Taps forward the row's data to listener, gated by the shared lastClickTime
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
import com.calnetro.app.databinding.ItemCardBinding
import com.calnetro.app.feature.home.bean.MessagePushData
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import io.galvafen.utils.common.ResHelper
import org.jetbrains.anko.textColor
import java.util.Date

/**
 * 消息中心——推送列表
 */
class MessagePushAdapter : BaseListAdapter<MessagePushAdapter.MessagePushHolder, MessagePushData>() {
    var listener: MessagePushListener? = null
    /**
     * This flag is consulted only during bind, so rows already displayed keep their marker state
     * until they are rebound.
     */
    var hasMore: Boolean = true

    inner class MessagePushHolder(binding: ItemCardBinding) : BaseViewHolder2<ItemCardBinding>(binding) {
        fun bind(data: MessagePushData?) {
            binding.valueText.text = data?.title
            binding.nameText.text = data?.formattedSentAt

            // Only an isRead equal to 1 counts as read. Null data or any other value falls to the
            // unread branch.
            if (data?.isRead == 1) {
                binding.divider.visibility = View.GONE
                binding.valueText.textColor = ResHelper.getColor(io.galvafen.http.R.color.color_959DAD)
            } else {
                binding.divider.visibility = View.VISIBLE
                binding.valueText.textColor = ResHelper.getColor(R.color.color_2B323B)
            }

            // With 5 rows and hasMore false, position 4 shows actionLayout and positions 0 to 3
            // hide it. Setting both states also clears anything left over from recycling.
            if (!hasMore && bindingAdapterPosition == itemCount - 1) {
                binding.actionLayout.visibility = View.VISIBLE
            } else {
                binding.actionLayout.visibility = View.GONE
            }

            binding.containerLayout.setOnClickListener {
                val currentTime = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    // data may be null here if items was null at bind time.
                    listener?.onItemClick(data)
                    lastClickTime = currentTime
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MessagePushHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagePushHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemCardBinding>(inflater, R.layout.item_message_push, parent, false)
        return MessagePushHolder(binding)
    }

    interface MessagePushListener {

        fun onItemClick(data: MessagePushData?)
    }
}
