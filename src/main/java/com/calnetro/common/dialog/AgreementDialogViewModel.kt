/*
 * Backs an agreement dialog with cancel and confirm buttons and a link to the agreement itself.
 * Every button reports to one caller-supplied callback by a fixed string name. Cancel and confirm
 * close the dialog after the callback returns, while the agreement link leaves it open.
 */
package com.calnetro.common.dialog

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.app.base.dialog.BaseDialogViewModel
import com.calnetro.common.LayoutIds
import com.calnetro.common.StringRes
import com.calnetro.common.binding.ItemBaseBinding

/**
 * The callback receives exactly "cancel", "confirm" or "Agreement", matched case-sensitively by
 * the caller; agreementDesc and agreementName are exposed as-is for the layout.
 */
class AgreementDialogViewModel(callback: (buttonName: String) -> Unit, mTitle: String,
                               val agreementDesc: String,
                               val agreementName: String) : BaseDialogViewModel<ItemBaseBinding>() {

    private val title = mTitle

    /**
     * Starts with the constructor title; setting it later updates the bound view through
     * ObservableField.
     */
    val titleField = ObservableField(title)

    val cancelText = ObservableField(getString(StringRes.cancel))
    val confirmText = ObservableField(getString(StringRes.confirm))

    val cancelListener: View.OnClickListener = View.OnClickListener {
        callback.invoke("cancel")
        dialog?.dismiss()
    }

    val confirmListener: View.OnClickListener = View.OnClickListener {
        callback.invoke("confirm")
        dialog?.dismiss()
    }

    /**
     * There is no dismiss here, so the dialog stays visible while the caller reacts to
     * "Agreement".
     */
    val agreementListener: View.OnClickListener = View.OnClickListener {
        callback.invoke("Agreement")
    }

    override fun getItemLayoutId(): Int = LayoutIds.dialog_agreement

    override fun onViewAttached(view: View?) {

    }

}
