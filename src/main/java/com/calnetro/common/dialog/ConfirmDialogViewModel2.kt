/*
 * Backs a confirm dialog with a title, tip and warning text plus cancel and confirm labels. Each
 * button passes "cancel" or "confirm" to the constructor callback and then dismisses the dialog.
 */
package com.calnetro.common.dialog

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.app.base.dialog.BaseDialogViewModel
import com.calnetro.common.LayoutIds
import com.calnetro.common.StringRes
import com.calnetro.common.binding.ThreeTextBaseBinding

class ConfirmDialogViewModel2(callback: (String) -> Unit, mTitle: String, mTips: String, mWarn: String) : BaseDialogViewModel<ThreeTextBaseBinding>() {
    private val title: String = mTitle
    private val tips: String = mTips
    private val warning: String = mWarn
    val titleText = ObservableField<String>(mTitle)
    val content = ObservableField<String>(mTips)
    val warningText = ObservableField<String>(mWarn)
    /**
     * The labels are looked up while the object is constructed, so getString must work at that
     * point.
     */
    val cancelText = ObservableField<String>(getString(StringRes.cancel))
    val confirmText = ObservableField<String>(getString(StringRes.confirm))
    override fun getItemLayoutId(): Int {
        return LayoutIds.dialog_warn_tips
    }

    override fun onViewAttached(mView: View?) {

    }

    val cancelListener = View.OnClickListener {
        // The callback runs before dismiss and nothing here catches its exceptions, so a throwing
        // callback leaves the dialog open.
        callback("cancel")
        dialog?.dismiss()
    }

    val confirmListener = View.OnClickListener {
        callback("confirm")
        dialog?.dismiss()
    }
}
