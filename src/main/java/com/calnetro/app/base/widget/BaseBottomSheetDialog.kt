/*
 * Opens a bottom sheet dialog fragment fully expanded at the height given by sheetHeight, which
 * subclasses may override. onCreateDialog adds a show listener that finds the sheet container,
 * sizes it and sets up its BottomSheetBehavior, which is kept in sheetBehavior. A dismiss listener
 * later sets that same behavior to hidden.
 */
package com.calnetro.app.base.widget

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseMVVMBottomSheetDialogFragment
import com.calnetro.app.base.BaseViewModel2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.galvafen.utils.util.Dimensions

/**
 * A bottom sheet dialog fragment that opens expanded at [sheetHeight].
 * Extend this class and override [sheetHeight] to change the height.
 */

abstract class BaseBottomSheetDialog<VM : BaseViewModel2, binding : ViewDataBinding> : BaseMVVMBottomSheetDialogFragment<VM, binding>(){
    /**
     * Null until the dialog is first shown; the show listener sets it and the dismiss listener
     * reads it.
     */
    var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    open val sheetHeight: Int
        get(){
            // Screen height minus dpToPx of 50: with heightPixels 2000 and a result of 150, the
            // sheet is 1850 px tall.
            return resources.displayMetrics.heightPixels-Dimensions.dpToPx(mContext,50f)
        }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits until the dialog is shown, when the sheet container can be found among its
        // views.
        dialog.setOnShowListener {
            val bottomDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomDialog.findViewById<FrameLayout>(io.galvafen.http.R.id.design_bottom_sheet)
            sheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            val layoutParams = bottomSheet.layoutParams
            val layoutParams2 = layoutParams as CoordinatorLayout.LayoutParams
            layoutParams2.height = sheetHeight
            bottomSheet.layoutParams = layoutParams2
            sheetBehavior?.peekHeight = sheetHeight
            // With skipCollapsed the sheet goes from expanded straight to hidden and does not stop
            // in the collapsed state.
            sheetBehavior?.skipCollapsed = true
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        dialog.setOnDismissListener {
            sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        return dialog
    }
}
