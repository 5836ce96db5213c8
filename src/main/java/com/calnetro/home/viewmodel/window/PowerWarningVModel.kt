/*
 * Backs the power-warning popup window: setWarning pushes visibility, title and content into
 * observable fields that the windowPowerWarning layout binds to, and onCloseClick dismisses the
 * window and reports it on the bus.
 */
package com.calnetro.home.viewmodel.window

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.AbstractWindowBinding
import io.galvafen.library.ui.view.PopupWindowInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.vmodel.BaseViewModel

class PowerWarningVModel : BaseViewModel<PopupWindowInterface<AbstractWindowBinding>>() {
    override fun getItemLayoutId(): Int {
        return LayoutIds.windowPowerWarning
    }

    val visible: ObservableBoolean = ObservableBoolean(true)
    val title = ObservableField<String>()
    val content = ObservableField<String>()

    fun onCloseClick() {
        view.popupWindow.dismiss()
        // Posts "false" under the "power_warning" tag, so subscribers to that tag hear of it after
        // the window is dismissed.
        RxBus.getDefault().send("false","power_warning")
    }

    fun setWarning(visible: Boolean, content: String?, title: String?) {
        this.visible.set(visible)
        this.title.set(title)
        this.content.set(content)
    }

    override fun onViewAttached(view: View?) {
    }
}
