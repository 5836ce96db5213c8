/*
 * A popup that fills the screen and shows sub-account search results through its own
 * WindowSearchVModel, with a transparent background. Callers push a response entity or a clear
 * request, and each public method forwards it to a single view model call.
 */
package com.calnetro.home.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.calnetro.common.entity.account.SubAccountListWithAlgorithmDetailResponseEntity
import com.calnetro.home.databinding.WindowSearchBinding
import com.calnetro.home.viewmodel.window.WindowSearchVModel
import io.galvafen.vmodel.ViewModelPopupWindow

class SearchPopupWindow(context: Context) :
    ViewModelPopupWindow<WindowSearchBinding, WindowSearchVModel>(context) {
    override fun isHeightMatchParent(): Boolean = false
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * A touch outside the window closes it, unlike the alert popup, which stays until it is
     * dismissed in code.
     */
    override fun isTouchOutsideDismiss(): Boolean = true
    override fun createViewModel(): WindowSearchVModel = WindowSearchVModel()
    override fun onViewAttached(view: WindowSearchVModel?) {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Passes the entity to the view model's updateSearchResult; updateSubAccounts below calls
     * showSearchResult instead, so the two are not interchangeable.
     */
    fun showSubAccounts(entity: SubAccountListWithAlgorithmDetailResponseEntity) {
        viewModel.updateSearchResult(entity)
    }

    fun updateSubAccounts(entity: SubAccountListWithAlgorithmDetailResponseEntity) {
        viewModel?.showSearchResult(entity)
    }

    fun clearSubAccounts() {
        viewModel.clearSearch()
    }
}
