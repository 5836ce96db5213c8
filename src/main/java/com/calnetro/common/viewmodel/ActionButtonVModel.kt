/*
 * Backs a clickable action button list item: observable flags and text fields feed the
 * item_action_button layout. Clicks arrive through clickCommand, which forwards the view to an
 * optional consumer set with setClickConsumer. The consumer is read again on each click, so it can
 * be replaced or cleared at any time.
 */
package com.calnetro.common.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calnetro.common.BgRes
import com.calnetro.common.ColorRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.HeaderItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class ActionButtonVModel : BaseViewModel<ViewInterface<HeaderItemBinding>>() {
    val titleVisible = ObservableBoolean(true)
    val subtitleVisible = ObservableBoolean(true)
    val iconVisible = ObservableBoolean(true)
    val clickable = ObservableBoolean(true)
    val selected = ObservableBoolean(false)
    private val color = ObservableField<Int>()
    val textColor = ObservableField<Int>(BgRes.action_button_default)
    val clickCommand = View.OnClickListener { v -> invokeClickConsumer(v) }
    val text = ObservableField<String>()
    val subtitle = ObservableField<String>()
    private var clickConsumer: Consumer<View>? = null

    override fun getItemLayoutId(): Int {
        return LayoutIds.item_action_button
    }

    override fun onViewAttached(view: View?) {

    }

    /**
     * Needs an attached view, because it writes the text color straight onto the bound name view.
     * The color is read from resources again on every call.
     */
    fun setText(txt: String?) {
        text.set(txt)
        val color = getColor(ColorRes.action_button_text)
        view.binding.nameView.setTextColor(color)
    }

    fun setClickConsumer(clickConsumer: Consumer<View>?) {
        this.clickConsumer = clickConsumer
    }

    /**
     * Any exception thrown by the consumer is printed and swallowed, so a failing handler never
     * propagates out of the click.
     */
    private fun invokeClickConsumer(view: View) {
        try {
            clickConsumer?.apply {
                accept(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
