/*
 * Shows a list of strings as a popup drop-down whose rows are CurrencyViewModel items. onAttach
 * creates the recycler view model and binds it to the popup's recyclerBinding, and onViewAttached
 * then fills it, so that order matters: populateItems reaches the adapter only through safe calls
 * and adds nothing while recyclerViewModel is null. The row at selectedIndex starts highlighted. A
 * click restores that row's colour and passes the clicked row's index to selectionListener.
 */
package com.calnetro.common.dropdown

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.RecyclerBaseBinding
import com.calnetro.common.viewmodel.CurrencyViewModel
import io.galvafen.library.ui.view.PopupWindowInterface
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.reactivex.functions.Consumer

class DropDownViewModel(private val items: List<String>) :
    BaseViewModel<PopupWindowInterface<RecyclerBaseBinding>>() {
    var recyclerViewModel: RecyclerViewModel<BaseViewModel<*>, *>? = null
        private set
    /**
     * Read when rows are built and on every click. Nothing in this class writes it, so the owner
     * sets it before the view attaches.
     */
    var selectedIndex = 0
    var selectionListener: Consumer<Int>? = null

    override fun getItemLayoutId() = LayoutIds.popup_drop_down


    private fun populateItems() {
        val viewModels = mutableListOf<CurrencyViewModel>()
        items.forEachIndexed { index, item ->
            val viewModel = CurrencyViewModel().also {
                it.content.set(item)
                if (index == selectedIndex) {
                    it.highlight()
                }

                // Casts the adapter entry at selectedIndex to CurrencyViewModel and restores its
                // colour, then reports this row's own index. Clicking the third row passes 2.
                it.clickConsumer = Consumer { v: View? ->
                    (recyclerViewModel?.adapter?.get(selectedIndex) as CurrencyViewModel).restoreColor()
                    fireSelectionListener(index)
                }
            }
            viewModels.add(viewModel)
        }

        // Clearing before addAll makes a repeated call replace the rows instead of appending them.
        recyclerViewModel?.adapter?.clear()
        recyclerViewModel?.adapter?.addAll(viewModels)
        recyclerViewModel?.adapter?.notifyDiffUtilSetDataChanged()
    }

    private fun createRecyclerViewModel(): RecyclerViewModel<BaseViewModel<*>, *> {
        var listViewModel = RecyclerViewModel.linerLayout<BaseViewModel<*>, ViewDataBinding>(context, 1).apply {
            setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return listViewModel
    }

    override fun onAttach() {
        super.onAttach()
        this.recyclerViewModel = createRecyclerViewModel()
        ViewModelHelper.bind(view.binding.recyclerBinding, this, recyclerViewModel)
    }

    override fun onViewAttached(view: View?) {
        populateItems()
    }

    /**
     * Catches and prints any exception from the listener, so it does not leave the click handler.
     */
    private fun fireSelectionListener(index: Int) {
        try {
            selectionListener?.accept(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
