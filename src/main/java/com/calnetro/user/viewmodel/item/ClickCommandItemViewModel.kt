/*
 * Backs a clickable row with a title and a subtitle. Its state sits in observable fields handed
 * out by getters, and taps reach whatever Consumer was last given to setCallback.
 */
package com.calnetro.user.viewmodel.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calnetro.user.R
import com.calnetro.user.databinding.ItemRegionBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class ClickCommandItemViewModel : BaseViewModel<ViewInterface<ItemRegionBinding>>() {

    private val clickable = ObservableBoolean(true)

    private val title = ObservableField<String>()
    private val subtitle = ObservableField<String>()
    private var callback: Consumer<View>? = null

    /**
     * This listener is created once and reads callback only at tap time, so a setCallback made
     * after the listener is bound still takes effect.
     */
    private val clickCommand = View.OnClickListener { v -> invokeCallback(v) }

    override fun getItemLayoutId(): Int {
        return R.layout.item_region
    }

    override fun onViewAttached(view: View?) {}

    /**
     * With a null callback the tap does nothing. Anything the callback throws is printed and
     * swallowed, so it never leaves the click handler.
     */
    private fun invokeCallback(v: View) {
        try {
            if (callback != null) {
                callback!!.accept(v)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getClickCommand(): View.OnClickListener {
        return clickCommand
    }

    fun getClickable(): ObservableBoolean {
        return clickable
    }

    fun getTitle(): ObservableField<String> {
        return title
    }

    fun getSubtitle(): ObservableField<String> {
        return subtitle
    }

    fun setCallback(callback: Consumer<View>?) {
        this.callback = callback
    }
}
