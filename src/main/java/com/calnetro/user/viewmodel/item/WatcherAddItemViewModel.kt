/*
 * Backs the add-watcher row: a tap on tvContent, throttled through WatcherAddClickListener and its
 * shared lastClickTime, opens the watcher-add route carrying puid.
 */
package com.calnetro.user.viewmodel.item

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.user.R
import com.calnetro.user.databinding.WatcherAddItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class WatcherAddItemViewModel(val puid: String?) : BaseViewModel<ViewInterface<WatcherAddItemBinding>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_watcher_add
    }

    override fun onViewAttached(view: View?) {
        bindAddClick()
    }

    /**
     * puid may be null and is passed on unchanged.
     */
    private val addClickListener = View.OnClickListener {
        ARouter.getInstance()
            .build("/user/setting/watcherAdd")
            .withString("puid", puid)
            .navigation()
    }

    private fun bindAddClick() {
        // tvContent is both the throttled listener's target and the view handed to
        // addClickListener.
        view.binding.tvContent.setOnClickListener(WatcherAddClickListener(view.binding.tvContent, addClickListener))
    }
}
