/*
 * Keeps a label and a chosen text for a row whose value comes from a string list shown in a picker
 * popup. showPopup creates the popup only on first use, passes it the current selectedIndex and
 * anchors it under tvFirst. A pick goes to SelectItemConsumer, which opens a message dialog titled
 * with the upper-cased entry and closes the popup. Only the dialog's cancel consumer calls
 * selectIndex, which commits the index and text and calls the listener.
 */
package com.calnetro.user.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.view.dialog.MessageDialog
import com.calnetro.common.view.window.UnitPickerPopupWindow
import com.calnetro.user.DimenRes
import com.calnetro.user.LayoutRes
import com.calnetro.user.StringRes
import com.calnetro.user.databinding.TitleBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class DropDownSelectViewModel : BaseViewModel<ViewInterface<TitleBinding>>() {
    override fun getItemLayoutId() = LayoutRes.item_drop_down_select

    val label = ObservableField<String>()
    val text = ObservableField<String>()

    private val items: MutableList<String> = mutableListOf()
    private var selectedIndex: Int = 0
    private var onSelectedListener: Consumer<String>? = null

    fun showPopup() {
        if (popupWindow == null) {
            popupWindow = UnitPickerPopupWindow(context, items).apply {
                unitSelectListener = SelectItemConsumer(this, this@DropDownSelectViewModel)
            }
        }

        // Shifts the popup left by 55% of the drop_down_offset dimension; for a 40 px dimension,
        // (-40 * 0.55).toInt() gives -22.
        val offset = (-getDimensionPixelOffset(DimenRes.drop_down_offset) * 0.55).toInt()

        popupWindow?.run {
            viewModel?.selectedIndex = selectedIndex
            showAsDropDown(view.binding.tvFirst, offset, 0)
        }
    }

    private var popupWindow: UnitPickerPopupWindow? = null

    class SelectItemConsumer(
        private val picker: UnitPickerPopupWindow,
        private val owner: DropDownSelectViewModel
    ) : Consumer<Int> {
        /**
         * Receives the index, not the string, so createSwitchDialog reads items[index] itself and
         * throws if the index is out of range.
         */
        override fun accept(index: Int) {
            owner.createSwitchDialog(index).show()
            picker.dismiss()
        }
    }

    override fun onViewAttached(view: View?) {
        // items may be empty here; the text is then left empty.
        text.set(items.getOrNull(selectedIndex))
    }

    private fun createSwitchDialog(selectedIndex: Int): MessageDialog {
        return MessageDialog(context).apply {
            setTitle(String.format(getString(StringRes.switching_dialog_title), items[selectedIndex].toUpperCase()))
            setCancelConsumer { selectIndex(selectedIndex) }
        }
    }

    /**
     * Exceptions from the listener are printed and swallowed, so text and selectedIndex stay
     * updated even if the listener fails.
     */
    private fun selectIndex(i: Int) {
        selectedIndex = i
        text.set(items[i])
        try {
            onSelectedListener?.accept(items[i])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
