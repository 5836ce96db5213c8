/*
 * A full-width popup whose height wraps its content, with a transparent background, that a touch
 * outside does not dismiss. It builds its own PowerWarningVModel and passes alert data to it
 * through showAlert.
 */
package com.calnetro.home.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.calnetro.home.databinding.AbstractWindowBinding
import com.calnetro.home.viewmodel.window.PowerWarningVModel
import io.galvafen.vmodel.ViewModelPopupWindow

class AlertPopupWindow(context: Context) :
    ViewModelPopupWindow<AbstractWindowBinding, PowerWarningVModel>(context) {
    override fun isHeightMatchParent(): Boolean = false
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun isTouchOutsideDismiss(): Boolean = false
    override fun createViewModel(): PowerWarningVModel = PowerWarningVModel()
    override fun onViewAttached(view: PowerWarningVModel?) {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * All three arguments go straight to the view model's setWarning, and the window itself is
     * left unchanged; the caller must show it separately.
     */
    fun showAlert(show: Boolean, trans: String?, date: String?) {
        viewModel.setWarning(show, trans, date)
    }
}
