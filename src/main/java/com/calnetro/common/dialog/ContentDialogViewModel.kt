/*
 * Backs a single-action dialog showing a title, a plain message and styled content. Its one click
 * listener passes the clicked view to the optional confirm callback, then always closes the
 * dialog.
 */
package com.calnetro.common.dialog

import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.app.base.dialog.BaseDialogViewModel
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.DetailCardBinding
import io.reactivex.functions.Consumer

class ContentDialogViewModel : BaseDialogViewModel<DetailCardBinding>() {

    val title = ObservableField<String>()
    val message = ObservableField<String>()
    val content = ObservableField<SpannableString>()
    var confirmCallback: Consumer<View>? = null

    override fun getItemLayoutId(): Int = LayoutIds.dialog_content

    override fun onViewAttached(view: View?) {}

    /**
     * The layout binds this one listener, so every clickable view it is attached to ends the
     * dialog.
     */
    val clickListener = View.OnClickListener {
        notifyAndDismiss(it)
    }

    private fun notifyAndDismiss(view: View) {
        // A thrown exception is only printed, so the dismiss on the next lines always runs.
        try {
            confirmCallback?.accept(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog?.dismiss()
    }
}
