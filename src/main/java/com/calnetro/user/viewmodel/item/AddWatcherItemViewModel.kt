package com.calnetro.user.viewmodel.item

import android.view.View
import com.calnetro.user.R
import com.calnetro.user.databinding.WatcherListTipsItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * The first row of the watcher list: a fixed text that explains what a watcher link is.
 */
class AddWatcherItemViewModel : BaseViewModel<ViewInterface<WatcherListTipsItemBinding>>() {

    override fun getItemLayoutId(): Int = R.layout.item_watcher_list_tips_item

    override fun onViewAttached(view: View?) {
    }
}
