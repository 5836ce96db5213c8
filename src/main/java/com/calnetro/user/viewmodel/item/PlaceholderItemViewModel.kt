/*
 * Static tips row for the watcher list with no state or click handling. For diffing it is its own
 * key and matches only what == accepts.
 */
package com.calnetro.user.viewmodel.item

import android.view.View
import com.calnetro.user.R
import com.calnetro.user.databinding.PlaceholderItemBinding
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class PlaceholderItemViewModel : BaseViewModel<ViewInterface<PlaceholderItemBinding>>(), IDiffComparator<PlaceholderItemViewModel> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_watcher_create_tips
    }

    override fun onViewAttached(view: View?) {
    }

    override fun isDataEquals(model: PlaceholderItemViewModel?): Boolean {
        return this == model
    }

    override fun getDiffCompareObject(): PlaceholderItemViewModel {
        return this
    }
}
