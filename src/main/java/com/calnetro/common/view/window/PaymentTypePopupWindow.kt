/*
 * Shows a popup below an anchor view, closed by an outside touch, with a hint text chosen by its
 * type. The horizontal offset and the hint string are both resolved from type when the object is
 * built. createViewModel then hands the hint and a second, INVALID-only offset to HintViewModel,
 * and showAtAnchor applies the horizontal offset when showing.
 */
package com.calnetro.common.view.window

import android.content.Context
import android.view.View
import com.calnetro.app.popup.base.BasePopup
import com.calnetro.common.DimenRes
import com.calnetro.common.StringRes
import com.calnetro.common.binding.ViewModelBinding
import com.calnetro.common.dropdown.HintViewModel
import com.calnetro.common.helper.CurrentAccountHelper
import io.galvafen.utils.common.ResHelper

class PaymentTypePopupWindow(context: Context, paymentMode: String, private var type: PPW_TYPE = PPW_TYPE.EARN) : BasePopup<ViewModelBinding, HintViewModel>(context) {

    /**
     * EARN and INVALID negate their dimension, which shifts the popup left of the anchor's left
     * edge by that many pixels; any other type stays aligned with the anchor.
     */
    private val xOffset: Int = when (type) {
        PPW_TYPE.EARN -> -ResHelper.getDimensionPixelOffsets(DimenRes.popup_earn_offset)
        PPW_TYPE.INVALID -> -ResHelper.getDimensionPixelOffsets(DimenRes.popup_invalid_offset)
        else -> 0
    }

    init {
        CurrentAccountHelper.instance.getActiveCoinType().toLowerCase()
    }

    private val hintText: String = when (type) {
        // Only EARN formats paymentMode into its string; the other types never use it.
        PPW_TYPE.EARN -> ResHelper.getString(StringRes.payment_earn_hint, paymentMode)
        PPW_TYPE.INVALID -> ResHelper.getString(StringRes.payment_invalid_hint)
        else -> ResHelper.getString(StringRes.payment_default_hint)
    }

    override fun createViewModel() = HintViewModel(hintText, getHintOffset())

    /**
     * Only INVALID gets a non-zero value, read from popup_hint_offset; every other type gets 0.
     */
    fun getHintOffset(): Int {
        return  if (type == PPW_TYPE.INVALID) ResHelper.getDimensionPixelOffsets(DimenRes.popup_hint_offset) else 0

    }

    override fun isTouchOutsideDismiss() = true

    override fun isHeightMatchParent() = false

    override fun onViewAttached(viewModel: HintViewModel?) {
    }

    fun showAtAnchor(view: View) {
        showAsDropDown(view, xOffset, 0)
    }

}
