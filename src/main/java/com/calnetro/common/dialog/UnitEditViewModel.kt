/*
 * Backs a dialog with a numeric input and a unit prefix chosen from unitList through a drop-down
 * popup. The popup's selection listener writes the chosen index and prefix back into this view
 * model and closes the popup. Confirm sends the input, unit and rate unit to the callback as a
 * UnitEditDialogEntity and dismisses.
 */
package com.calnetro.common.dialog

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.app.base.dialog.BaseDialogViewModel
import com.calnetro.common.DimenRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.InputFieldBinding3
import com.calnetro.common.entity.alert.UnitEditDialogEntity
import com.calnetro.common.view.dialog.UnitPickerDialog
import com.calnetro.common.view.window.UnitPickerPopupWindow
import com.calnetro.common.dropdown.DropDownViewModel
import io.reactivex.functions.Consumer

class UnitEditViewModel(private val unitList: List<String>) : BaseDialogViewModel<InputFieldBinding3>() {
    var selectedIndex = 0
    /**
     * The defaults are "M" and "H/s", so the unit shown before any pick is "MH/s".
     */
    val unit = ObservableField<String>("M")
    val rateUnit = ObservableField<String>("H/s")
    val input = ObservableField<String>()
    val unitIndex = ObservableField<Int>()
    private var unitClickCallback: Consumer<View>? = null
    private var confirmCallback: Consumer<UnitEditDialogEntity>? = null
    override fun getItemLayoutId(): Int {
        return LayoutIds.dialog_edit_with_unit
    }

    private var popupWindow: UnitPickerPopupWindow? = null
    override fun onViewAttached(mView: View?) {
        // Restores the stored input and places the cursor after its last character, or at 0 when
        // the input is null.
        view.binding.editText.run {
            setText(input.get())
            setSelection(input.get()?.length ?: 0)
        }
    }

    val unitClickListener = View.OnClickListener {
        dispatchViewClick(it)
    }
    val confirmClickListener = View.OnClickListener {
        dispatchViewConfirm()
    }

    fun showWithPopup() {
        (dialog as UnitPickerDialog).hideKeyboard()
        view.binding.editText.postDelayed({
            showPopup()
        }, 100)
    }

    private fun showPopup() {
        // The popup is built once, so its labels use rateUnit as it was on the first show, and
        // later changes to rateUnit do not relabel it.
        if (popupWindow == null) {
            // Each entry is a unit prefix followed by the rate unit, e.g. "MH/s"
            val units = unitList.map {
                it + rateUnit.get()
            }.toList()
            popupWindow = UnitPickerPopupWindow(context, units)
            popupWindow?.unitSelectListener = UnitSelectListener(popupWindow!!, this)
        }
        val margin = getDimensionPixelOffset(DimenRes.popup_margin)
        val editText = view.binding.editText
        // Horizontal offset of the drop-down: input width minus 30% of the margin
        val offsetX = (editText.width - margin * 0.3).toInt()
        (popupWindow?.viewModel as DropDownViewModel?)?.selectedIndex = selectedIndex
        popupWindow?.showAsDropDown(view.binding.container, offsetX, 0)
    }

    fun setConfirmCallback(callback: Consumer<UnitEditDialogEntity>?) {
        this.confirmCallback = callback
    }

    private fun dispatchViewClick(view: View) {
        try {
            unitClickCallback?.accept(view)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        dialog?.dismiss()
    }

    private fun setUnitIndex(index: Int) {
        selectedIndex = index
    }

    private fun dispatchViewConfirm() {
        try {
            confirmCallback?.accept(UnitEditDialogEntity(input.get(), unit.get(), rateUnit.get()))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        dialog?.dismiss()
    }

    /**
     * Stores only the bare prefix from unitList, for example "M", in unit, while the popup shows
     * it joined with the rate unit.
     */
    private class UnitSelectListener(private val popupWindow: UnitPickerPopupWindow, private val viewModel: UnitEditViewModel) : Consumer<Int> {
        override fun accept(integer: Int) {
            viewModel.setUnitIndex(integer)

            viewModel.unit.set(viewModel.unitList[integer])
            popupWindow.dismiss()
        }
    }
}
