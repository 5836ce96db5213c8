/*
 * Backs a drop-down row whose text starts as BTC; a click turns the text color red and then hands
 * the view to clickConsumer.
 */
package com.calnetro.common.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.calnetro.common.R
import com.calnetro.common.binding.TextViewBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class CurrencyViewModel : BaseViewModel<ViewInterface<TextViewBinding>>() {

    val content = ObservableField("BTC")
    /**
     * Holds a color resource id, not a resolved color value.
     */
    val textColor = ObservableInt(R.color.fg_text2_color)

    override fun getItemLayoutId() = R.layout.item_setting_drop_down

    var clickConsumer: Consumer<View>? = null

    val clickCommand = View.OnClickListener {
        handleClick(it)
    }

    private fun handleClick(view: View) {
        // The color changes even when no consumer is set, and it stays red until a caller invokes
        // restoreColor.
        highlight()
        try {
            clickConsumer?.accept(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun highlight() {
        textColor.set(R.color.red)
    }

    fun restoreColor() {
        textColor.set(R.color.fg_text2_color)
    }

    override fun onViewAttached(view: View?) {
    }
}
