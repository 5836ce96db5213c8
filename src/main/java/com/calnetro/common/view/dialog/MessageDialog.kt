/*
 * A full-width confirm dialog: callers store a title, a spanned title, content, gravity and two
 * View consumers through setters, and createViewModel copies those fields into a
 * ConfirmDialogViewModel. Only that copy reaches the view model, so a setter called after the
 * model is built changes the field but not the dialog on screen. Button labels default to the
 * localized cancel and confirm strings.
 */
package com.calnetro.common.view.dialog

import android.content.Context
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import com.calnetro.common.StringRes
import com.calnetro.common.base.dialog.BaseDialog
import com.calnetro.common.binding.ContentBaseBinding
import com.calnetro.common.dialog.ConfirmDialogViewModel
import io.galvafen.utils.common.ResHelper
import io.reactivex.functions.Consumer

class MessageDialog(context: Context, cancelable: Boolean = true)
    : BaseDialog<ContentBaseBinding, ConfirmDialogViewModel>(context) {

    private var title: String? = null
    private var spannedTitle: SpannableString? = null
    private var content: SpannableString? = null

    /**
     * Both labels are read from string resources when the dialog is constructed, and no setter
     * here replaces them.
     */
    private var cancelText: String = ResHelper.getString(StringRes.str_setting_cancel)
    private var confirmText: String = ResHelper.getString(StringRes.str_setting_sure)
    private var gravity = Gravity.CENTER

    private var showCancel = true

    private var confirmConsumer: Consumer<View>? = null
    private var cancelConsumer: Consumer<View>? = null


    init {
        setCancelable(cancelable)
    }

    /**
     * 设置内容宽度是否为屏幕宽度
     *
     * @return Boolean
     */
    override fun isMatchWidth(): Boolean = true

    /**
     * 设置内容高度是否为充满屏幕
     *
     * @return Boolean
     */
    override fun isMatchHeight(): Boolean = false

    override fun createViewModel(): ConfirmDialogViewModel {

        val model = ConfirmDialogViewModel().apply {
            title.set(this@MessageDialog.title)
            // The spanned title goes to the model's message field, separate from the plain title
            // field.
            message.set(this@MessageDialog.spannedTitle)
            content.set(this@MessageDialog.content)
            gravity.set(this@MessageDialog.gravity)
            cancelText.set(this@MessageDialog.cancelText)
            confirmText.set(this@MessageDialog.confirmText)
            // Callers hand their action to setCancelConsumer: it runs on the OK button.
            cancelCallback = this@MessageDialog.confirmConsumer
            confirmCallback = this@MessageDialog.cancelConsumer
            autoDismiss = showCancel
        }
        return model
    }

    override fun onViewAttached(viewModel: ConfirmDialogViewModel?) {

    }

    /**
     * Accepts null, which clears any content set earlier; setContent instead wraps a plain String
     * in a SpannableString before storing it.
     */
    fun setSpannedContent(content: SpannableString?) {
        this.content = content
    }

    fun setContent(content: String) {
        this.content = SpannableString(content)
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setConfirmConsumer(confirmConsumer: Consumer<View>?) {
        this.confirmConsumer = confirmConsumer
    }

    fun setCancelConsumer(cancelConsumer: Consumer<View>?) {
        this.cancelConsumer = cancelConsumer
    }

    fun setSpannedTitle(spannedTitle: SpannableString?) {
        this.spannedTitle = spannedTitle
    }

    fun setTitle(title: String?) {
        this.title = title
    }
}
