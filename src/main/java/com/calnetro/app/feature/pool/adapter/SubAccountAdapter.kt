/*
 * Shows a vertical list of PoolSettingItem rows in three forms: a hidden-accounts entry, an
 * empty-state placeholder, and a card that holds its own nested RecyclerView driven by a
 * SubAccountCardAdapter built from the item's childs. updateData replaces the rows and stores the
 * expanded, selectable and selectedChild state, and every card passes that state to its nested
 * adapter each time it is bound. allowHidden and allowEmpty are only passed on to the nested
 * adapters. getItemViewType, onCreateViewHolder and onBindViewHolder all branch on the same
 * ItemType values, which keeps the holder casts in onBindViewHolder consistent.
 */
package com.calnetro.app.feature.pool.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.base.ListDiffAdapter
import com.calnetro.app.databinding.AbstractListBinding
import com.calnetro.app.databinding.ItemIconBinding
import com.calnetro.app.databinding.PageStatusBinding
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import io.galvafen.utils.common.ResHelper
import java.util.Date

/**
 * <b>描述：</b>子账户卡片Adapter <br>
 */
class SubAccountAdapter(
        val allowHidden: Boolean = false,
        val allowEmpty: Boolean = false
) : ListDiffAdapter<RecyclerView.ViewHolder, PoolSettingItem>() {

    /**
     * 设置为展开
     */
    var expanded = false

    /**
     * Passed to each card's nested adapter on bind; setting it directly refreshes no rows until
     * the next bind or updateData.
     */
    var selectable = false

    /**
     * Attached to a nested adapter only when that adapter is first created, so changing it later
     * does not reach cards that have already been bound.
     */
    var itemClickListener: SubAccountCardAdapter.OnChildClickListener? = null

    /**
     * Can only be replaced through updateData, and is passed to every nested adapter unchanged.
     */
    var selectedChild: List<SubaccountChildItem> = mutableListOf()
        private set

    /**
     * With an empty list this returns the base type; otherwise the `!!` throws if the item or its
     * type is null.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items?.size == 0) {
            super.getItemViewType(position)
        } else {
            items?.get(position)?.type?.type!!
        }
    }

    /**
     * Null data leaves the list empty; the full notifyDataSetChanged rebinds every visible card,
     * which pushes the new flags into each nested adapter.
     */
    fun updateData(data: List<PoolSettingItem>?, expanded: Boolean, selectable: Boolean, selectedChild: List<SubaccountChildItem>) {
        items.clear()
        items.addAll(data ?: emptyList())
        this.expanded = expanded
        this.selectable = selectable
        this.selectedChild = selectedChild
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These branches must match onCreateViewHolder, or the holder casts below fail.
        when (getItemViewType(position)) {
            ItemType.ItemHidden.type -> {
                val hiddenViewHolder = holder as HiddenViewHolder
                hiddenViewHolder.bindClickListener()
            }
            ItemType.Empty.type -> {
                val emptyViewHolder = holder as EmptyViewHolder
                emptyViewHolder.bind(items?.get(position))
            }
            else -> {
                val childCardViewHolder = holder as ChildCardViewHolder
                childCardViewHolder.bind(items?.get(position))
            }
        }
    }

    /**
     * Any viewType other than ItemHidden or Empty inflates the child-card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ItemType.ItemHidden.type -> {
                val binding: PageStatusBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_subaccount_hidden, parent, false)
                return HiddenViewHolder(binding)
            }
            ItemType.Empty.type -> {
                val binding: ItemIconBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_empty, parent, false)
                return EmptyViewHolder(binding)
            }
            else -> {
                val binding: AbstractListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_subaccount_child_card, parent, false)
                return ChildCardViewHolder(binding)
            }
        }
    }

    inner class ChildCardViewHolder(
            bindingView: AbstractListBinding
    ) : BaseViewHolder2<AbstractListBinding>(bindingView) {

        fun bind(data: PoolSettingItem?) {
            // Only selected == true gets the stroked background; false, null or a null item get
            // the plain one.
            mBindingView.container.background = ResHelper.getDrawable(if (data?.selected == true) R.drawable.shape_ffffff_radius_12_stroke_800a7aff else R.drawable.shape_ffffff_12dp)
            //列表数据展示
            var subAccountCardAdapter: SubAccountCardAdapter? = mBindingView.childRv.adapter as SubAccountCardAdapter?
            if (subAccountCardAdapter == null) {
                // The nested adapter and its RecyclerView are set up once per holder and reused on
                // every later bind.
                subAccountCardAdapter = SubAccountCardAdapter(allowHidden, allowEmpty)
                mBindingView.childRv.layoutManager = LinearLayoutManager(mBindingView.container.context)
                mBindingView.childRv.adapter = subAccountCardAdapter
                // Turning off change animations and their duration makes the nested list redraw
                // without a cross-fade on each updateData.
                if (mBindingView.childRv.itemAnimator is SimpleItemAnimator) {
                    (mBindingView.childRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }
                mBindingView.childRv.itemAnimator?.changeDuration = 0
                mBindingView.childRv.setHasFixedSize(true)
                // Records the holder's itemId at creation time only; later binds do not update it.
                mBindingView.childRv.tag = itemId
                subAccountCardAdapter.listener = itemClickListener
            }
            // Runs on every bind, so a recycled holder shows the new item's childs and the current
            // flags.
            subAccountCardAdapter.updateData(data?.childs, expanded, selectable, selectedChild)
        }
    }

    inner class HiddenViewHolder(
            bindingView: PageStatusBinding
    ) : BaseViewHolder2<PageStatusBinding>(bindingView) {

        fun bindClickListener() {
            mBindingView.container.setOnClickListener {
                // lastClickTime is shared, so a click is accepted only if more than clickInterval
                // ms have passed since the last accepted click. With an interval of 500, clicks at
                // 1000 and 1300 let only the first one navigate.
                val time = Date().time
                // 防止重复点击
                if (time - lastClickTime > clickInterval) {
                    //打开子账户管理
                    ARouter.getInstance().build("/tool/subaccountManager")
                            .withBoolean("isHidden", true)
                            .navigation()
                    // Only accepted clicks move the window forward; a rejected click does not
                    // extend it.
                    lastClickTime = time
                }
            }
        }
    }

    inner class EmptyViewHolder(
            bindingView: ItemIconBinding
    ) : BaseViewHolder2<ItemIconBinding>(bindingView) {

        fun bind(data: PoolSettingItem?) {
            // A null icon resource falls back to 0, which leaves the ImageView with no image.
            mBindingView.iconView.setImageResource(data?.emptyIconRes ?: 0)
            mBindingView.emptyContent.text = data?.emptyText
        }
    }

}
