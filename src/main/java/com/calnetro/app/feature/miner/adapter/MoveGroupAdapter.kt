/*
 * Lists miner groups as radio-style choices, marking the row whose gid equals selectedGroupId and
 * passing the tapped group to listener. Unlike the other group adapters, bind fills the row views
 * directly rather than through a data-binding variable: icon, name, shares15m and sharesUnit. A
 * tap does not change selectedGroupId, so the listener has to set it and trigger a rebind for the
 * radio icon to move.
 */
package com.calnetro.app.feature.miner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.ItemInfoBinding
import com.calnetro.app.feature.miner.bean.MinerGroup
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import java.util.Date

/**
 * 选择算力分组对话框
 */
class MoveGroupAdapter : BaseListAdapter<MoveGroupAdapter.MoveGroupViewHolder, MinerGroup>() {

    /**
     * Null until set. Compared with each group's gid whenever a row is bound.
     */
    var selectedGroupId: String? = null
    var listener: OnGroupSelectListener? = null

    override fun onBindViewHolder(holder: MoveGroupViewHolder, position: Int) {
        val group = items.get(position)
        holder.bind(group)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoveGroupViewHolder {
        return MoveGroupViewHolder(
            DataBindingUtil.inflate<ItemInfoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_miner_move_group,
                parent,
                false
            )
        )
    }

    inner class MoveGroupViewHolder(binding: ItemInfoBinding) : BaseViewHolder2<ItemInfoBinding>(binding) {
        fun bind(group: MinerGroup?) {
            // One of the two icons is set explicitly on every bind, so a recycled row cannot keep
            // the selected radio of a previous group.
            val resId = if (selectedGroupId == group?.gid) {
                R.mipmap.icon_group_radio_selected
            } else {
                R.mipmap.icon_group_radio_unselect
            }
            binding.iconImage.setImageResource(resId)
            // All three texts are overwritten on every bind, and a null group or field shows as
            // empty text.
            binding.name.text = group?.name
            binding.hashValue.text = group?.shares15m
            binding.hashValueUnit.text = group?.sharesUnit

            binding.root.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        NBSActionInstrumentation.onClickEventEnter(view, this)
                        val time = Date().time
                        // 防止重复点击
                        if (time - lastClickTime > clickInterval) {
                            // Fires with the bound group. lastClickTime still moves when no
                            // listener is set.
                            listener?.onGroupSelected(group)
                            lastClickTime = time
                        }
                        NBSActionInstrumentation.onClickEventExit()
                    }
                }
            )
        }
    }

    interface OnGroupSelectListener {
        fun onGroupSelected(group: MinerGroup?)
    }
}
