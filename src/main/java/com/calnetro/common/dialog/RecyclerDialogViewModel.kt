/*
 * Base for dialogs that list rows in a vertical recycler. A subclass provides the rows through
 * getItems. When the view attaches, the recycler view model is bound into the included layout and
 * filled from those rows. Cancel and confirm clicks go to a string callback that must be
 * registered first, and nothing here closes the dialog.
 */
package com.calnetro.common.dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import com.calnetro.common.LayoutIds
import com.calnetro.common.ViewIds
import com.calnetro.common.binding.RecyclerBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.adapter.ViewModelAdapter

/**
 * 对话框RecyclerView viewModel
 */
abstract class RecyclerDialogViewModel<T, U> : BaseViewModel<ViewInterface<RecyclerBinding>>() {

    /**
     * Read on every click and by getCallback; set it with setCallback before the dialog is used.
     */
    private lateinit var callback: (buttonName: String) -> Unit
    /**
     * The first read of adapter forces recyclerViewModelLazy as well, so both are created together
     * on first use.
     */
    private val adapterLazy: Lazy<ViewModelAdapter<IncludeRecyclerBinding>> = lazy { recyclerViewModel.adapter }
    /**
     * Creation is deferred until first access, so context is read then rather than at
     * construction.
     */
    private val recyclerViewModelLazy: Lazy<RecyclerViewModel<BaseViewModel<out ViewInterface<out ViewDataBinding>>, IncludeRecyclerBinding>> =
        lazy { RecyclerViewModel.linerLayout<BaseViewModel<out ViewInterface<out ViewDataBinding>>, IncludeRecyclerBinding>(context, 1) }

    override fun getItemLayoutId(): Int = LayoutIds.dialog_recycler

    /**
     * Each call should return the rows for the list, as view models in display order.
     */
    abstract fun getItems(): ArrayList<BaseViewModel<out ViewInterface<out ViewDataBinding>>>

    /**
     * Binding must come before the rows are added so the adapter is attached to the included
     * recycler when notified.
     */
    override fun onViewAttached(view: View?) {
        val binding = getView().binding
        ViewModelHelper.bind(binding.includeRecycler, this, recyclerViewModel)
        adapter.addAll(getItems())
        adapter.notifyDiffUtilSetDataChanged()
    }

    /**
     * Each call builds a new listener; ids other than btn_cancel and btn_confirm are ignored.
     */
    fun getClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when (it.id) {
                // If setCallback was never called, reading the lateinit callback throws
                // UninitializedPropertyAccessException.
                ViewIds.btn_cancel -> callback.invoke("cancel")
                ViewIds.btn_confirm -> callback.invoke("confirm")
            }
        }
    }

    private val recyclerViewModel: RecyclerViewModel<BaseViewModel<out ViewInterface<out ViewDataBinding>>, IncludeRecyclerBinding>
        get() = recyclerViewModelLazy.value

    val adapter: ViewModelAdapter<IncludeRecyclerBinding>
        get() = adapterLazy.value

    fun setCallback(callback: (buttonName: String) -> Unit) {
        this.callback = callback
    }

    /**
     * Shares the same lateinit rule, so calling this before setCallback throws.
     */
    fun getCallback(): (String) -> Unit {
        return callback
    }
}
