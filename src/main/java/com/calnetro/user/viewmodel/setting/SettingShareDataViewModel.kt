/*
 * Shows one user's watchers as a settings list: an add-watcher item first, then one item per
 * watcher, with a footer item built from the same user id. On attach it subscribes to RxBus events
 * for watcher delete, create and update, styles the list, and fetches the watchers with a loading
 * dialog. Pull-to-refresh fetches them again without the dialog. Each successful fetch replaces
 * the watchers field, rebuilds the adapter and shows the footer, while a failure shows the error
 * state and hides the footer. A delete event removes the matching watcher locally before a delayed
 * refetch.
 */
package com.calnetro.user.viewmodel.setting

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.common.AppLogger
import com.calnetro.common.entity.watcher.WatcherEntity
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.createHeaderViewModel
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.user.ColorRes
import com.calnetro.user.StringRes
import com.calnetro.user.viewmodel.item.AddWatcherItemViewModel
import com.calnetro.user.viewmodel.item.ItemSettingShareDataListItemViewModel
import com.calnetro.user.viewmodel.item.WatcherAddItemViewModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import org.jetbrains.anko.backgroundColor

/**
 * userId goes both to the watcher list request and to the footer item.
 */
class SettingShareDataViewModel(private val userId: String?) : CommonRefreshVModel() {

    /**
     * watcher list
     */
    var watchers: MutableList<WatcherEntity>? = null
        private set

    private fun initView() {
        val recyclerView: RecyclerView = recyclerViewModel.recyclerView
        recyclerView.backgroundColor = getColor(ColorRes.shareDataBackground)
        // The footer stays hidden until a list arrives, and updateWatchers then makes it visible.
        footerContainer.setVisibility(View.GONE)
    }

    private fun buildItems(): List<BaseViewModel<*>> {
        val listItems: MutableList<BaseViewModel<*>> = ArrayList()
        //first item for add watcher
        listItems.add(AddWatcherItemViewModel())
        // then watcher list
        if (watchers != null) {
            // While watchers is still null, before the first successful fetch, only the
            // add-watcher item is built.
            for (watcherEntity in watchers!!) {
                listItems.add(ItemSettingShareDataListItemViewModel(watcherEntity))
            }
        }
        return listItems
    }

    private fun updateWatchers(sources: MutableList<WatcherEntity>) {
        this.watchers = sources
        // This is a full rebuild: clear, addAll, then notifyDataSetChanged, so every row is
        // rebound from the new watchers.
        adapter.clear()
        adapter.addAll(buildItems())
        adapter.notifyDataSetChanged()
        adapter.disableLoadMore()

        showContent()
        footerContainer.setVisibility(View.VISIBLE)
    }

    /**
     * request watchers list for user
     */
    private fun requestWatchers(showLoading: Boolean) {
        // onRefresh passes false, so pull-to-refresh shows no dialog; hideMaterLoading still runs
        // on both success and error.
        if (showLoading) {
            LoadingHelper.showMaterLoading(context)
        }
        val listObserver = UserApi.getWatcherList2(userId).doOnNext { list ->
            LoadingHelper.hideMaterLoading(context)
            // The list is copied into a mutable list so that the delete handler can remove entries
            // from the stored watchers.
            updateWatchers(list.toMutableList())
        }

        listObserver.doOnBTCError {
            // do nothing
        }.doOnError {
            // On error the dialog is hidden, the error state is shown, and the footer is hidden
            // again.
            LoadingHelper.hideMaterLoading(context)
            showError()
            footerContainer.setVisibility(View.GONE)
        }.compose(RxVMLifecycle.bindViewModel(this))
          .subscribeQuietly()
    }

    private fun bindWatcherEvents() {
        //delete success
        RxBus.getDefault()
            .receiveEvent(String::class.java, "rx_event_watcher_delete_success")
            .doOnNext { deletedWatcherId ->
                AppLogger.logDebug("delete watcher", deletedWatcherId)
                // the last watcher with a matching id is removed
                var deletedWatcher: WatcherEntity? = null
                watchers?.forEach {
                    if (it.id == deletedWatcherId) {
                        AppLogger.logDebug("delete watcher", it.note)
                        deletedWatcher = it
                    }
                }
                // If no watcher has the id, the local list is left as it is, and only the delayed
                // refetch below runs.
                deletedWatcher?.let {
                    watchers?.remove(it)
                    // watchers cannot be null here, because deletedWatcher was taken from it.
                    updateWatchers(watchers!!)
                }
                //delay to request list
                refreshLayout.postDelayed({ requestWatchers(true) }, 10)
            }.compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()


        //create success
        RxBus.getDefault()
            .receiveEvent(String::class.java, "rx_event_watcher_create_success")
            .doOnNext {
                //delay to request list
                refreshLayout.postDelayed({ requestWatchers(true) }, 10)
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()

        //update success
        RxBus.getDefault()
            .receiveEvent(String::class.java, "rx_event_watcher_update_success")
            .doOnNext {
                // delay to request list
                refreshLayout.postDelayed({ requestWatchers(true) }, 10)
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
    }


    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        return createHeaderViewModel(context, getString(StringRes.str_setting_watcher_link), true)
    }

    /**
     * The footer's visibility is switched by initView and updateWatchers, not here.
     */
    override fun createFooterViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        return WatcherAddItemViewModel(userId)
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        // The event subscriptions are set up before the first request is made.
        bindWatcherEvents()
        initView()
        requestWatchers(true)
    }

    override fun onRefresh() {
        super.onRefresh()
        requestWatchers(false)
    }
}
