/*
 * Shows a paged six-column table of miner workers for the subaccount or watcher chosen in the
 * parent pool fragment, with a group picker popup, status tabs, search and edit entry points and a
 * tap-through to worker details. A success from the parent's watcherResult reaches bindSubaccount.
 * bindSubaccount resolves selectedGroup through MinerGroupViewModel, then either searches directly
 * or fetches groups first; a later group success calls selectGroup, which searches when the gid
 * changes. resultData then drives the loading, empty and content states and refills the table.
 * Listeners, observers and RxBus handlers share subaccountVO, selectedGroup, minerItems and
 * groupPending. onViewCreated must build the status views and the dialog before the observers and
 * listeners that use them.
 */
package com.calnetro.app.feature.miner.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calnetro.app.api.Resource
import com.calnetro.app.api.Status
import com.calnetro.app.api.UnAuthWatcher
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.MinerListBinding2
import com.calnetro.app.feature.miner.adapter.MinerItem
import com.calnetro.app.feature.miner.adapter.MinerItemAdapter
import com.calnetro.app.feature.miner.bean.MinerGroup
import com.calnetro.app.feature.miner.bean.MinerPage
import com.calnetro.app.feature.miner.dialog.MinerGroupListDialog
import com.calnetro.app.feature.miner.viewmodel.MinerFragmentViewModel
import com.calnetro.app.feature.miner.viewmodel.MinerGroupViewModel
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import com.calnetro.app.feature.pool.bean.PoolWatcherFilter
import com.calnetro.app.feature.pool.viewmodel.PoolFragmentViewModel
import com.calnetro.app.feature.settings.setupLoadMore
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.view.TableManager
import com.lxj.xpopup.core.BasePopupView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lxj.xpopup.XPopup
import io.galvafen.http.R
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import app.common.router.key.CoinKey
import java.util.Date

/**
 * The fragment's own MinerFragmentViewModel holds the miner list, sorting, status filter and
 * paging, while group data lives in a separate MinerGroupViewModel.
 */
class MinerFragment : BaseMvvmFragment<MinerFragmentViewModel, MinerListBinding2>(com.calnetro.app.android.R.layout.fragment_miner) {
    /**
     * Stays null until the parent delivers a watcher result or bindSubaccount gets a non-null
     * value; while it is null, filterGroups returns null, selectGroup does nothing and refresh or
     * retry asks the parent to reload instead.
     */
    var subaccountVO: PoolSubaccountAndWatcherVO? = null
        private set
    /**
     * Its gid is passed to searches and compared against bus events; bindSubaccount and
     * selectGroup replace it with whatever the group view model returns for that gid.
     */
    var selectedGroup: MinerGroup? = null
    /**
     * Latest page info from pageData, forwarded unchanged to the search and edit screens.
     */
    var minerPage: MinerPage? = null
    /**
     * Rows from the latest successful load; reset to null when a load starts, so an error straight
     * after a LOADING emission shows the empty state.
     */
    var minerItems: List<MinerItem>? = null
    /**
     * Built once in setupGroupDialog and reused for every popup, which works because the popup is
     * configured not to be destroyed on dismiss.
     */
    var groupDialog: MinerGroupListDialog? = null
        private set
    /**
     * Registered as the "noAuth" status view; on an unauthorized group error its empty_content
     * text is replaced with the server message.
     */
    var failView: View? = null
        private set
    private var loadingView: View? = null
    /**
     * Gif shown by the "loading1" status, restarted from its first frame on every group load.
     */
    private var loadingDrawable: GifDrawable? = null
    /**
     * Set when the group label is tapped before any group list is available; the next successful
     * group load opens the popup and showGroupPopup clears the flag.
     */
    var groupPending = false

    /**
     * Scoped to the parent fragment so both share one instance; requireParentFragment throws if
     * this fragment has no parent.
     */
    var poolViewModel: PoolFragmentViewModel? = null
        private set
    private var groupViewModel: MinerGroupViewModel? = null
    /**
     * Holds the RxBus subscriptions made in initListener; clearing it in onDestroyView stops them
     * before the next onViewCreated subscribes again.
     */
    private val busDisposables = CompositeDisposable()

    /**
     * Single adapter instance; LOADING detaches it from the RecyclerView and setupTable attaches
     * it again.
     */
    val minerAdapter = MinerItemAdapter()

    /**
     * Six pixel widths, one per table column in order, matching setColumnCount(6); the first entry
     * is the fixed left column.
     */
    private val widthsZh = listOf(
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_148),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_78),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_85),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_70),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_70),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_134)
    )

    private val widthsDefault = listOf(
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_148),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_95),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_103),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_76),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_72),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_133)
    )

    /**
     * Same as the default widths except the fourth column, which is 96 dp instead of 76 dp.
     */
    private val widthsRu = listOf(
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_148),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_95),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_103),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_96),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_72),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_133)
    )

    /**
     * Picks the group source by account mode: demo (locked) accounts use loadGroups, watchers are
     * keyed by watcher puid and accessKey, and plain subaccounts by their puid alone. A null
     * result is read by the group label click as "groups not ready", which defers the popup.
     */
    private fun filterGroups(): List<MinerGroup>? {
        val vo = this.subaccountVO ?: return null
        return when {
            vo.isSubaccountLocked -> this.groupViewModel?.loadGroups()
            vo.isWatcherMode -> this.groupViewModel?.getGroups(vo.watcher?.puid, vo.watcher?.accessKey)
            else -> this.groupViewModel?.getGroups(vo.subaccount?.puid, null)
        }
    }

    /**
     * Picking a group in the dialog selects it and closes the dialog. The dialog's refresh asks
     * for a non-forced group refetch, whose result comes back through the groupList observer.
     */
    private fun setupGroupDialog() {
        val ctx = requireContext()
        val dialog = MinerGroupListDialog(ctx)
        groupDialog = dialog
        dialog.setGroupListener(object : MinerGroupListDialog.MinerGroupListListener {
            override fun onGroupSelected(group: MinerGroup?) {
                selectGroup(group)
                groupDialog?.dismiss()
            }

            override fun onRefresh() {
                groupViewModel?.refreshGroups(subaccountVO, false)
            }
        })
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop with the view. They touch
     * groupDialog and loadingDrawable, which onViewCreated prepares before calling this.
     */
    private fun observeViewModels() {
        poolViewModel = ViewModelProvider(requireParentFragment()).get(PoolFragmentViewModel::class.java)
        groupViewModel = ViewModelProvider(this).get(MinerGroupViewModel::class.java)

        poolViewModel?.watcherResult?.observe(viewLifecycleOwner, object : Observer<Resource<PoolSubaccountAndWatcherVO>> {
            override fun onChanged(a1: Resource<PoolSubaccountAndWatcherVO>) {
                // Only SUCCESS rebinds; the bind is forced, so every account delivered by the
                // parent reloads even if it looks unchanged. bindSubaccount ignores a null data
                // payload.
                if (a1.status == Status.SUCCESS) {
                    val vo = a1.data
                    bindSubaccount(vo, true)
                }
            }
        })

        // Keeps minerPage for the search navigation and pushes the page into the binding.
        viewModel?.pageData?.observe(viewLifecycleOwner, object : Observer<MinerPage?> {
            override fun onChanged(page: MinerPage?) {
                minerPage = page
                mBindingView.setMinerPage(page)
            }
        })

        viewModel?.resultData?.observe(viewLifecycleOwner, object : Observer<Resource<out List<MinerItem>?>> {
            override fun onChanged(a1: Resource<out List<MinerItem>?>) {
                when (a1.status) {
                    Status.SUCCESS -> {
                        val items = a1.data
                        // Both refresh and load-more are finished because the same result may
                        // answer either gesture.
                        mBindingView.refreshLayout.finishRefresh(true)
                        mBindingView.refreshLayout.finishLoadMore()
                        mBindingView.editIv.isEnabled = true
                        mBindingView.searchIv.isEnabled = true
                        dismissLoading()
                        minerItems = items
                        if (minerItems.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                        }
                        // Hands the new rows to the adapter and sets load-more from hasNextPage.
                        syncTableHeight()
                    }
                    // The adapter is cleared and detached, then setupTable rebuilds the layout
                    // manager with the current language's widths and reattaches it. The search and
                    // edit icons stay disabled until SUCCESS or ERROR.
                    Status.LOADING -> {
                        showLoading()
                        mBindingView.editIv.isEnabled = false
                        mBindingView.searchIv.isEnabled = false
                        minerItems = null
                        minerAdapter.setData(ArrayList<MinerItem>())
                        mBindingView.minerRv.adapter = null
                        setupTable()
                    }
                    // Unlike SUCCESS, this branch does not call syncTableHeight, so the adapter
                    // contents and the load-more flag are left as they were.
                    Status.ERROR -> {
                        mBindingView.refreshLayout.finishRefresh(false)
                        mBindingView.refreshLayout.finishLoadMore()
                        mBindingView.editIv.isEnabled = true
                        mBindingView.searchIv.isEnabled = true
                        dismissLoading()
                        if (minerItems.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                        }
                    }
                    else -> {}
                }
            }
        })

        // Group loading uses the fragment-level statusLayout, which is separate from the empty
        // state returned by getStatusLayout.
        groupViewModel?.groupList?.observe(viewLifecycleOwner, object : Observer<Resource<out List<MinerGroup>?>> {
            override fun onChanged(a1: Resource<out List<MinerGroup>?>) {
                when (a1.status) {
                    Status.LOADING -> {
                        mBindingView.statusLayout.showStatus("loading1")
                        // Rewinds, stops, resets and starts the gif so every group load shows the
                        // animation from its beginning.
                        loadingDrawable?.seekTo(0)
                        loadingDrawable?.stop()
                        loadingDrawable?.reset()
                        loadingDrawable?.start()
                    }
                    Status.SUCCESS -> {
                        mBindingView.statusLayout.showContent()
                        dismissLoading()
                        // Re-resolves the current selection against the fresh list; selectGroup
                        // starts a search when the resolved gid differs from the stored one.
                        selectGroup(selectedGroup)
                        // A tap that arrived before groups existed is served now; otherwise an
                        // already open dialog just gets the new list and selection.
                        if (groupPending) {
                            showGroupPopup()
                        } else {
                            val dialog = groupDialog
                            if (dialog != null && dialog.isShow()) {
                                dialog.setGroups(filterGroups(), selectedGroup?.gid)
                            }
                        }
                    }
                    Status.ERROR -> {
                        dismissLoading()
                        val statusLayout = mBindingView.statusLayout
                        // Unauthorized errors show the "noAuth" view with the server message and
                        // no retry; other errors show "loadFail", whose reload button calls
                        // onRetry.
                        if (UnAuthWatcher.isUnAuthError(a1)) {
                            failView?.findViewById<TextView>(com.calnetro.app.android.R.id.empty_content)?.text = a1.message
                            statusLayout.showStatus("noAuth")
                        } else {
                            statusLayout.showStatus("loadFail")
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Builds the table layout: one fixed first column, a fixed header, six columns, a 35 dp header
     * and 53 dp rows. For example, language code "ru" selects widthsRu, while "zh-TW" is not
     * listed and falls back to widthsDefault.
     */
    private fun setupTable() {
        // column widths depend on the UI language
        val widths = when (LocaleManager.getLanguageCode()) {
            "zh-CN", "zh-HK" -> widthsZh
            "ru" -> widthsRu
            else -> widthsDefault
        }
        val builder = TableManager.Builder(context)
        builder.setFixedColumnCount(1)
        builder.setFixedHeader(true)
        builder.setColumnCount(6)
        builder.setColumnWidths(widths)
        builder.setHeaderHeight(resources.getDimensionPixelOffset(R.dimen.dp_35))
        builder.setRowHeight(resources.getDimensionPixelOffset(R.dimen.dp_53))
        val config = builder.build()
        // The built TableManager config serves as the RecyclerView's layout manager, and the
        // adapter is attached after it.
        mBindingView.minerRv.setLayoutManager(config)
        mBindingView.minerRv.setAdapter(minerAdapter)
    }

    private fun initListener() {
        mBindingView.groupTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v, this)
                // lastClickTime and clickInterval are shared top-level values, so a tap is ignored
                // if any debounced button was handled within clickInterval. For example, a handled
                // tap at time t blocks another tap at time t + x unless x > clickInterval.
                // lastClickTime is only updated when a tap is handled.
                val current = Date().time
                if (current - lastClickTime > clickInterval) {
                    val dialog = groupDialog
                    // A second tap on the label closes an open dialog instead of reopening it.
                    if (dialog != null && dialog.isShow()) {
                        dialog.dismiss()
                    } else {
                        groupDialog?.setPoolVO(subaccountVO)
                        // With no group list yet (no bound account), the popup waits for the next
                        // successful group load.
                        if (filterGroups() == null) {
                            groupPending = true
                        } else {
                            showGroupPopup()
                        }
                    }
                    lastClickTime = current
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        // Each radio button maps to a status string; the demo flag is passed along with it. The
        // handler does nothing if the view model is missing or the id is not listed.
        mBindingView.tabGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                val vm: MinerFragmentViewModel
                var statusValue: String
                when (checkedId) {
                    com.calnetro.app.android.R.id.status_active_rb -> {
                        vm = viewModel ?: return
                        val locked = subaccountVO?.isSubaccountLocked ?: false
                        statusValue = "active"
                        vm.filterByStatus(statusValue, locked)
                    }
                    com.calnetro.app.android.R.id.status_all_rb -> {
                        vm = viewModel ?: return
                        val locked = subaccountVO?.isSubaccountLocked ?: false
                        statusValue = "all"
                        vm.filterByStatus(statusValue, locked)
                    }
                    com.calnetro.app.android.R.id.status_dead_rb -> {
                        vm = viewModel ?: return
                        val locked = subaccountVO?.isSubaccountLocked ?: false
                        statusValue = "dead"
                        vm.filterByStatus(statusValue, locked)
                    }
                    com.calnetro.app.android.R.id.status_inactive_rb -> {
                        vm = viewModel ?: return
                        val locked = subaccountVO?.isSubaccountLocked ?: false
                        statusValue = "inactive"
                        vm.filterByStatus(statusValue, locked)
                    }
                    else -> {}
                }
            }
        })

        // Search and edit open the same screen with the same context; only the first argument
        // differs: false here, true for edit.
        mBindingView.searchIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v, this)
                val current = Date().time
                if (current - lastClickTime > clickInterval) {
                    viewModel?.navigateToSearch(false, selectedGroup, minerPage, subaccountVO)
                    lastClickTime = current
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        mBindingView.editIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v, this)
                val current = Date().time
                if (current - lastClickTime > clickInterval) {
                    viewModel?.navigateToSearch(true, selectedGroup, minerPage, subaccountVO)
                    lastClickTime = current
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        // Opens the detail route with the worker id, the account's puid and accessKey (empty
        // strings when missing) and the demo flag as text. A null flag becomes the text "null"
        // through Kotlin's nullable toString.
        minerAdapter.listener = (object : MinerItemAdapter.OnMinerItemListener {
            override fun onItemSelected(position: Int, workerId: String) {
                navigate("/miner/detail", mapOf<String, String>(
                    CoinKey.ExtraKeys.workerIdKey() to workerId,
                    "puid" to subaccountVO?.puid.orEmpty(),
                    "accessKey" to subaccountVO?.accessKey.orEmpty(),
                    "isDemo" to subaccountVO?.isSubaccountLocked.toString()
                ))
            }

            override fun onItemClick(minerItem: MinerItem?) {
                // Sorts by the clicked item's name, with demo accounts flagged to the view model.
                viewModel?.sortBy(minerItem?.name, subaccountVO?.isSubaccountLocked ?: false)
            }
        })

        // retry() resubscribes without limit after an error, so a failing handler does not end the
        // bus subscription; subscribeQuietly then starts it.
        val groupCreate = RxBus.getDefault().receiveEvent(Any::class.java, "group_create")
            .doOnNext(object : Consumer<Any> {
                override fun accept(it: Any) {
                    groupDialog?.setGroups(filterGroups(), selectedGroup?.gid)
                }
            })
            .retry()
        busDisposables.add(groupCreate.subscribeQuietly())

        // Worker moves and deletions force a reload of the current account, which also refreshes
        // its groups.
        val workerMove = RxBus.getDefault().receiveEvent(Any::class.java, "worker_move")
            .doOnNext(object : Consumer<Any> {
                override fun accept(it: Any) {
                    bindSubaccount(subaccountVO, true)
                }
            })
            .retry()
        busDisposables.add(workerMove.subscribeQuietly())

        val workerDelete = RxBus.getDefault().receiveEvent(Any::class.java, "worker_delete")
            .doOnNext(object : Consumer<Any> {
                override fun accept(it: Any) {
                    bindSubaccount(subaccountVO, true)
                }
            })
            .retry()
        busDisposables.add(workerDelete.subscribeQuietly())

        // If the deleted gid is the selected one, the dialog closes, the group with gid "-1" is
        // selected if the list has it, and the account is rebound without forcing.
        val groupDelete = RxBus.getDefault().receiveEvent(String::class.java, "group_delete")
            .doOnNext(object : Consumer<String> {
                override fun accept(deletedGid: String) {
                    groupDialog?.setGroups(filterGroups(), selectedGroup?.gid)
                    val gid = selectedGroup?.gid
                    if (gid == deletedGid) {
                        groupDialog?.dismiss()
                        selectGroupById("-1")
                        bindSubaccount(subaccountVO)
                    }
                }
            })
            .retry()
        busDisposables.add(groupDelete.subscribeQuietly())

        // Only the selected group's object is replaced, so the label shows the updated data
        // without a reload.
        val groupUpdate = RxBus.getDefault().receiveEvent(MinerGroup::class.java, "group_update")
            .doOnNext(object : Consumer<MinerGroup> {
                override fun accept(updatedGroup: MinerGroup) {
                    groupDialog?.setGroups(filterGroups(), selectedGroup?.gid)
                    val gid = selectedGroup?.gid
                    if (gid == updatedGroup.gid) {
                        selectedGroup = updatedGroup
                        mBindingView.setMinerGroup(selectedGroup)
                    }
                }
            })
            .retry()
        busDisposables.add(groupUpdate.subscribeQuietly())
    }

    /**
     * Fills the dialog with the current groups and selection, clears the pending flag and scrolls
     * to the top. The popup is then anchored under the group label: back press does not close it,
     * but a touch outside does. The label's arrow flips on show and on dismiss.
     */
    private fun showGroupPopup() {
        groupDialog?.setGroups(filterGroups(), selectedGroup?.gid)
        groupPending = false
        groupDialog?.scrollListToTop()
        val builder = XPopup.Builder(context)
        builder.atView(mBindingView.groupTv)
        builder.dismissOnBackPressed(false)
        builder.enableDrag(false)
        builder.hasShadowBg(true)
        builder.isDestroyOnDismiss(false)
        builder.dismissOnTouchOutside(true)
        builder.setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
            override fun onShow(popupView: BasePopupView) {
                mBindingView.groupTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, com.calnetro.app.android.R.mipmap.icon_pack_up_black, 0
                )
            }

            override fun onDismiss(popupView: BasePopupView) {
                mBindingView.groupTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, com.calnetro.app.android.R.mipmap.icon_drop_down_black, 0
                )
            }
        })
        // asCustom hands the reusable dialog to the builder's popup settings before it is shown.
        builder.asCustom(groupDialog)
        groupDialog!!.show()
    }

    /**
     * Demo accounts resolve the group with findGroupByName, reset sorting when the gid changes and
     * never search. Watcher and subaccount modes search with force only when the gid changes, then
     * store the group and pass it to the view model. For example, with gid "5" selected, picking
     * "7" searches for "7", while picking "5" again searches nothing.
     */
    private fun selectGroup(group: MinerGroup?) {
        val vo = this.subaccountVO ?: return
        val newGroup: MinerGroup?
        if (vo.isSubaccountLocked) {
            newGroup = groupViewModel?.findGroupByName(group?.gid)
            if (newGroup?.gid != selectedGroup?.gid) {
                viewModel?.resetSort()
            }
            selectedGroup = newGroup
            mBindingView.setMinerGroup(selectedGroup)
        } else if (vo.isWatcherMode) {
            newGroup = groupViewModel?.findGroup(vo.watcher?.puid, vo.watcher?.accessKey, group?.gid)
            if (newGroup?.gid != selectedGroup?.gid) {
                viewModel?.search(vo.watcher?.puid, vo.watcher?.accessKey, newGroup?.gid, true)
            }
            selectedGroup = newGroup
            mBindingView.setMinerGroup(selectedGroup)
            viewModel?.setGroup(selectedGroup)
        } else {
            newGroup = groupViewModel?.findGroup(vo.subaccount?.puid, null, group?.gid)
            if (newGroup?.gid != selectedGroup?.gid) {
                viewModel?.search(vo.subaccount?.puid, null, newGroup?.gid, true)
            }
            selectedGroup = newGroup
            mBindingView.setMinerGroup(selectedGroup)
            viewModel?.setGroup(selectedGroup)
        }
    }

    /**
     * Linear scan of the current list; it does nothing when no list is available or no gid
     * matches.
     */
    private fun selectGroupById(gid: String) {
        for (group in filterGroups() ?: return) {
            if (group.gid == gid) {
                selectGroup(group)
                return
            }
        }
    }

    /**
     * 绑定子账号数据
     */
    fun bindSubaccount(vo: PoolSubaccountAndWatcherVO?, force: Boolean = false) {
        // A null value keeps the previously bound account untouched.
        if (vo == null) return
        this.subaccountVO = vo

        // Demo mode resets sorting and resolves the group by name before loading its local data.
        if (vo.isSubaccountLocked) {
            viewModel?.resetSort()
            selectedGroup = groupViewModel?.findGroupByName(selectedGroup?.gid)
            // The demo workers come from the bundled asset.
            viewModel?.loadCachedData()
        } else if (subaccountVO!!.isWatcherMode) {
            // If the stored gid still resolves for this watcher, the search runs at once.
            // Otherwise the groups are fetched first, and their success path selects a group and
            // searches.
            selectedGroup = groupViewModel?.findGroup(
                subaccountVO?.watcher?.puid, subaccountVO?.watcher?.accessKey, selectedGroup?.gid
            )
            if (selectedGroup != null) {
                viewModel?.search(
                    subaccountVO?.watcher?.puid, subaccountVO?.watcher?.accessKey, selectedGroup?.gid, force
                )
            } else {
                groupViewModel?.updateGroups(subaccountVO?.watcher?.puid, subaccountVO?.watcher?.accessKey, force)
            }
        } else {
            selectedGroup = groupViewModel?.findGroup(
                subaccountVO?.subaccount?.puid, null, selectedGroup?.gid
            )
            if (selectedGroup != null) {
                viewModel?.search(
                    subaccountVO?.subaccount?.puid, null, selectedGroup?.gid, force
                )
            } else {
                groupViewModel?.updateGroups(subaccountVO?.subaccount?.puid, null, force)
            }
        }

        // PoolWatcherFilter decides whether the edit icon is offered for this account.
        if (PoolWatcherFilter.isEligible(subaccountVO)) {
            mBindingView.editIv.visibility = View.VISIBLE
        } else {
            mBindingView.editIv.visibility = View.GONE
        }

        // Demo accounts hide search; all other modes show it.
        if (subaccountVO != null && subaccountVO!!.isSubaccountLocked) {
            mBindingView.searchIv.visibility = View.GONE
        } else {
            mBindingView.searchIv.visibility = View.VISIBLE
        }

        // Runs in every mode, after any search or updateGroups call above.
        groupViewModel?.refreshGroups(subaccountVO, force)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull with no account asks the parent to reload and ends the spinner after 200 ms. With
        // an account it rebinds without force, unlike onRetry.
        setupTransparentRefresh(mBindingView.refreshLayout, object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (subaccountVO == null) {
                    poolViewModel?.refreshData()
                    mBindingView.refreshLayout.finishRefresh(200)
                } else {
                    bindSubaccount(subaccountVO, false)
                }
            }
        })

        setupLoadMore(mBindingView.refreshLayout, object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more requests the next page only while the view model reports one.
                if (viewModel?.hasNextPage == true) {
                    viewModel?.loadNextPage()
                }
            }
        })
        initStatusLayout()
        setupGroupDialog()
        observeViewModels()
        initListener()
        // The table is laid out and sized before any data arrives, so the first result only needs
        // to fill the adapter.
        setupTable()
        syncTableHeight()
    }

    /**
     * Same routing as pull-to-refresh, but the rebind is forced.
     */
    override fun onRetry() {
        if (subaccountVO == null) {
            poolViewModel?.refreshData()
            mBindingView.refreshLayout.finishRefresh(200)
        } else {
            bindSubaccount(subaccountVO, true)
        }
    }

    override fun onDestroyView() {
        // clear() disposes the bus subscriptions but keeps the container usable for the ones
        // initListener adds when the view is recreated.
        busDisposables.clear()
        super.onDestroyView()
    }

    /**
     * The next four overrides supply the empty-state text, icon, layout and container to the base
     * class.
     */
    override fun getEmptyText(): String =
        ResHelper.getString(com.calnetro.app.android.R.string.str_miner_list_empty)

    override fun getEmptyIcon(): Drawable =
        ResHelper.getDrawable(com.calnetro.app.android.R.mipmap.icon_empty_miner_list)

    override fun getEmptyLayoutId(): Int =
        com.calnetro.app.android.R.layout.view_empty_income

    override fun getStatusLayout(): StatusLayout? =
        mBindingView.emptyStatus

    /**
     * Does nothing when the fragment is not attached. Checking the "all" tab fires the tab
     * listener, and with it filterByStatus("all"), only if another tab was checked before.
     */
    fun resetPage() {
        if (!isAdded) return
        viewModel?.resetSort()
        mBindingView.tabScroll.scrollTo(0, 0)
        setupTable()
        mBindingView.tabGroup.check(com.calnetro.app.android.R.id.status_all_rb)
    }

    /**
     * Gives the RecyclerView the refresh layout's measured height. If that height is still 0 (not
     * yet laid out), it waits for the first pre-draw and then removes the listener so it runs
     * once. The adapter gets a mutable copy of minerItems, or null when there are none. The
     * load-more flag is set at once, without waiting for the pre-draw.
     */
    private fun syncTableHeight() {
        val refreshLayout = mBindingView.refreshLayout
        if (refreshLayout.measuredHeight == 0) {
            val observer = refreshLayout.viewTreeObserver
            observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val height = mBindingView.refreshLayout.measuredHeight
                    val lp = mBindingView.minerRv.layoutParams
                    lp.height = height
                    mBindingView.minerRv.layoutParams = lp
                    minerAdapter.setData(minerItems?.toMutableList())
                    mBindingView.refreshLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        } else {
            val height = refreshLayout.measuredHeight
            val lp = mBindingView.minerRv.layoutParams
            lp.height = height
            mBindingView.minerRv.layoutParams = lp
            minerAdapter.setData(minerItems?.toMutableList())
        }

        mBindingView.refreshLayout.setEnableLoadMore(viewModel?.hasNextPage == true)
    }

    /**
     * Registers the custom statuses: "loading1" for the gif, "loadFail" and "noNetwork" with
     * reload buttons that call onRetry, and "noAuth" with failView.
     */
    fun initStatusLayout() {
        if (mBindingView.statusLayout == null) return
        loadingView = layoutInflater.inflate(com.calnetro.app.android.R.layout.view_loading_gif, null as ViewGroup?)
        // The gif is decoded from the app's assets folder and placed into the inflated loading
        // view.
        loadingDrawable = GifDrawable(requireContext().assets, "loading.gif")
        loadingView?.findViewById<GifImageView>(com.calnetro.app.android.R.id.loading_gif)?.setImageDrawable(loadingDrawable)
        mBindingView.statusLayout.addViewStatus("loading1", loadingView)
        mBindingView.statusLayout.addLayoutStatusWithClick("loadFail", com.calnetro.app.android.R.layout.view_load_fail, com.calnetro.app.android.R.id.reload_btn)
        mBindingView.statusLayout.addLayoutStatusWithClick("noNetwork", com.calnetro.app.android.R.layout.view_no_network, com.calnetro.app.android.R.id.reload_btn)
        mBindingView.statusLayout.setLayoutClickListener(object : StatusLayout.OnStatusClickListener {
            override fun onStatusClick(status: String, view: View) {
                if (status == "loadFail" || status == "noNetwork") {
                    onRetry()
                }
            }
        })
        failView = layoutInflater.inflate(com.calnetro.app.android.R.layout.view_load_fail, null as ViewGroup?)
        failView?.findViewById<ImageView>(com.calnetro.app.android.R.id.empty_icon)?.setImageDrawable(
            ResHelper.getDrawable(com.calnetro.app.android.R.mipmap.icon_load_fail)
        )
        // failView is added as a ready-made view, so its reload button is wired here with the same
        // shared debounce as the other buttons.
        failView?.findViewById<TextView>(com.calnetro.app.android.R.id.reload_btn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v, this)
                val current = Date().time
                if (current - lastClickTime > clickInterval) {
                    onRetry()
                    lastClickTime = current
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        mBindingView.statusLayout.addViewStatus("noAuth", failView)
    }
}
