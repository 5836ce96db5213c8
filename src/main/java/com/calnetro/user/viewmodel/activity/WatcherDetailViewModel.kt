/*
 * Shows one watcher's details and lets its authorities be edited. The header is titled with the
 * watcher's note, and the list holds the note, an authority picker and a share-data item whose
 * save action sends the picked authorities to UserApi. The picker starts from the watcher's stored
 * authorities, or the defaults when there are none, and the save callback reads them back from the
 * picker. On success the redirect link is copied; once the toast is dismissed, the activity closes
 * and the watcher id is posted on RxBus.
 */
package com.calnetro.user.viewmodel.activity

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calnetro.common.entity.watcher.WatcherEntity
import com.calnetro.common.entity.watcher.getDefaultWatcherAuth
import com.calnetro.common.helper.copyToClipboard
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.viewmodel.TextColorViewModel
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.user.ColorRes
import com.calnetro.user.DimenRes
import com.calnetro.user.DrawableRes
import com.calnetro.user.StringRes
import com.calnetro.user.viewmodel.item.ItemSettingShareDataDetailItemViewModel
import com.calnetro.user.viewmodel.item.WatcherAuthItemViewModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ToastHelper
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle

/**
 * watcher is dereferenced with !! when authorityItem is initialised, so construction requires a
 * non-null watcher.
 */
class WatcherDetailViewModel(
        watcher: WatcherEntity?
) : CommonRefreshVModel() {
    var watcher: WatcherEntity? = watcher
        private set

    /**
     * 权限管理
     */
    val authorityItem = WatcherAuthItemViewModel((watcher!!.authorites ?: getDefaultWatcherAuth()).toMutableList())

    /**
     * Build HeaderViewModel
     */
    private fun buildHeader(): HeaderViewModel {
        val builder = HeaderViewModel.Builder();
        val headerItem1 = HeaderItemViewModel.BackItemViewModel(context as Activity)
                .drawableRes(DrawableRes.arrow_left)
        // The title is the watcher's note, taken through a safe call.
        val headerItem2 = HeaderItemViewModel.TitleItemViewModel(watcher?.note)
                .textColorRes(ColorRes.color_text_d0222237_dfe2e5)
                .fontRes(DimenRes.font_17)
                .textStyle(Typeface.BOLD)
        return builder
                .appendItemLeft(headerItem1)
                .appendItemCenter(headerItem2)
                .background(ColorRes.color_background_eeeeee_232323)
                .bottomLineVisible(true)
                .build()
    }

    /**
     * 构建note 标记
     */
    private fun buildNoteItem(): TextColorViewModel {
        val item = TextColorViewModel()
        item.visible.set(true)
        item.label.set(getString(StringRes.label_watcher_hint))
        // The note is set as the hint rather than as text, with a fixed text colour.
        item.hint.set(watcher!!.note)
        item.textColor.set(item.resources.getColor(ColorRes.color_text_e5252537_616264))
        return item
    }

    /**
     * 构建列表项
     */
    private fun buildItems() = ArrayList<BaseViewModel<*>>().also { list ->
        list.add(buildNoteItem())
        // The same authorityItem instance is listed here and read by onSave, so whatever the user
        // toggles is what gets saved.
        list.add(authorityItem)
        list.add(ItemSettingShareDataDetailItemViewModel(watcher!!).also { item ->
            // 保存权限修改并更新 Watcher
            item.onSave = {
                val flowable = UserApi.updateWatcher2(watcher!!.puid!!, watcher!!.id!!, authorityItem.authorites)
                        .doOnSubscribe {
                            // Loading uses the item's context, and doFinally hides it whatever the
                            // outcome.
                            LoadingHelper.showMaterLoading(item.context, StringRes.loading)
                        }
                        .doOnNext {
                            if (it.status == true) {
                                // Everything after success depends on copying the redirect: if
                                // that copy fails, there is no toast, no close and no event.
                                if (copyToClipboard(item.context, item.watcher.redirect)) {
                                    ToastUtils.showLongToastWithCallback(StringRes.tip_copy_watcher_to_clipboard_when_updated, object: ToastUtils.ToastCallback {
                                        // Closing and posting wait until the toast is dismissed,
                                        // so the message is seen first. The event carries the
                                        // watcher id.
                                        override fun onDismiss() {
                                            (item.context as Activity).finish()
                                            RxBus.getDefault().send(item.watcher.id!!, "rx_event_watcher_update_success")
                                        }
                                    })
                                }
                            }
                        }
                        .doOnBTCError {
                            // Request errors show the returned message and keep the screen open.
                            ToastHelper.showMessage(it.msg)
                        }
                        .doFinally {
                            LoadingHelper.hideMaterLoading(item.context)
                        }
                        .compose(RxVMLifecycle.bindViewModel(item))
                flowable.subscribeQuietly()
            }
        })
    }

    /**
     * init view
     */
    private fun initView() {
        recyclerViewModel.recyclerView.setBackgroundColor(getColor(ColorRes.color_background_eeeeee_232323))
        // Items are added and the change is signalled. Load-more is turned off for this fixed
        // list, and showContent leaves the loading state.
        adapter.addAll(buildItems())
        adapter.notifyDiffUtilSetDataChanged()
        adapter.disableLoadMore()
        showContent()
    }

    override fun onRefresh() {
        // After the base refresh the content is shown again straight away, and nothing is fetched
        // here.
        super.onRefresh()
        showContent()
    }

    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        return buildHeader()
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        // The list is built only when a watcher is present.
        watcher?.let {
            initView()
        }
    }
}
