/*
 * Shows a sub-account's children as one RecyclerView list, where Title rows use a header layout
 * and every other row type uses a card row layout. updateData swaps in the rows together with the
 * selection flags and the selected children, then rebinds everything. Binding reads those fields
 * to pick colors, visibility and checkmarks. Taps on rows and on the set-top icon go to the
 * optional listener, throttled by the shared lastClickTime and clickInterval values. observer and
 * isGroup are fixed at construction and decide which header controls appear.
 */
package com.calnetro.app.feature.pool.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.BasePoolItemBinding
import com.calnetro.app.databinding.SelectableBindingBase
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import io.galvafen.image.ImageHelper
import io.galvafen.utils.common.ResHelper
import java.util.Date
import org.jetbrains.anko.imageResource

/**
 * 子账户卡片适配器
 * 包含标题头（item_subaccount_card_title_top）和列表项（item_subaccount_card_item_center）
 */
class SubAccountCardAdapter(
    val observer: Boolean,
    val isGroup: Boolean
) : BaseListAdapter<RecyclerView.ViewHolder, SubaccountChildItem>() {

    /**
     * Compared by isSameItem when checkmarks are drawn; it is only replaced through updateData.
     */
    var selectedChildren: List<SubaccountChildItem> = mutableListOf()
        private set
    /**
     * Both flags come from the caller through updateData; isSelected turns on selection mode,
     * which shows the check icons.
     */
    var allSelected: Boolean = false
        private set
    var isSelected: Boolean = false
        private set

    /**
     * When null, taps are still throttled and still update lastClickTime, but no callback runs.
     */
    var listener: OnChildClickListener? = null

    /**
     * Both have an empty default, so implementers supply only the taps they handle.
     */
    interface OnChildClickListener {
        fun onItemClick(item: SubaccountChildItem?) {}
        fun onSetTopClick(item: SubaccountChildItem?) {}
    }

    override fun getItemViewType(position: Int): Int {
        // Every row needs a non-null type or the !! throws; its int code picks the layout in
        // onCreateViewHolder.
        return items[position].type!!.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the Title code gets the header holder; Item, ItemBottom and any other code fall
        // through to the card row holder, and the casts in onBindViewHolder rely on this pairing.
        return if (viewType == ChildItemType.Title.type) {
            DataBindingUtil.inflate<SelectableBindingBase>(
                inflater,
                R.layout.item_subaccount_card_title_top,
                parent,
                false
            ).run {
                TitleViewHolder(this)
            }
        } else {
            val binding = DataBindingUtil.inflate<BasePoolItemBinding>(
                inflater,
                R.layout.item_subaccount_card_item_center,
                parent,
                false
            )
            ItemViewHolder(binding)
        }
    }

    /**
     * Replaces the rows wholesale, with null becoming an empty list, and sets the flags at the
     * same time. notifyDataSetChanged then rebinds every visible row, which is needed because both
     * header and row checkmarks depend on selectedChildren and the flags.
     */
    fun updateData(
        newItems: List<SubaccountChildItem>?,
        allSelected: Boolean,
        selected: Boolean,
        selectedChild: List<SubaccountChildItem>
    ) {


        items.clear()
        items.addAll(newItems.orEmpty())
        this.allSelected = allSelected
        this.isSelected = selected
        this.selectedChildren = selectedChild

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val count = items.size
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when {
            // Each cast matches the holder type that onCreateViewHolder created for the same view
            // type.
            getItemViewType(position) == ChildItemType.Title.type -> {
                (holder as TitleViewHolder).bindTitle(items[position])
            }
            else -> {
                val itemViewHolder = holder as ItemViewHolder
                val item = items[position]
                itemViewHolder.bindItem(item)
            }
        }
    }


    inner class ItemViewHolder(bindingView: BasePoolItemBinding) :
        BaseViewHolder2<BasePoolItemBinding>(bindingView) {
        fun bindItem(item: SubaccountChildItem?) {
            mBindingView.run {
                // The holder's own view type: Item rows get a flat fill, while ItemBottom rows use
                // the rounded bottom shape that closes the card.
                val viewType = getItemViewType()
                // A limit of exactly 1 selects the tinted variant of either background.
                val isActive = item?.limit == 1
                val background =
                    if (viewType == ChildItemType.Item.type) {
                        // 正常项中，根据状态设置背景
                        if (isActive) R.color.color_0D0A7AFF else io.galvafen.http.R.color.white
                    } else {
                        // ItemBottom：底部项目（圆角背景）
                        if (isActive) R.drawable.shape_0d0a7aff_12dp_bottom else R.drawable.shape_ffffff_12dp_bottom
                    }

                container.background = ResHelper.getDrawable(background)

                coinTypeTv.text = item?.imageUrl
                // Each text turns grey unless count is exactly 1, so a null item or a null count
                // also gives grey.
                coinTypeTv.setTextColor(if (item?.count != 1) ResHelper.getColor(io.galvafen.http.R.color.color_959DAD) else ResHelper.getColor(R.color.color_2B323B))

                workerActive.text = item?.subtitle
                workerActive.setTextColor(if (item?.count != 1) ResHelper.getColor(io.galvafen.http.R.color.color_959DAD) else ResHelper.getColor(R.color.color_20A53E))
                // Each divider follows its text, so an empty or null subtitle hides the divider
                // after it.
                workerActiveDivide.visibility = if ((item?.subtitle?.length ?: 0) > 0) View.VISIBLE else View.GONE


                workerInactive.text = item?.note
                workerInactive.setTextColor(if (item?.count != 1) ResHelper.getColor(io.galvafen.http.R.color.color_959DAD) else ResHelper.getColor(R.color.color_F01111))
                workerInactiveDivide.visibility = if ((item?.note?.length ?: 0) > 0) View.VISIBLE else View.GONE


                workerDead.text = item?.hint
                workerDead.setTextColor(if (item?.count != 1) ResHelper.getColor(io.galvafen.http.R.color.color_959DAD) else ResHelper.getColor(io.galvafen.http.R.color.color_999999))

                hashrateTv.text = item?.extra
                hashrateTv.setTextColor(if (item?.count != 1) ResHelper.getColor(io.galvafen.http.R.color.color_959DAD) else ResHelper.getColor(R.color.color_2B323B))
                hashrateUnitTv.text = item?.detail
                hashrateUnitTv.setTextColor(if (item?.count != 1) ResHelper.getColor(io.galvafen.http.R.color.color_959DAD) else ResHelper.getColor(R.color.color_2B323B))

                coinIcon.let {
                    val currentTag = it.tag
                    val newTag = item?.iconUrl
                    // 图标地址未变时不重复加载
                    if (currentTag == null || currentTag != newTag) {
                        ImageHelper.getEngine().displayImageUrl(
                            coinIcon,
                            item?.iconUrl,
                            null,
                            null
                        )
                        it.tag = newTag
                    }
                }

                selectedIv.visibility =
                    (if (this@SubAccountCardAdapter.isSelected) View.VISIBLE else View.GONE)

                // Hidden whenever isSelected or allSelected is true.
                rightArrowIcon.visibility =
                    (if (isSelected || allSelected) View.GONE else View.VISIBLE)

                // Groups show the group action icon in place of the plain arrow.
                rightArrowIcon.setImageResource(
                    if (isGroup) {
                        R.mipmap.icon_group_action
                    } else {
                        R.drawable.ic_right_arrow
                    }
                )

                // Matching goes through isSameItem rather than list membership, so an equal child
                // from a fresh list still shows as checked.
                selectedIv.setImageResource(
                    if (ChildSelectionUtil.hasMatch(
                            selectedChildren,
                            item
                        )
                    ) {
                        R.mipmap.icon_miner_select
                    } else {
                        R.mipmap.icon_miner_unselect
                    }
                )


                // Date().time is in milliseconds, and a tap is accepted only after more than
                // clickInterval has passed since the last accepted tap that used the shared
                // lastClickTime. For example, with an interval of 500, taps at 1000 and 1400 give
                // one callback.
                container.setOnClickListener {
                    val currentClickTime = Date().time
                    if (currentClickTime - lastClickTime > clickInterval) {
                        listener?.onItemClick(item)
                        lastClickTime = currentClickTime
                    }
                }
            }
        }
    }


    inner class TitleViewHolder(bindingView: SelectableBindingBase) :
        BaseViewHolder2<SelectableBindingBase>(bindingView) {

        fun bindTitle(item: SubaccountChildItem?) {

            mBindingView.run {
                // Both labels hold the same text; only their visibility differs.
                label.text = item?.label
                label2.text = item?.label
                // Blue only when limit is exactly 1, the same test that tints card rows.
                val color =
                    if (item?.limit != 1) R.color.color_2B323B else io.galvafen.http.R.color.color_0A7AFF
                label.setTextColor(ResHelper.getColor(color))

                selectedIv.visibility =
                    if (this@SubAccountCardAdapter.isSelected) View.VISIBLE else View.GONE
                observerFlag.visibility =
                    if (this@SubAccountCardAdapter.observer) View.VISIBLE else View.GONE

                // These two conditions are exact opposites, so exactly one label is visible:
                // label2 only for a non-observer group outside selection mode, and label in every
                // other case.
                label.visibility =
                    if (!this@SubAccountCardAdapter.observer && isGroup && !this@SubAccountCardAdapter.isSelected)
                        View.GONE else View.VISIBLE
                label2.visibility =
                    if (this@SubAccountCardAdapter.observer || !isGroup || this@SubAccountCardAdapter.isSelected)
                        View.GONE else View.VISIBLE

                // The set-top icon shows under the same condition as label2.
                setTopFlag.visibility =
                    if (this@SubAccountCardAdapter.observer || !isGroup || this@SubAccountCardAdapter.isSelected)
                        View.GONE else View.VISIBLE

                // A total of 0 enables set-top; otherwise the listener is cleared, so a recycled
                // header can't keep a callback from an earlier bind.
                if (item?.total == 0) {
                    setTopFlag.imageResource = R.mipmap.icon_set_top_enable
                    setTopFlag.setOnClickListener {
                        val currentClickTime = Date().time
                        if (currentClickTime - lastClickTime > clickInterval) {
                            listener?.onSetTopClick(item)
                            lastClickTime = currentClickTime
                        }
                    }
                } else {
                    setTopFlag.imageResource = R.mipmap.icon_set_top_disable
                    setTopFlag.setOnClickListener(null)
                }

                // The header check is on only when every Item and ItemBottom row in the whole
                // adapter list matches selectedChildren; an empty list shows it unchecked.
                selectedIv.imageResource = if (
                    ChildSelectionUtil.isAllSelected(
                        items,
                        selectedChildren
                    )
                ) R.mipmap.icon_miner_select else R.mipmap.icon_miner_unselect

                // Header taps reach onItemClick with the title row, under the same shared throttle
                // as card rows.
                rootLayout.setOnClickListener {
                    val currentClickTime = Date().time
                    if (currentClickTime - lastClickTime > clickInterval) {
                        listener?.onItemClick(item)
                        lastClickTime = currentClickTime
                    }
                }
            }
        }
    }

}
