/*
 * Drives a two-button confirmation dialog whose title, styled message and content, gravity and
 * button labels are all bindable fields. A click goes from a listener to a private invoke method,
 * which calls the optional callback with the clicked view. That method then closes the dialog only
 * when autoDismiss is set.
 */
package com.calnetro.common.dialog

import android.text.SpannableString
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.app.base.dialog.BaseDialogViewModel
import com.calnetro.common.LayoutIds
import com.calnetro.common.StringRes
import com.calnetro.common.binding.ContentBaseBinding
import io.reactivex.functions.Consumer

class ConfirmDialogViewModel : BaseDialogViewModel<ContentBaseBinding>() {
    /**
     * Both callbacks are optional; when null, a click only dismisses the dialog, and only if
     * autoDismiss is true.
     */
    var confirmCallback: Consumer<View>? = null
    var cancelCallback: Consumer<View>? = null
    val title = ObservableField<String>()
    /**
     * SpannableString lets callers pass styled text, such as colored spans, into the message and
     * content.
     */
    val message = ObservableField<SpannableString>()
    val content = ObservableField<SpannableString>()
    /**
     * Defaults to centered text; callers can replace it with other Gravity flags before showing.
     */
    val gravity = ObservableField(Gravity.CENTER)
    /**
     * Set to false to keep the dialog open after a click, for example while the callback checks
     * input.
     */
    var autoDismiss = true

    val cancelText = ObservableField(getString(StringRes.cancel))
    val confirmText = ObservableField(getString(StringRes.confirm))

    override fun getItemLayoutId(): Int = LayoutIds.dialog_confirm

    override fun onViewAttached(view: View?) {}

    /**
     * Invoke [cancelCallback], close dialog if [autoDismiss]
     */
    val cancelListener = View.OnClickListener {
        invokeCancelCallback(it)
    }

    /**
     * Invoke [confirmCallback], close dialog if [autoDismiss]
     */
    val confirmListener = View.OnClickListener {
        invokeConfirmCallback(it)
    }

    /**
     * Invoke [cancelCallback] and dismiss dialog if [autoDismiss]
     */
    private fun invokeCancelCallback(view: View) {
        // A callback exception is caught and printed, so control still reaches the autoDismiss
        // check below.
        try {
            cancelCallback?.accept(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (autoDismiss) {
            dialog?.dismiss()
        }
    }

    /**
     * Invoke [confirmCallback] and dismiss dialog if [autoDismiss]
     */
    private fun invokeConfirmCallback(view: View) {
        // As with cancel, a failing confirm callback cannot stop the dismiss that follows.
        try {
            confirmCallback?.accept(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (autoDismiss) {
            dialog?.dismiss()
        }
    }
}
