/*
 * A non-cancelable dialog that passes its title and tips text to MessageDialogViewModel and
 * receives button presses as "cancel" or "confirm" keys. The callback runs the matching lambda and
 * then dismisses; any other key is ignored and leaves the dialog open.
 */
package com.calnetro.common.view.dialog

import android.content.Context
import com.calnetro.app.dialog.base.BaseDialog
import com.calnetro.common.binding.RecyclerBinding
import com.calnetro.common.dialog.MessageDialogViewModel

class TipsDialog(context: Context, private val title: String, private val tips: String) : BaseDialog<RecyclerBinding, MessageDialogViewModel>(context) {

    var onConfirm: () -> Unit = {}
    /**
     * Only this class can replace onCancel, so callers can assign onConfirm but only read
     * onCancel.
     */
    var onCancel: () -> Unit = {}
        private set

    init {
        setCancelable(false)
    }

    override fun createViewModel(): MessageDialogViewModel {
        return MessageDialogViewModel(callback,title, tips)
    }


    override fun onViewAttached(viewModel: MessageDialogViewModel?) {

    }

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
