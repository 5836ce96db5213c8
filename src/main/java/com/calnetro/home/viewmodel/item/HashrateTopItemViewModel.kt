/*
 * Binds one row of the hashrate ranking: rank number, pool icon, pool name, a colored progress
 * bar, hashrate and the 24-hour change. onViewAttached calls bindEntity with the stored entity.
 * While the view is attached, bindEntity first sizes the row's views from dimension resources in
 * applyLayoutSizes, then fills the text, loads the icon and styles the bar in applyProgressBar.
 * The fixed list position sets both the shown rank and the bar color, while bindEntity can replace
 * the entity.
 */
package com.calnetro.home.viewmodel.item

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.calnetro.common.helper.formatTwoDecimals
import com.calnetro.home.HomeColors
import com.calnetro.home.HomeColors2
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.ItemStatusBinding
import com.calnetro.home.entity.HashrateTopItemEntity
import io.galvafen.image.ImageHelper
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.util.Views
import io.galvafen.vmodel.BaseViewModel
import kotlin.math.roundToInt

/**
 * 算力排行列表中单个条目的 ViewModel：
 *   - onViewAttached 中完成所有格式化与视图绑定
 *   - applyLayoutSizes() 统一设置各子视图尺寸、边距、字体
 *   - bindEntity() 负责填充数据
 */
class HashrateTopItemViewModel(
    private val position: Int,
    entity: HashrateTopItemEntity
) : BaseViewModel<ViewInterface<ItemStatusBinding>>() {

    private var topItem: HashrateTopItemEntity = entity

    /**
     * Colors are picked by position modulo the list size of ten, so rows past the tenth reuse
     * them; position 12 takes color_rank_3.
     */
    private val barColors = listOf(
        HomeColors.color_rank_1,
        HomeColors.color_rank_2,
        HomeColors.color_rank_3,
        HomeColors.color_rank_4,
        HomeColors.color_rank_5,
        HomeColors.color_rank_6,
        HomeColors.color_rank_7,
        HomeColors.color_rank_8,
        HomeColors.color_rank_9,
        HomeColors.color_rank_10
    )

    override fun getItemLayoutId() = LayoutIds.item_hashrate_top

    // ── 布局尺寸设置 ─────────────────────────────────────────────────────────
    fun applyLayoutSizes() {
        // Each dimension is read in pixels and rounded to Int. Because this dereferences
        // view.binding, it must only run while the view is attached, as bindEntity ensures.
        Views.setWidthAndHeight(
            view.binding.rootLayout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(HomeColors2.hashrate_item_height).roundToInt()
        )
        Views.setMargin(view.binding.rank, resources.getDimension(HomeColors2.hashrate_edge_margin).roundToInt(), 0, 0, 0)
        Views.setTextSize(view.binding.rank, HomeColors2.hashrate_text_size)
        Views.setWidthAndHeight(
            view.binding.iconView,
            resources.getDimension(HomeColors2.hashrate_icon_size).roundToInt(),
            resources.getDimension(HomeColors2.hashrate_icon_size).roundToInt()
        )
        Views.setMargin(view.binding.iconView, resources.getDimension(HomeColors2.hashrate_icon_margin_start).roundToInt(), 0, 0, 0)
        Views.setWidthAndHeight(
            view.binding.poolName,
            resources.getDimension(HomeColors2.hashrate_pool_name_width).roundToInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        Views.setMargin(view.binding.poolName, resources.getDimension(HomeColors2.hashrate_pool_spacing).roundToInt(), 0, 0, 0)
        Views.setTextSize(view.binding.poolName, HomeColors2.hashrate_text_size)
        Views.setWidthAndHeight(
            view.binding.poolValue,
            resources.getDimension(HomeColors2.hashrate_progress_width).roundToInt(),
            resources.getDimension(HomeColors2.hashrate_progress_height).roundToInt()
        )
        // The progress bar gets equal start and end spacing, while the other views set spacing on
        // one side only.
        Views.setMargin(
            view.binding.poolValue,
            resources.getDimension(HomeColors2.hashrate_pool_spacing).roundToInt(),
            0,
            resources.getDimension(HomeColors2.hashrate_pool_spacing).roundToInt(),
            0
        )
        Views.setWidthAndHeight(
            view.binding.poolHashrate,
            resources.getDimension(HomeColors2.hashrate_value_width).roundToInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        Views.setMargin(view.binding.poolHashrate, 0, 0, resources.getDimension(HomeColors2.hashrate_value_margin_end).roundToInt(), 0)
        Views.setTextSize(view.binding.poolHashrate, HomeColors2.hashrate_text_size)
        Views.setMargin(view.binding.income24, 0, 0, resources.getDimension(HomeColors2.hashrate_edge_margin).roundToInt(), 0)
        Views.setTextSize(view.binding.income24, HomeColors2.hashrate_text_size)
    }

    // ── 数据绑定 ─────────────────────────────────────────────────────────────
    fun bindEntity(entity: HashrateTopItemEntity) {
        topItem = entity
        // When the view is detached, only topItem is updated, and the views are filled on the next
        // attach.
        if (isAttach()) {
            applyLayoutSizes()

            // The rank is one-based, so position 0 is shown as 1.
            view.binding.rank.text = (position + 1).toString()

            ImageHelper.getEngine().displayImageUrl(view.binding.iconView, entity.iconLink, null, null)

            view.binding.poolName.text = entity.poolName

            applyProgressBar(entity)

            view.binding.poolHashrate.text =
                formatTwoDecimals(entity.hashrateStr)

            view.binding.income24.text =
                formatTwoDecimals(entity.diff24hPercentStr)

        }
    }

    // ── 进度条样式 ───────────────────────────────────────────────────────────
    fun applyProgressBar(entity: HashrateTopItemEntity) {
        val color = barColors[position % barColors.size]
        // The ClipDrawable shows only a left-aligned horizontal slice of the solid color. The
        // progress bar sets its level from progress relative to max, so the filled width follows
        // the value set below.
        val drawable = ClipDrawable(
            ColorDrawable(resources.getColor(color)),
            Gravity.LEFT,
            ClipDrawable.HORIZONTAL
        )
        // The background color fills the unfilled remainder behind the clipped drawable.
        view.binding.poolValue.setBackgroundColor(getColor(HomeColors.color_progress_bg))
        view.binding.poolValue.progressDrawable = drawable
        view.binding.poolValue.progress = entity.getCur2maxPercent()
    }

    // ── 生命周期：在 view attach 时完成初始绑定 ──────────────────────────────
    override fun onViewAttached(view: View?) {
        // Every attach rebinds, which reapplies the sizes and reloads the icon even if the entity
        // has not changed.
        bindEntity(topItem)
    }
}
