/*
 * Backs a single-button dialog: the click listener passes the clicked view to an optional callback
 * and then dismisses the dialog. The text and the two integer observable fields are there for the
 * layout to bind.
 */
package com.calnetro.common.dialog

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.app.base.dialog.BaseDialogViewModel
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.ProgressLayoutBinding
import io.reactivex.functions.Consumer

class ButtonDialogViewModel : BaseDialogViewModel<ProgressLayoutBinding>() {

    override fun getItemLayoutId(): Int {
        return LayoutIds.dialog_button
    }

    private var clickCallback: Consumer<View>? = null
    override fun onViewAttached(mView: View?) {

    }

    val textValue = ObservableField<String>()
    val primaryValue = ObservableField<Int>()
    val secondaryValue = ObservableField<Int>()

    val clickListener = View.OnClickListener {
        dispatchClick(it)
    }

    /**
     * The callback's exception is caught and only printed, so the dismiss below still runs when
     * the callback fails.
     */
    private fun dispatchClick(view: View) {
        try {
            clickCallback?.accept(view)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        dialog?.dismiss()
    }
}
