/*
 * Backs a create-button row: taps are throttled before reaching the constructor's listener, and
 * setCreateEnabled toggles the button.
 */
package com.calnetro.user.viewmodel.item

import android.view.View
import com.calnetro.user.R
import com.calnetro.user.databinding.CreateButtonItemBinding
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class CreateButtonItemViewModel(private val onClickListener: View.OnClickListener) : BaseViewModel<ViewInterface<CreateButtonItemBinding>>(), IDiffComparator<CreateButtonItemViewModel> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_watcher_add_btn_item
    }

    override fun onViewAttached(view: View?) {
        bindCreateClick()
    }

    private fun bindCreateClick() {
        // CreateButtonClickListener forwards a tap only when more than clickInterval has passed
        // since lastClickTime. That time is shared, so a recent tap on another throttled button
        // blocks this one too.
        view.binding.createBtn.setOnClickListener(CreateButtonClickListener(view.binding.createBtn, onClickListener))
    }

    override fun isDataEquals(model: CreateButtonItemViewModel?): Boolean {
        return this == model
    }

    override fun getDiffCompareObject(): CreateButtonItemViewModel {
        return this
    }

    fun setCreateEnabled(enabled: Boolean) {
        // This needs the item view attached, since it writes view.binding directly.
        view.binding.createBtn.isEnabled = enabled
    }


}
