/*
 * A full-screen dialog that hosts OptionsDialogVModel and sets the window style colour once it is
 * attached to a window.
 */
package com.calnetro.minepool.widget.dialog

import android.content.Context
import com.calnetro.minepool.viewmodel.dialog.OptionsDialogVModel
import io.galvafen.utils.util.AppBars
import io.galvafen.viewmodel.databinding.DialogGgBinding
import io.galvafen.vmodel.ViewModelDialog

class OptionsDialog(context: Context) : ViewModelDialog<DialogGgBinding, OptionsDialogVModel>(context) {

    override fun createViewModel(): OptionsDialogVModel {
        return OptionsDialogVModel()
    }


    override fun onViewAttached(viewModel: OptionsDialogVModel?) {

    }


    /**
     * 是否独占屏幕
     *
     * @return 独占 为true
     */
    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs after the superclass attach so the dialog's window exists when its style is
        // changed; 0 is passed as the colour.
        AppBars.setDialogWindowStyleColor(window, 0)
    }
}
