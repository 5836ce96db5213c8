/*
 * Drives one selectable coin tile by picking background and badge drawables and image paths from
 * the coin name and the selection state. It also recolors the texts and sizes the tile's views
 * from dimension resources once a view is attached. The selected flag holds the selection;
 * updateSelection rewrites it and repaints, but only while attached. onViewAttached repaints from
 * the current flag before it applies the sizes. The action callback receives this item and its
 * position from notifyAction, and also from the constructor when the item is created already
 * selected.
 */
package com.calnetro.common.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import com.calnetro.common.ColorRes
import com.calnetro.common.DimenRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.AbstractCoinItemBinding
import com.calnetro.common.helper.getCoinBgPath
import com.calnetro.common.helper.getCoinBgRes
import com.calnetro.common.helper.getCoinBgSelectedPath
import com.calnetro.common.helper.getCoinBgSelectedRes
import com.calnetro.common.helper.getCoinIconPath
import com.calnetro.common.helper.getCoinIconRes
import com.calnetro.common.helper.getCoinIconSelectedPath
import com.calnetro.common.helper.getCoinIconSelectedRes
import io.galvafen.image.ImageHelper
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Views
import io.galvafen.vmodel.BaseViewModel
import kotlin.math.roundToInt

class CoinItemVModel(
        private val position: Int,
        private var selected: Boolean,
        private val action: (CoinItemVModel, Int) -> Unit,
        val coinName: String,
        val coinTran: String,
        val value: String
) : BaseViewModel<ViewInterface<AbstractCoinItemBinding>>() {
    /**
     * Only the second color of each pair differs. Selected texts all use coin_item_selected, while
     * unselected ones use coin_item_value for the value and coin_item_subtitle for the title and
     * subtitle.
     */
    private val selectedColors = Pair(getColor(ColorRes.coin_item_selected), getColor(ColorRes.coin_item_value))
    private val unselectedColors = Pair(getColor(ColorRes.coin_item_selected), getColor(ColorRes.coin_item_subtitle))

    /**
     * Reports an initially selected item through the action during construction, so the callback
     * sees this item before onViewAttached can have run.
     */
    init {
        if (selected) {
            action(this, position)
        }
    }

    override fun getItemLayoutId(): Int {
        return LayoutIds.item_coin
    }

    fun notifyAction() {
        action(this, position)
    }

    val icon: Drawable?
        get() {
            // A resource id of 0 means there is no drawable for this coin and state, so the getter
            // returns null instead of asking ResHelper.
            val res = if (selected) getCoinBgSelectedRes(coinName) else getCoinBgRes(coinName)
            return if (res != 0) ResHelper.getDrawable(res) else null
        }

    val coinTitle: String
        get() = if (selected) getCoinBgSelectedPath(coinName) else getCoinBgPath(coinName)

    val badge: Drawable?
        get() {
            val res = if (selected) getCoinIconSelectedRes(coinName) else getCoinIconRes(coinName)
            return if (res != 0) ResHelper.getDrawable(res) else null
        }

    val coinSubtitle: String
        get() = if (selected) getCoinIconSelectedPath(coinName) else getCoinIconPath(coinName)

    /**
     * Dimensions are read as floats from resources and rounded to whole pixels, for example 47.6
     * becomes 48. Text sizes are passed on as resource ids.
     */
    fun updateLayout() {
        Views.setWidthAndHeight(view.binding.rootFrame, -2, resources.getDimension(DimenRes.coin_item_height).roundToInt())
        Views.setWidthAndHeight(view.binding.container, resources.getDimension(DimenRes.coin_item_width).roundToInt(), resources.getDimension(DimenRes.coin_item_height).roundToInt())
        Views.setWidthAndHeight(view.binding.rightIcon, resources.getDimension(DimenRes.coin_item_width).roundToInt(), resources.getDimension(DimenRes.coin_item_height).roundToInt())
        Views.setWidthAndHeight(view.binding.leftIcon, resources.getDimension(DimenRes.coin_badge_size).roundToInt(), resources.getDimension(DimenRes.coin_badge_size).roundToInt())

        Views.setPadding(view.binding.titleText, resources.getDimension(DimenRes.coin_title_padding_start).roundToInt(), 0, 0, 0)
        Views.setTextSize(view.binding.titleText, DimenRes.coin_title_text_size)
        Views.setPadding(view.binding.valueText, 0, 0, resources.getDimension(DimenRes.coin_text_padding_end).roundToInt(), resources.getDimension(DimenRes.coin_value_padding_bottom).roundToInt())
        Views.setMargin(view.binding.valueText, 0, resources.getDimension(DimenRes.coin_value_margin_top).roundToInt(), 0, 0)
        Views.setTextSize(view.binding.valueText, DimenRes.coin_value_text_size)
        Views.setPadding(view.binding.subtitleText, 0, 0, resources.getDimension(DimenRes.coin_text_padding_end).roundToInt(), 0)
        Views.setMargin(view.binding.subtitleText, 0, 0, 0, resources.getDimension(DimenRes.coin_subtitle_margin_bottom).roundToInt())
        Views.setTextSize(view.binding.subtitleText, DimenRes.coin_subtitle_text_size)
    }

    fun updateSelection(sel: Boolean) {
        // While detached this returns before storing sel, so the selected flag, and with it the
        // drawables chosen later, stays unchanged.
        if (isAttach.not()) return

        this.selected = sel

        if (sel) {
            view.binding.valueText.setTextColor(selectedColors.first)
            view.binding.subtitleText.setTextColor(unselectedColors.first)
            view.binding.titleText.setTextColor(unselectedColors.first)
        } else {
            view.binding.valueText.setTextColor(selectedColors.second)
            view.binding.subtitleText.setTextColor(unselectedColors.second)
            view.binding.titleText.setTextColor(unselectedColors.second)
        }

        this.view.binding.rightIcon.setImageDrawable(icon)
        // Sets the local drawable directly before handing the path to the image engine, which
        // receives the same drawable in both of its trailing arguments.
        ImageHelper.getEngine().displayImageUrl(view.binding.rightIcon, coinTitle, icon, icon)

        this.view.binding.leftIcon.setImageDrawable(badge)
        ImageHelper.getEngine().displayImageUrl(view.binding.leftIcon, coinSubtitle, badge, badge)
    }

    /**
     * Selection is painted first and the sizes are applied after it. Both steps touch
     * view.binding, so neither can run before attachment.
     */
    override fun onViewAttached(view: View?) {
        updateSelection(selected)
        updateLayout()
    }
}
