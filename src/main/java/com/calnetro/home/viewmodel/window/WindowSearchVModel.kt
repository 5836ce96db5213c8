/*
 * Drives a search popup made of a header and a result list. Header events come back through the
 * SearchViewModel callback and go to the SearchDefaultVModel: a query runs a search, click and
 * clear switch to search mode, and cancel redraws the list. Callers push responses in with
 * showSearchResult or updateSearchResult and restore the default list with clearSearch.
 * onViewAttached binds both child view models to the popup's bindings before the first refresh.
 */
package com.calnetro.home.viewmodel.window

import android.view.View
import com.calnetro.common.entity.account.SubAccountListWithAlgorithmDetailResponseEntity
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.WindowSearchBinding
import com.calnetro.home.viewmodel.item.SEARCH
import com.calnetro.home.viewmodel.item.SearchViewModel
import com.calnetro.home.viewmodel.search.SearchDefaultVModel
import io.galvafen.library.ui.view.PopupWindowInterface
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper

class WindowSearchVModel : BaseViewModel<PopupWindowInterface<WindowSearchBinding>>() {

    /**
     * The lambda reads headerVModel only when called, and that property is initialized after this
     * one, so a call during construction would find it unset.
     */
    var searchVModel: SearchDefaultVModel? = SearchDefaultVModel { headerVModel.isSearchActive() }
        private set
    val headerVModel: SearchViewModel = SearchViewModel { (type, text) ->
        when (type) {
            SEARCH.SEARCH -> searchVModel?.search(text)
            SEARCH.CLICK,
            SEARCH.CLEAR -> {
                searchVModel?.applySearchMode()
            }
            SEARCH.CANCEL -> {
                searchVModel?.refreshList()
            }
            else -> {
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return LayoutIds.windowSearch
    }

    fun getDismissListener(): View.OnClickListener {
        return View.OnClickListener { view.popupWindow.dismiss() }
    }

    fun showSearchResult(it: SubAccountListWithAlgorithmDetailResponseEntity) {
        searchVModel?.updateFromResponse(it)
        searchVModel?.refreshList()
    }

    fun updateSearchResult(it: SubAccountListWithAlgorithmDetailResponseEntity) {
        searchVModel?.updateFromResponse(it)
    }

    fun clearSearch() {
        searchVModel?.loadFromObserverMap()
    }

    override fun onViewAttached(view: View?) {
        ViewModelHelper.bind(getView().binding.headerBinding, this, headerVModel)
        ViewModelHelper.bind(getView().binding.listBinding, this, searchVModel)
        searchVModel?.refreshList()
        searchVModel?.recyclerView?.verticalScrollbarPosition = View.SCROLLBARS_INSIDE_INSET

        headerVModel.reset()
    }
}
