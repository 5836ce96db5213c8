/*
 * Backs a dialog with a title, a tips message and cancel and confirm buttons, all set once through
 * the constructor. Both buttons report their name to one callback, then close the dialog.
 */
package com.calnetro.common.dialog

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.app.base.dialog.BaseDialogViewModel
import com.calnetro.common.LayoutIds
import com.calnetro.common.StringRes
import com.calnetro.common.binding.ItemDetailBinding2

/**
 * The callback is called with exactly "cancel" or "confirm".
 */
class MessageDialogViewModel(callback: (buttonName: String) -> Unit,
                             mTitle: String, mTips: String) : BaseDialogViewModel<ItemDetailBinding2>() {

    private val title = mTitle

    private val tips = mTips

    val titleField = ObservableField(title)

    /**
     * Holds mTips as given; callers can set this field later to change the text shown.
     */
    val tipsField = ObservableField(tips)

    val cancelText = ObservableField(getString(StringRes.cancel))
    val confirmText = ObservableField(getString(StringRes.confirm))

    /**
     * The callback runs before dismiss, so the dialog is still showing while the caller handles
     * the click; an exception thrown by the callback skips the dismiss.
     */
    val cancelListener: View.OnClickListener = View.OnClickListener {
        callback.invoke("cancel")
        dialog?.dismiss()
    }

    val confirmListener: View.OnClickListener = View.OnClickListener {
        callback.invoke("confirm")
        dialog?.dismiss()
    }

    override fun getItemLayoutId(): Int = LayoutIds.dialog_message

    override fun onViewAttached(view: View?) {

    }
}
