/*
 * Shows a full-width, wrap-height dialog with a title, a message, text content and a confirm
 * callback. Each of these is copied from the dialog's fields into a new ContentDialogViewModel
 * inside createViewModel. The setters only change those fields, so they must run before the view
 * model is created, and later calls never reach a view that is already built.
 */
package com.calnetro.common.view.dialog

import android.content.Context
import android.text.SpannableString
import android.view.View
import com.calnetro.common.base.dialog.BaseDialog
import com.calnetro.common.binding.DetailCardBinding
import com.calnetro.common.dialog.ContentDialogViewModel
import io.reactivex.functions.Consumer

class MessageDialog2(context: Context, cancelable: Boolean = true) : BaseDialog<DetailCardBinding, ContentDialogViewModel>(context) {

    private var title: String? = null

    private var subtitle: String? = ""

    private var spannableText: SpannableString? = null

    private var clickListener: Consumer<View>? = null


    init {

        // Applied at construction; because cancelable defaults to true, back presses and outside
        // taps can close the dialog unless false is passed.
        setCancelable(cancelable)
    }

    override fun isMatchWidth() = true

    override fun isMatchHeight() = false
    override fun createViewModel() = ContentDialogViewModel().apply {
        this.title.set(this@MessageDialog2.title)
        // The subtitle field feeds the view model's message, not a separate subtitle slot.
        this.message.set(subtitle)
        this.content.set(spannableText)
        confirmCallback = this@MessageDialog2.clickListener
    }

    override fun onViewAttached(viewModel: ContentDialogViewModel?) {
    }

    fun setClickListener(listener: Consumer<View>?) {
        clickListener = listener
    }

    fun setSpannableText(str: String) {
        // Wraps the plain string with no spans attached, so any styling has to come from the
        // layout.
        this.spannableText = SpannableString(str)
    }

    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    fun setTitle(title: String?) {
        this.title = title
    }


}
