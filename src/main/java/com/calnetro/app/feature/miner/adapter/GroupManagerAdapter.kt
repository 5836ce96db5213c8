/*
 * Shows miner groups for management and reports a tap on a row's action button to listener.
 * onBindViewHolder passes the item at each position to the holder's bind. bind sets the binding's
 * group, shows a top gap at position 0 and at each unlocked group that follows a locked one, and
 * wires the debounced click. The gap logic expects locked groups to come before unlocked ones.
 */
package com.calnetro.app.feature.miner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.BaseMinerGroupItemBinding
import com.calnetro.app.feature.miner.bean.MinerGroup
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import java.util.Date

/**
 * 算力分组管理
 */
class GroupManagerAdapter : BaseListAdapter<GroupManagerAdapter.GroupManagerViewHolder, MinerGroup>() {

    var listener: OnGroupManagerActionListener? = null



    inner class GroupManagerViewHolder(binding: BaseMinerGroupItemBinding) :
        BaseViewHolder2<BaseMinerGroupItemBinding>(binding) {
        fun bind(group: MinerGroup?) {
            binding.minerGroup = group
            // 第二部分组的第一项，因为有锁定/未锁定两个部分，增加顶部间隔
            binding.topGap.visibility =
                if (absoluteAdapterPosition == 0 || isSectionStart(absoluteAdapterPosition)) View.VISIBLE else View.GONE
            // The handler is replaced on every bind, so a recycled row always reports the group it
            // shows now.
            binding.groupActionBtn.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        NBSActionInstrumentation.onClickEventEnter(view, this)
                        // Compared with the shared lastClickTime, which changes only when a tap is
                        // accepted. Repeated taps are therefore rejected until clickInterval has
                        // passed since the last accepted one, and a recent tap in any other
                        // adapter using the same values also blocks this one.
                        val time = Date().time
                        // 防止重复点击
                        if (time - lastClickTime > clickInterval) {
                            listener?.onGroupAction(group)
                            lastClickTime = time
                        }
                        NBSActionInstrumentation.onClickEventExit()
                    }
                }
            )
        }
    }

    override fun onBindViewHolder(holder: GroupManagerViewHolder, position: Int) {
        holder.bind(items.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupManagerViewHolder {
        return GroupManagerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_miner_group_manager, parent, false))
    }

    /**
     * 是否为锁定分组之后的第一个未锁定分组
     */
    fun isSectionStart(position: Int): Boolean {
        // Only an unlocked group directly after a locked one counts. With lock values true, true,
        // false, false, only position 2 returns true. Position 0 always returns false, and a null
        // lock matches neither side.
        return position > 0 && items.get(position).lock == false && items.get(position - 1).lock == true
    }

    interface OnGroupManagerActionListener {
        fun onGroupAction(group: MinerGroup?)
    }
}
