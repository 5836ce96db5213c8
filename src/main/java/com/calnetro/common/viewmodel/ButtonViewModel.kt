/*
 * Backs a clickable button row whose text and index are observable fields for data binding, and
 * whose click listener forwards the clicked view to a consumer the caller sets. applyBackground
 * swaps the container between checked and unchecked drawables; it writes through the bound view,
 * so it needs the view attached first.
 */
package com.calnetro.common.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.calnetro.common.BgRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.ClickableLinearBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class ButtonViewModel : BaseViewModel<ViewInterface<ClickableLinearBinding>>() {
    private val text = ObservableField<String>()
    private val index = ObservableInt()
    private val selectedEnabledId = ObservableInt(0)
    private val selectedDisabledId = ObservableInt(0)
    /**
     * While this is null, clicks are received but do nothing.
     */
    private var clickConsumer: Consumer<View>? = null

    override fun getItemLayoutId(): Int = LayoutIds.itemButton

    override fun onViewAttached(view: View?) {

    }

    fun getText(): ObservableField<String> {
        return text
    }

    fun getIndex(): ObservableInt {
        return index
    }

    fun setClickConsumer(c: Consumer<View>?) {
        clickConsumer = c
    }

    private fun notifyClick(view: View) {
        // Any exception from the consumer is caught and printed here, so it does not propagate out
        // of the click handler.
        try {
            clickConsumer?.accept(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getClickCommand(): View.OnClickListener {
        return clickCommand
    }

    fun applyBackground(checked: Boolean) {
        view.binding.container.background = ResHelper.getDrawable(if (checked) {
            BgRes.bgButtonChecked

        } else {
            BgRes.bgButtonUnchecked
        })
    }

    /**
     * One listener is created per view model, so getClickCommand returns the same object on every
     * call, and it reads clickConsumer at click time, so a later setClickConsumer takes effect
     * without rebinding.
     */
    private val clickCommand: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            notifyClick(view)
        }
    }

}
