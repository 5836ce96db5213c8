/*
 * Drives a table of miner cells laid out in rows of six items, where the view type of each
 * position comes from its MinerItemType. onCreateViewHolder picks one of four holders by view
 * type, and onBindViewHolder dispatches on the holder's class. Title and TitleName cells report
 * taps through onItemClick, while ItemName and all other cells report a position and minerId
 * through onItemSelected. editMode and selectedIds are read only at bind time, so after changing
 * them the caller needs refreshItems or another notify call. All handlers share lastClickTime and
 * clickInterval for debouncing.
 */
package com.calnetro.app.feature.miner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.AbstractMinerItemBinding
import com.calnetro.app.databinding.MinerItemBinding
import com.calnetro.app.databinding.MinerItemBinding3
import com.calnetro.app.databinding.MinerItemBinding5
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import io.galvafen.utils.common.ResHelper
import java.util.Date

class MinerItemAdapter : BaseListAdapter<RecyclerView.ViewHolder, MinerItem>() {

    var listener: OnMinerItemListener? = null
    /**
     * Read on bind by TitleName cells, where it becomes the binding's selected flag, and by
     * ItemName cells, where it becomes the visible flag.
     */
    var editMode = false
    /**
     * Miner ids that ItemName cells show with the select icon. An item with a null minerId is
     * looked up as "".
     */
    var selectedIds = listOf<String>()

    // 刷新第一列数据
    fun refreshItems() {
        // Notifies only positions 0, 6, 12 and so on, the first cell of each six-item row. With
        // itemCount 14 it notifies 0, 6 and 12.
        var position = 0
        while (position * 6 < itemCount) {
            notifyItemChanged(position * 6)
            position++
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses the int type of the item's MinerItemType as the view type. Any null along the chain
        // makes !! throw, so every position must hold an item.
        return items?.get(position)?.type?.type!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, not by view type. Each holder binds the item at the
        // position it is given.
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(items?.get(position))
            }
            is TitleNameViewHolder -> {
                holder.bind(items?.get(position))
            }
            is ItemViewHolder -> {
                holder.bind(items?.get(position))
            }
            is ItemNameViewHolder -> {
                holder.bind(items?.get(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Title, TitleName and ItemName get their own layouts. Every view type not matched here
        // falls through to ItemViewHolder with item_miner_item.
        if (viewType == MinerItemType.Title.type) {
            return TitleViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_miner_title,
                    parent,
                    false
                )
            )
        } else if (viewType == MinerItemType.TitleName.type) {
            return TitleNameViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_miner_title_name,
                    parent,
                    false
                )
            )
        } else if (viewType == MinerItemType.ItemName.type) {
            return ItemNameViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_miner_item_name,
                    parent,
                    false
                )
            )
        }
        return ItemViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_miner_item,
                parent,
                false
            )
        )
    }

    inner class TitleViewHolder(binding: MinerItemBinding5) :
        BaseViewHolder2<MinerItemBinding5>(binding) {
        fun bind(item: MinerItem?) {
            binding.minerItem = item
            binding.root.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        NBSActionInstrumentation.onClickEventEnter(view, this)
                        val time = Date().time
                        // 防止重复点击
                        if (time - lastClickTime > clickInterval) {
                            listener?.onItemClick(item)
                            lastClickTime = time
                        }
                        NBSActionInstrumentation.onClickEventExit()
                    }
                }
            )
        }
    }

    inner class TitleNameViewHolder(binding: MinerItemBinding) :
        BaseViewHolder2<MinerItemBinding>(binding) {
        fun bind(item: MinerItem?) {
            binding.minerItem = item
            // The header cell receives editMode as its selected flag, so it must be rebound after
            // editMode changes.
            binding.selected = editMode
            binding.root.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        NBSActionInstrumentation.onClickEventEnter(view, this)
                        val time = Date().time
                        if (time - lastClickTime > clickInterval) {
                            listener?.onItemClick(item)
                            lastClickTime = time
                        }
                        NBSActionInstrumentation.onClickEventExit()
                    }
                }
            )
        }
    }

    inner class ItemNameViewHolder(binding: AbstractMinerItemBinding) :
        BaseViewHolder2<AbstractMinerItemBinding>(binding) {
        fun bind(item: MinerItem?) {
            binding.item = item
            binding.visible = editMode
            val minerId = item?.minerId ?: ""
            // The icon is chosen from selectedIds on every bind. Toggling a miner therefore means
            // updating selectedIds and rebinding this position.
            val resId = if (selectedIds.contains(minerId)) {
                R.mipmap.icon_miner_select
            } else {
                R.mipmap.icon_miner_unselect
            }
            binding.selectedIv.setImageResource(resId)
            binding.layout.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        NBSActionInstrumentation.onClickEventEnter(view, this)
                        val time = Date().time
                        if (time - lastClickTime > clickInterval) {
                            // Reports this cell's own adapter position and its minerId, or "" when
                            // minerId is null.
                            listener?.onItemSelected(adapterPosition, item?.minerId ?: "")
                            lastClickTime = time
                        }
                        NBSActionInstrumentation.onClickEventExit()
                    }
                }
            )
        }
    }

    inner class ItemViewHolder(binding: MinerItemBinding3) :
        BaseViewHolder2<MinerItemBinding3>(binding) {
        fun bind(item: MinerItem?) {
            binding.item = item
            // ItemReject cells color their title by abnormal: color_ed524a when it is true,
            // color_26B547 when it is false or null. Every other type uses color_2B323B. Setting
            // the color on each bind stops recycled views from keeping an old one.
            val colorId = if (item?.type == MinerItemType.ItemReject) {
                if (item.abnormal == true) {
                    R.color.color_ed524a
                } else {
                    R.color.color_26B547
                }
            } else {
                R.color.color_2B323B
            }
            binding.titleTv.setTextColor(ResHelper.getColor(colorId))

            binding.layout.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        NBSActionInstrumentation.onClickEventEnter(view, this)
                        val time = Date().time
                        if (time - lastClickTime > clickInterval) {
                            // Rounds the position down to the first cell of its row, so a tap on
                            // position 9 reports 6. That is the same position refreshItems
                            // notifies for the row.
                            listener?.onItemSelected(adapterPosition / 6 * 6, item?.minerId ?: "")
                            lastClickTime = time
                        }
                        NBSActionInstrumentation.onClickEventExit()
                    }
                }
            )
        }
    }

    interface OnMinerItemListener {
        fun onItemClick(item: MinerItem?)
        /**
         * The position passed depends on the cell: ItemName cells pass their own position, and
         * other value cells pass the start of their row.
         */
        fun onItemSelected(position: Int, minerId: String)
    }
}
