/*
 * Holds the state for a button item with text in the item_action_button_with_text layout.
 * Visibility, enabled, clickable and selected flags, plus the text, subtitle, color and tint
 * fields, are exposed as observables. Clicks go through clickCommand to an optional consumer
 * installed by setClickConsumer, and with no consumer a click does nothing.
 */
package com.calnetro.common.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calnetro.common.BgRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.DetailBinding2
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class ActionButtonWithTextVModel : BaseViewModel<ViewInterface<DetailBinding2>>() {
    val textVisible = ObservableBoolean(true)
    val iconVisible = ObservableBoolean(true)
    val enabled = ObservableBoolean(true)
    val clickable = ObservableBoolean(true)
    val selected = ObservableBoolean(false)
    val textColor = ObservableField<Int>()
    val tint = ObservableField<Int>(BgRes.action_button_default)
    val clickCommand = View.OnClickListener { v -> invokeClickConsumer(v) }
    val text = ObservableField<String>()
    val subtitle = ObservableField<String>()
    private var clickConsumer: Consumer<View>? = null

    override fun getItemLayoutId(): Int {
        return LayoutIds.item_action_button_with_text
    }

    override fun onViewAttached(view: View?) {

    }

    fun setClickConsumer(clickConsumer: Consumer<View>?) {
        this.clickConsumer = clickConsumer
    }

    /**
     * Exceptions from the consumer are printed and not rethrown, so the click handler itself never
     * fails.
     */
    private fun invokeClickConsumer(view: View) {
        try {
            if (clickConsumer != null) {
                clickConsumer?.accept(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
