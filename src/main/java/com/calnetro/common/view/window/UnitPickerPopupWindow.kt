/*
 * Shows a dropdown list of unit strings that closes on an outside touch, and tracks which entry is
 * selected. selectedIndex is pushed into the view model when the view attaches, so setting it
 * before showing preselects a row. Each selection made in the list is written back here and then
 * passed to unitSelectListener.
 */
package com.calnetro.common.view.window

import android.content.Context
import com.calnetro.common.binding.RecyclerBaseBinding
import com.calnetro.common.dropdown.DropDownViewModel
import io.galvafen.vmodel.ViewModelPopupWindow
import io.reactivex.functions.Consumer

class UnitPickerPopupWindow(context: Context, private val unitList: List<String>) : ViewModelPopupWindow<RecyclerBaseBinding, DropDownViewModel>(context) {
    var selectedIndex = 0
    var unitSelectListener: Consumer<Int>? = null
    override fun createViewModel(): DropDownViewModel {
        return DropDownViewModel(unitList).apply {
            selectionListener = Consumer {
                // Stored before notifying, so the listener can read the new index and the next
                // attach preselects it.
                this@UnitPickerPopupWindow.selectedIndex = it
                try {
                    this@UnitPickerPopupWindow.unitSelectListener?.accept(this@UnitPickerPopupWindow.selectedIndex)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onViewAttached(viewModel: DropDownViewModel?) {
        viewModel?.selectedIndex = selectedIndex
    }


    override fun isTouchOutsideDismiss() = true
}
