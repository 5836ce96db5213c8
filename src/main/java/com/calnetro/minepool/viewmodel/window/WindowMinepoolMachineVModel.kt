/*
 * Runs a popup that lists the current account's mining groups as GroupItemVModel rows in a lazily
 * built recycler. Pages reach pageCallback in two ways: from MinepoolMachineDataHelper after
 * release() registers the callbacks, and from loadGroups when the list asks for more. Page 1
 * rebuilds the items list, and any other page appends to it. Because items outlives detach, it can
 * refill an empty adapter on the next attach. A delete goes through confirmDelete, then a
 * MessageDialog, then deleteGroup, which reloads the helper's data and broadcasts the gid on
 * RxBus. Clicking a row broadcasts the group on "group_change".
 */
package com.calnetro.minepool.viewmodel.window

import android.text.SpannableString
import android.view.View
import com.calnetro.common.base.viewmodel.LazyVModel
import com.calnetro.common.entity.general.Page
import com.calnetro.common.entity.miner.GroupEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.createLinearRecycler
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.setupRefresh
import com.calnetro.common.view.dialog.MessageDialog
import com.calnetro.home.api.HomeApiClient
import com.calnetro.minepool.R
import com.calnetro.minepool.binding.BaseMachineWindowBinding
import com.calnetro.minepool.helper.MinepoolMachineDataHelper
import io.galvafen.library.ui.adapter.v7.LoadMoreListener
import io.galvafen.library.ui.view.PopupWindowInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.functions.Consumer

class WindowMinepoolMachineVModel(
    val coinUnit: String = "H/s"
) : LazyVModel<PopupWindowInterface<BaseMachineWindowBinding>>() {
    /**
     * Read once at construction, so every row is created with delete disabled while the account is
     * in observer mode.
     */
    val readOnly = CurrentAccountHelper.instance.isObserverMode()
    /**
     * This list is kept apart from the adapter so that rows survive a detach and can be added back
     * in onViewAttached.
     */
    val items = arrayListOf<GroupItemVModel>()
    /**
     * Holds the number of the last page delivered, and loadGroups requests page + 1.
     */
    var page = 1
    var hasMore = false
    /**
     * Registered with MinepoolMachineDataHelper in release() and removed in onDestroy(); it ignores results
     * while the view is detached.
     */
    private val pageCallback: (Page<GroupEntity>) -> Unit = { page ->
        if (isAttach()) {
            // A page that has no number is treated as page 1, which clears the existing rows.
            this.page = page.page ?: 1
            hasMore = page.page == page.pageCount
            val list = page.list
            if (this.page == 1) {
                items.clear()
            }
            // Marks where the new rows begin. For example, with 20 rows present and a second page
            // of 20 groups, start is 20 and only subList(20, 40) goes to the adapter.
            val start = items.size
            list?.forEach { gr ->
                items += GroupItemVModel(gr, coinUnit, !readOnly).apply {
                    // A delete tap on a row opens the confirmation dialog instead of deleting
                    // right away.
                    consumer = Consumer {
                        confirmDelete(it)
                    }
                    clickListener = GroupChangeClickListener(this)
                }
            }
            if (isAttach()) {
                if (this.page == 1) {
                    adapter.clear()
                }
                adapter.addAll(items.subList(start, items.size))
                adapter.onFinishLoadMore(hasMore)
                adapter.notifyDataSetChanged()
                // This is where the pull-to-refresh spinner stops, since the refresh handler only
                // reloads the groups.
                view.binding.mRefreshLayout.finishRefresh()
            }
        }
    }
    private val errorCallback: () -> Unit = {
    }
    /**
     * Built on first access with the fixed list height, so the first caller must already have a
     * context.
     */
    val contentVModel by lazy {
        return@lazy createLinearRecycler(context).apply {
            setViewHeight(getDimensionPixelOffset(R.dimen.window_machine_list_height))
        }
    }
    /**
     * The load-more listener is attached only once, when the adapter is first created from
     * contentVModel.
     */
    private val adapterLazy = lazy {
        return@lazy contentVModel.adapter.apply {
            // Load-more requests the page after the one stored in `page`.
            setLoadMoreListener(LoadMoreListener {
                loadGroups()
            })
        }
    }
    val adapter by adapterLazy
    val createGroupClickListener: View.OnClickListener get() = CreateGroupClickListener

    val closeClickListener: View.OnClickListener
        get() = object : View.OnClickListener {
            override fun onClick(v: View) {
                view.popupWindow.dismiss()
            }

        }

    override fun getItemLayoutId(): Int = R.layout.window_minepool_machine
    override fun release() {
        MinepoolMachineDataHelper.addCallbacks(pageCallback, errorCallback)
    }

    fun loadGroups() {
        // The next page goes through the same steps as a page from MinepoolMachineDataHelper.
        HomeApiClient.fetchCurrentAccountGroups(page + 1)
            .doOnNext { pageCallback(it) }
            .subscribeQuietly()
    }

    fun deleteGroup(item: GroupItemVModel) {
        // The loading indicator is hidden again in doOnComplete or doOnError, whichever one ends
        // the stream.
        LoadingHelper.showMaterLoading(context)
        HomeApiClient
            .deleteGroup(item.group.gid!!)
            .doOnNext {
                // Only a status of true removes the row, and any other status just hides the
                // loading indicator.
                if (it.status == true) {
                    adapter.remove(item)
                    adapter.notifyDataSetChanged()
                    // The groups are reloaded without the deleted group; other listeners get the
                    // gid on "group_delete".
                    MinepoolMachineDataHelper.loadData()
                    RxBus.getDefault().send(item.group.gid, "group_delete")
                }
            }
            .doOnComplete {
                LoadingHelper.hideMaterLoading(context)
            }
            .doOnError {
                LoadingHelper.hideMaterLoading(context)
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
    }

    override fun onDestroy() {
        super.onDestroy()
        MinepoolMachineDataHelper.removeCallbacks(pageCallback, errorCallback)
    }

    override fun onViewAttached(view: View?) {
        // Refreshing only reloads the groups; new data arrives through pageCallback.
        setupRefresh(
            context,
            this.view.binding.mRefreshLayout,
            refreshCallback = {
                MinepoolMachineDataHelper.loadData()
            }
        )
        // The recycler binding is made again on every attach because the binding belongs to the
        // view that was just attached.
        ViewModelHelper.bind(
            this.view.binding.mRecyclerBinding,
            this,
            contentVModel
        )
        contentVModel.recyclerView.setBackgroundResource(R.color.window_machine_list_background)
        // Refilling only an empty adapter keeps rows that the adapter already holds from being
        // added twice.
        if (adapter.size() == 0) {
            adapter.addAll(items)
        }
        adapter.notifyDataSetChanged()
    }

    fun confirmDelete(item: GroupItemVModel) {
        // The extra warning appears only when the group has more than zero active workers, and a
        // null count is treated as 0.
        val tip = if (item.group.workersActive?.toInt() ?: 0 > 0) {
            getString(R.string.str_confirm_delete_group_has_worker_tips)
        } else {
            ""
        }
        MessageDialog(context).apply {
            // The group name is put into the title through String.format.
            setTitle(getString(R.string.str_confirm_delete_group).format(item.group.name))
            setSpannedContent(SpannableString(tip))
            // The delete request is wired to the dialog's cancel consumer.
            setCancelConsumer(Consumer {
                deleteGroup(item)
            })
            show()
        }
    }


    /**
     * A single shared listener opens the create-group route and passes the active account's puid.
     */
    private object CreateGroupClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            navigate("/dashboard/createGroup", mapOf("puid" to CurrentAccountHelper.getActivePuid()))
        }
    }

    /**
     * Sends the row's GroupEntity under the "group_change" tag for any subscriber on the RxBus.
     */
    private class GroupChangeClickListener(
        private val item: GroupItemVModel
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            RxBus.getDefault().send(item.group, "group_change")
        }
    }
}
