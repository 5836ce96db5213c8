/*
 * Backs a clickable header row with no text of its own: it exposes a clickable flag and one tap
 * listener, and taps go to the Consumer last set through setCallback.
 */
package com.calnetro.user.viewmodel.item

import android.view.View
import androidx.databinding.ObservableBoolean
import com.calnetro.user.R
import com.calnetro.user.databinding.ItemSettingAlertAddContactHeaderBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class ClickableItemViewModel : BaseViewModel<ViewInterface<ItemSettingAlertAddContactHeaderBinding>>() {

    private val clickable = ObservableBoolean(true)
    private var callback: Consumer<View>? = null
    private val clickCommand = View.OnClickListener { v -> invokeCallback(v) }

    /**
     * The fixed clickCommand listener calls this on each tap; it skips a null callback and prints
     * and swallows anything the callback throws.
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

    override fun getItemLayoutId(): Int {
        return R.layout.item_setting_alert_add_contact_header
    }

    override fun onViewAttached(view: View?) {
    }

    fun getClickable(): ObservableBoolean {
        return clickable
    }

    fun setCallback(callback: Consumer<View>?) {
        this.callback = callback
    }
}
