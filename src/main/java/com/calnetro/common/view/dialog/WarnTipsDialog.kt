/*
 * A non-cancelable dialog that hands a title, tips and a warning string to
 * ConfirmDialogViewModel2. It maps the model's "cancel" and "confirm" keys to onCancel and
 * onConfirm and dismisses after the lambda runs.
 */
package com.calnetro.common.view.dialog

import android.content.Context
import com.calnetro.app.dialog.base.BaseDialog
import com.calnetro.common.binding.RecyclerBinding
import com.calnetro.common.dialog.ConfirmDialogViewModel2

class WarnTipsDialog(context: Context, private val title: String, private val tips: String,
                     private val warn: String) : BaseDialog<RecyclerBinding, ConfirmDialogViewModel2>(context) {

    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}
        private set

    init {
        setCancelable(false)
    }

    override fun createViewModel(): ConfirmDialogViewModel2 {
        return ConfirmDialogViewModel2(callback,title, tips, warn)
    }

    override fun onViewAttached(viewModel: ConfirmDialogViewModel2?) {

    }

    /**
     * Unmatched keys yield null, so nothing runs and the dialog stays open; matching is exact and
     * case-sensitive.
     */
    private val callback: (String) -> Unit = { type ->
        when (type) {
                "cancel" -> onCancel
                "confirm" -> onConfirm
                else -> null
            }?.let {
                it()
            dismiss()
            }
    }

}
