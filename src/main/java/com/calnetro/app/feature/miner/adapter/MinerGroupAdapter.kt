/*
 * Lists miner groups to pick from, highlights the row whose gid equals selectedGroupId, and
 * reports the tapped group to listener. onCreateViewHolder inflates item_dialog_miner_group, and
 * onBindViewHolder hands the item at the position to bind. bind sets the data-binding variable,
 * the background and the click handler. A new selectedGroupId shows only after rows are bound
 * again, so the caller has to notify the adapter after setting it.
 */
package com.calnetro.app.feature.miner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.MinerGroupBinding2
import com.calnetro.app.feature.miner.bean.MinerGroup
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import io.galvafen.utils.common.ResHelper
import java.util.Date

/**
 * 选择算力分组对话框
 */
class MinerGroupAdapter : BaseListAdapter<MinerGroupAdapter.GroupViewHolder, MinerGroup>() {

    var listener: OnGroupClickListener? = null
    /**
     * Compared with each group's gid on bind. Because this value is never null, a null group or a
     * null gid never matches it.
     */
    var selectedGroupId = ""

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_dialog_miner_group,
                parent,
                false
            )
        )
    }

    inner class GroupViewHolder(binding: MinerGroupBinding2) :
        BaseViewHolder2<MinerGroupBinding2>(binding) {
        fun bind(group: MinerGroup?) {
            binding.minerGroup = group
            val colorId = if (selectedGroupId == group?.gid) {
                R.color.color_f6f6f8
            } else {
                io.galvafen.http.R.color.white
            }
            // The background is set on every bind, in both cases, so recycled rows do not keep the
            // highlight of the group they showed before.
            binding.itemLayout.background = ResHelper.getDrawable(colorId)

            binding.itemLayout.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        NBSActionInstrumentation.onClickEventEnter(view, this)
                        val time = Date().time
                        // 防止重复点击
                        if (time - lastClickTime > clickInterval) {
                            // Fires with the bound group, which may be null. The shared
                            // lastClickTime is updated even when no listener is set, so the tap
                            // still counts for debouncing.
                            listener?.onGroupClick(group)
                            lastClickTime = time
                        }
                        NBSActionInstrumentation.onClickEventExit()
                    }
                }
            )
        }
    }

    fun setSubaccount(minerGroup: PoolSubaccountAndWatcherVO?) {

    }

    interface OnGroupClickListener {
        fun onGroupClick(group: MinerGroup?)
    }
}
