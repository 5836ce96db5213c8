/*
 * Shows a bottom-sheet list of strings under a title and reports the tapped position to an
 * optional listener. The view model is built from the title, the items and the stored index, so
 * setSelectedIndex only takes effect if it is called before the framework calls createViewModel.
 * Picking an item notifies the listener and then closes the dialog, while the other click handler
 * only closes it.
 */
package com.calnetro.common.view.dialog

import android.content.Context
import com.calnetro.common.dialog.OptionDialogVModel
import io.galvafen.utils.util.AppBars
import io.galvafen.viewmodel.databinding.DialogGgBinding
import io.galvafen.viewmodel.ui.dialog.BottomVModelDialog
import io.reactivex.functions.Consumer

class BottomSelectDialog(context: Context, private val title: String, private val items: List<String>) : BottomVModelDialog<DialogGgBinding, OptionDialogVModel>(context) {

    var selectListener: Consumer<Int>? = null

    /**
     * Starts at 1, so without a setSelectedIndex call the second position is passed as the
     * preselected index.
     */
    private var selectedIndex = 1

    private fun buildViewModel() = OptionDialogVModel(title, items).apply {
        setSelectedIndex(this@BottomSelectDialog.selectedIndex)
        setSelectListener({
            // A listener exception is printed and swallowed so that dismiss still runs after a
            // selection.
            try {
                this@BottomSelectDialog.selectListener?.accept(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        })
        setClickListener({
            dismiss()
        })
    }

    override fun createViewModel() = buildViewModel()

    override fun onViewAttached(viewModel: OptionDialogVModel?) {
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AppBars.setDialogWindowStyleColor(window, 0)
    }
}
