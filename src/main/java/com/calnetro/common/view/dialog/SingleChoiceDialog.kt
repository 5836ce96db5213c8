/*
 * Shows a full-width, wrap-height dialog that lists the given strings as chips under a title. The
 * result consumer is handed to the view model as its chip click callback, so whatever the view
 * model passes on a click reaches the caller directly.
 */
package com.calnetro.common.view.dialog

import android.content.Context
import com.calnetro.common.base.dialog.BaseDialog
import com.calnetro.common.binding.ChipListBinding
import com.calnetro.common.dialog.ChipSelectViewModel
import io.reactivex.functions.Consumer

class SingleChoiceDialog(context: Context, private val title: String, private val items: List<String>
                         , private val resultConsumer: Consumer<String>
) : BaseDialog<ChipListBinding, ChipSelectViewModel>(context) {
    override fun isMatchWidth() = true
    override fun isMatchHeight() = false
    override fun createViewModel() = ChipSelectViewModel(title, items).apply {
        // The consumer is passed unwrapped: unlike BottomSelectDialog, there is no exception
        // handling or dismiss around it here.
        setChipClickCallback(resultConsumer)
    }

    override fun onViewAttached(viewModel: ChipSelectViewModel?) {

    }
}
