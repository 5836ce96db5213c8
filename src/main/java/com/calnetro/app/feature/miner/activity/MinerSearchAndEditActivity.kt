/*
 * Shows one pool account's workers in a searchable, sortable table that can be filtered by status
 * and group, and in edit mode lets the user multi-select workers to delete or move to another
 * group. Intent extras seed the list view model with the account, group, status, sort order and
 * first page. The group view model supplies the groups used by the group popup, the move dialog
 * and group switching. User actions call into the list view model, and its LiveData results refill
 * the adapter, resize the table and refresh the selection bar. The selectedIds list is shared with
 * the adapter and is cleared before each new query. Event-bus messages about groups and deleted
 * workers keep the popup, the current group and the list in step.
 */
package com.calnetro.app.feature.miner.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.MinerGroupBinding
import com.calnetro.app.feature.miner.adapter.MinerItem
import com.calnetro.app.feature.miner.adapter.MinerItemAdapter
import com.calnetro.app.feature.miner.bean.MinerData
import com.calnetro.app.feature.miner.bean.MinerGroup
import com.calnetro.app.feature.miner.bean.MinerPage
import com.calnetro.app.feature.miner.dialog.MinerGroupListDialog
import com.calnetro.app.feature.miner.dialog.MinerMoveDialog
import com.calnetro.app.feature.miner.viewmodel.MinerGroupViewModel
import com.calnetro.app.feature.miner.viewmodel.MinerSearchAndEditViewModel
import com.calnetro.app.feature.other.dialog.ConfirmInputCustomDialog
import com.calnetro.app.feature.other.dialog.ConfirmInputCustomDialog2
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import com.calnetro.app.feature.pool.bean.PoolWatcherFilter
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.view.TableManager
import com.lxj.xpopup.core.BasePopupView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.calnetro.app.feature.settings.setupLoadMore
import com.calnetro.app.feature.settings.setupTransparentRefresh
import app.common.router.key.CoinKey
import io.galvafen.http.R
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Date

/**
 * Opened through the router path shown. viewModel and mBindingView come from the base class, typed
 * by its two generic arguments.
 */
@NBSInstrumented
@Route(path = "/miner/searchAndEdit")
class MinerSearchAndEditActivity :
    BaseBindingActivity<MinerSearchAndEditViewModel, MinerGroupBinding>(
        com.calnetro.app.android.R.layout.activity_miner_search_and_edit
    ) {

    /**
     * The account the screen works on. It comes from the intent and is replaced by switchWatcher.
     * It must be non-null once applyIntentExtras has run, because initDialogs, getGroups and
     * selectGroup dereference it with !!.
     */
    private var poolVO: PoolSubaccountAndWatcherVO? = null
    /**
     * The group whose workers are listed. Its gid is passed as the list filter. It is replaced by
     * selectGroup, switchWatcher and the group_update event.
     */
    private var currentGroup: MinerGroup? = null
    /**
     * Page info from the intent, and afterwards from the pageData observer. adjustTableHeight
     * rebuilds the table when this says page 1.
     */
    private var minerPage: MinerPage? = null
    private var groupListDialog: MinerGroupListDialog? = null
    private var moveDialog: MinerMoveDialog? = null
    /**
     * Set when the group button is tapped before any groups are loaded. The groupList success
     * branch then opens the popup, and showGroupPopup resets the flag.
     */
    private var isGroupCreating = false
    private var isEditMode = false
    /**
     * True from the move button until the move dialog is confirmed or cancelled. The
     * createGroupResult observer reads it to decide whether to reopen or refresh the move dialog
     * after a group is created from inside it.
     */
    private var isMove = false
    private var groupViewModel: MinerGroupViewModel? = null

    /**
     * Each width list has six entries, matching setColumnCount(6) in initTable, and the first
     * entry is the fixed column. The English and Russian lists differ only in the fourth entry
     * (dp_76 vs dp_96).
     */
    private val colWidthsZh = listOf(
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_148),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_78),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_85),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_70),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_70),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_134)
    )
    private val colWidthsEn = listOf(
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_148),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_95),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_103),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_76),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_72),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_133)
    )
    private val colWidthsEnRu = listOf(
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_148),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_95),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_103),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_96),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_72),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_133)
    )
    /**
     * The edit-mode lists repeat the normal ones except that the first, fixed column uses dp_173
     * instead of dp_148.
     */
    private val colWidthsEditZh = listOf(
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_173),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_78),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_85),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_70),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_70),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_134)
    )
    private val colWidthsEditEn = listOf(
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_173),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_95),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_103),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_76),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_72),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_133)
    )
    private val colWidthsEditEnRu = listOf(
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_173),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_95),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_103),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_96),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_72),
        ResHelper.getDimensionPixelOffsets(R.dimen.dp_133)
    )

    /**
     * A single adapter instance for the life of the screen. The LOADING branch detaches and
     * reattaches it rather than creating a new one.
     */
    private val mAdapter = MinerItemAdapter()
    /**
     * Worker ids chosen in edit mode. The same list object is assigned to mAdapter.selectedIds and
     * is passed directly to the delete and move requests. It is cleared before every refresh,
     * search, status filter, sort or group change, so ids from an earlier result are not carried
     * into the new one.
     */
    private val selectedIds = mutableListOf<String>()
    /**
     * Items from the last successful load. The field is nulled on LOADING, so a failure that
     * follows shows the empty state rather than old rows.
     */
    private var minerItems: List<MinerItem>? = null
    private var createGroupDialog: ConfirmInputCustomDialog2? = null

    /**
     * Call order matters here. groupViewModel must exist before applyIntentExtras and initDialogs
     * use it. applyIntentExtras must set poolVO before initDialogs dereferences it. Status radios
     * are checked before initListener registers the change listener, so restoring the status extra
     * does not fire a second filter request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MinerSearchAndEditActivity::class.java.name)
        super.onCreate(savedInstanceState)


        groupViewModel = ViewModelProvider(this).get(MinerGroupViewModel::class.java)

        // Parse intent extras
        val intent2 = intent
        applyIntentExtras(intent2)

        // Pull-to-refresh reloads the current account through switchWatcher with isDemo false.
        // Reloads after a move or delete use the default of true.
        setupTransparentRefresh(mBindingView.refreshLayout) {
            clearSelection()
            if (poolVO != null) {
                switchWatcher(poolVO, false)
            }
        }
        // Load-more asks for the next page only while hasNextPage is set. adjustTableHeight also
        // enables or disables load-more from the same flag after each successful load.
        setupLoadMore(mBindingView.refreshLayout) {
            run{
                if (viewModel.hasNextPage) {
                    viewModel.loadNextPage()
                }
            }
        }

        // Create group dialog and move dialog
        initDialogs()

        // Observe ViewModels
        observeViewModels()

        // Click listeners
        initListener()

        // Init table
        initTable()

        // At this point refreshLayout is usually not measured yet, so adjustTableHeight takes its
        // deferred pre-draw path.
        adjustTableHeight()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Hooks the base class reads for its empty state: the text and icon shown when a load returns
     * no workers.
     */
    override fun getEmptyText(): String {
        val text = ResHelper.getString(com.calnetro.app.android.R.string.str_miner_search_list_empty)
        return text
    }

    override fun getEmptyIcon(): Drawable {
        val drawable = ResHelper.getDrawable(com.calnetro.app.android.R.mipmap.icon_empty_miner_list)
        return drawable
    }

    /**
     * Clears only the list. Buttons, counts and the select-all icon are refreshed later by
     * updateSelectionUi, which runs on each successful load.
     */
    private fun clearSelection() {
        selectedIds.clear()
    }

    override fun getStatusLayout(): StatusLayout? {
        return mBindingView.statusLayout
    }

    /**
     * Returns the cached group list for the current mode. A locked account uses loadGroups with no
     * account. Watcher mode uses the watcher's puid and accessKey. Otherwise the subaccount puid
     * is used with no key. A null result is treated by the group button as "not loaded yet".
     */
    private fun getGroups(): List<MinerGroup>? {
        if (poolVO!!.isSubaccountLocked == true) {
            val vm = groupViewModel
            val result = vm?.loadGroups()
            return result
        }

        if (poolVO!!.isWatcherMode) {
            val vm = groupViewModel
            val puid = poolVO!!.watcher?.puid
            val accessKey = poolVO!!.watcher?.accessKey
            val results = vm?.getGroups(puid, accessKey)
            return results
        }

        val vm = groupViewModel
        val puid = poolVO!!.subaccount?.puid
        val results = vm?.getGroups(puid, null)
        return results
    }

    /**
     * 获取可用作为移动目标的分组列表（排除只读分组）
     */
    private fun getTargetGroups(): List<MinerGroup> {
        // Always looks up by poolVO.puid with no access key, whatever the mode. If nothing is
        // cached the result is an empty list. Because the test is lock == false, a group whose
        // lock is null is dropped along with locked ones.
        val all = groupViewModel?.getGroups(poolVO?.puid, null)
        val result = mutableListOf<MinerGroup>()
        if (all != null) {
            for (group in all) {
                if (group.lock == false) {
                    result.add(group)
                }
            }
        }
        return result
    }

    /**
     * Reads every launch extra and pushes it into the bindings and into the list view model's
     * filter. The intent is dereferenced with !!, so it must not be null.
     */
    private fun applyIntentExtras(intent: Intent?) {
        isEditMode = intent!!.getBooleanExtra("isEdit", false)
        mBindingView.editMode = (isEditMode)

        // Outside edit mode the screen opens for searching, so the search field takes focus and
        // the soft keyboard is shown.
        if (!isEditMode) {
            mBindingView.searchEt.isFocusable = (true)
            mBindingView.searchEt.isFocusableInTouchMode = (true)
            mBindingView.searchEt.requestFocus()
            com.lxj.xpopup.util.KeyboardUtils.showSoftInput(mBindingView.searchEt)
        }

        poolVO = intent.getParcelableExtra("poolVO")
        currentGroup = intent.getParcelableExtra("group")
        mBindingView.group = (currentGroup)

        minerPage = intent.getParcelableExtra("minerPage")
        mBindingView.page = (minerPage)

        // Defaults when an extra is missing: page 1, asc 1, hasNextPage true. A missing minerList
        // becomes an empty list in setFilter, and a missing group becomes an empty gid.
        val page = intent.getIntExtra("page", 1)
        val state = intent.getStringExtra("status")
        val order = intent.getStringExtra("orderBy")
        val asc = intent.getIntExtra("asc", 1)
        val minerList = intent.getParcelableArrayListExtra<MinerData>("minerList")
        val hasNextPage = intent.getBooleanExtra("hasNextPage", true)

        // Maps the status string onto its radio button. An unknown or missing value leaves the
        // radio group as the layout set it.
        if (state != null) {
            when (state) {
                STATE_ONE -> mBindingView.statusActiveRb.isChecked = true
                STATE_ALL -> mBindingView.statusAllRb.isChecked = true
                STATE_TWO -> mBindingView.statusDeadRb.isChecked = true
                STATE_THREE -> mBindingView.statusInactiveRb.isChecked = true
            }
        }

        // Runs after the radio is checked, because delete-button visibility depends on which
        // status radio is selected.
        updateEditIcons()

        // Set filter in ViewModel
        viewModel.setFilter(
            poolVO?.puid,
            poolVO?.accessKey,
            page,
            currentGroup?.gid ?: "",
            state,
            order,
            asc,
            minerList ?: listOf(),
            poolVO?.isSubaccountLocked == true,
            hasNextPage
        )

        // Edit button visibility
        if (PoolWatcherFilter.isEligible(poolVO)) {
            // The edit icon appears only for accounts PoolWatcherFilter accepts. switchWatcher
            // recomputes this when the account changes.
            mBindingView.editIv.visibility = View.VISIBLE
        } else {
            mBindingView.editIv.visibility = View.GONE
        }

        // Search input visibility
        if (poolVO != null && poolVO!!.isSubaccountLocked == true) {
            // Locked accounts get no search field. Their data is loaded through loadCachedData
            // rather than a search.
            mBindingView.searchEt.visibility = View.GONE
        } else {
            mBindingView.searchEt.visibility = View.VISIBLE
        }

        // Initializes the delete and move labels with a count of 0 and disables both buttons
        // before any data arrives.
        updateSelectionUi()
    }

    private fun initDialogs() {
        groupListDialog = MinerGroupListDialog(this)
        // Choosing a group clears the selection first, because the ids belong to the old group's
        // list. selectGroup then reloads only if the gid actually changed.
        groupListDialog!!.setGroupListener(object : MinerGroupListDialog.MinerGroupListListener {
            override fun onGroupSelected(item: MinerGroup?) {
                clearSelection()
                selectGroup(item)
                groupListDialog?.dismiss()
            }

            override fun onRefresh() {
                groupViewModel?.refreshGroups(poolVO, false)
            }
        })

        // The move dialog exists only for an unlocked account outside watcher mode. In every other
        // case moveDialog stays null.
        if (!poolVO!!.isSubaccountLocked && !poolVO!!.isWatcherMode) {
            moveDialog = MinerMoveDialog(this, poolVO?.puid ?: "")
            moveDialog!!.clickListener = (object : MinerMoveDialog.MinerMoveListener {
                // isMove is cleared before the request, so later createGroupResult events do not
                // reopen this dialog. The selectedIds list itself is sent, and the moveResult
                // success branch clears it.
                override fun onConfirm(gid: String?) {
                    isMove = false
                    onMoveTarget(gid)
                    val moveIds = selectedIds
                    viewModel.moveWorkers(poolVO?.puid, null, moveIds, gid)
                }

                override fun onCancel() {
                    isMove = false
                }

                // Group creation started here returns to the move dialog: on cancel through
                // showCreateGroupDialog, and on success or error through the createGroupResult
                // observer.
                override fun onAddGroup() {
                    showCreateGroupDialog()
                }
            })
        }

        initCreateGroupDialog()
    }

    /**
     * Builds the create-group input dialog once. showCreateGroupDialog resets its text and
     * listener before each showing.
     */
    fun initCreateGroupDialog() {
        createGroupDialog = ConfirmInputCustomDialog2(this)
        createGroupDialog!!.setTitle(ResHelper.getString(com.calnetro.app.android.R.string.str_create_group))
        createGroupDialog!!.setHint(ResHelper.getString(com.calnetro.app.android.R.string.str_create_group_hint))
        createGroupDialog!!.setInputType(1)
        createGroupDialog!!.setMaxLength(20)
        createGroupDialog!!.setUnit("")
        createGroupDialog!!.setConfirmEnable(false)
        createGroupDialog!!.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val len = s?.length ?: 0
                // Confirm is enabled only for names 3 to 20 characters long. For example, "ab"
                // keeps it disabled and "abc" enables it. setMaxLength(20) already caps the upper
                // end.
                if (len >= 3 && len <= 20) {
                    createGroupDialog?.setConfirmEnable(true)
                } else {
                    createGroupDialog?.setConfirmEnable(false)
                }
            }
        })
    }

    fun onMoveTarget(gid: String?) {
    }

    private fun observeViewModels() {
        // Keeps minerPage in step with the view model so adjustTableHeight can detect a first
        // page.
        viewModel.pageData.observe(this, Observer { page ->
            setMinerPage(page)
            mBindingView.page = page
        })

        viewModel.resultData.observe(this, Observer { result ->
            when (result.status) {
                // A failed load stops both refresh and load-more spinners. Items were nulled on
                // LOADING, so the empty state shows unless items were set again in between.
                Status.ERROR -> {
                    mBindingView.refreshLayout.finishRefresh()
                    mBindingView.refreshLayout.finishLoadMore()
                    hideLoading()
                    val blank = getMinerItems() == null || getMinerItems()!!.isEmpty()
                    if (blank) showEmptyState() else showContent()
                }

                // Empties the adapter, then sets it to null and back. Swapping the adapter makes
                // the RecyclerView drop the views it already holds before new rows arrive.
                Status.LOADING -> {
                    showLoading()
                    setMinerItems(null)
                    mAdapter.setData(ArrayList())
                    showContent()
                    mBindingView.minerRv.adapter = null
                    mBindingView.minerRv.adapter = mAdapter
                }

                // The adapter is not filled here. adjustTableHeight copies minerItems into it
                // after sizing the table. updateSelectionUi then recomputes the select-all icon
                // against the new list size.
                Status.SUCCESS -> {
                    mBindingView.refreshLayout.finishRefresh()
                    mBindingView.refreshLayout.finishLoadMore()
                    hideLoading()
                    setMinerItems(result.data)
                    val blank = getMinerItems() == null || getMinerItems()!!.isEmpty()
                    if (blank) showEmptyState() else showContent()
                    adjustTableHeight()
                    updateSelectionUi()
                }

                else -> {}
            }
        })

        if (groupViewModel != null) {
            // When the group list loads, the current group is re-resolved against the new list
            // through selectGroup, which reloads workers only if the gid changed. If the user
            // tapped the group button while groups were missing, the popup opens now. Otherwise an
            // already open popup gets the fresh list.
            groupViewModel!!.groupList.observe(this, Observer { result ->
                when (result.status) {
                    Status.ERROR -> hideLoading()
                    Status.LOADING -> showLoading()
                    Status.SUCCESS -> {
                        hideLoading()
                        selectGroup(getCurrentGroup())
                        if (isGroupCreating) showGroupPopup()
                        else if (groupListDialog?.isShow() == true) {
                            groupListDialog?.setGroups(
                                getGroups(),
                                getCurrentGroup()?.gid
                            )
                        }
                    }

                    else -> {}
                }
            })
        }

        if (groupViewModel != null) {
            // Create-group results only affect the move flow. On error the move dialog is
            // reopened, because the create dialog replaced it. On success the target list is
            // refreshed in the open move dialog, or the dialog is shown again with the new group
            // included.
            groupViewModel!!.createGroupResult.observe(this, Observer { result ->
                when (result.status) {
                    Status.ERROR -> {
                        hideLoading()
                        if (isMove) showMovePopup()
                        ToastUtils.showToast(result.message)
                    }

                    Status.LOADING -> showLoading()
                    Status.SUCCESS -> {
                        hideLoading()
                        if (isMove) {
                            if (moveDialog?.isShow() == true) {
                                moveDialog?.setData(getTargetGroups())
                            } else showMovePopup()
                        }
                    }

                    else -> {}
                }
            })
        }

        // This screen also subscribes to "worker_delete" in initListener, so the broadcast sent on
        // success is what clears the selection and reloads its own list.
        viewModel.deleteResult.observe(this, Observer { result ->
            when (result.status) {
                Status.ERROR -> ToastUtils.showToast(result.message)
                Status.SUCCESS -> {
                    ToastUtils.showToast(com.calnetro.app.android.R.string.str_succeed)
                    RxBus.getDefault().send(Any(), "worker_delete")
                }

                else -> {}
            }
        })

        // A successful move clears the selection and reloads the same account and group through
        // switchWatcher with isDemo true. Other screens are told through "worker_move".
        viewModel.moveResult.observe(this, Observer { result ->
            when (result.status) {
                Status.ERROR -> {
                    hideLoading()
                    ToastUtils.showToast(result.message)
                }

                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    hideLoading()
                    clearSelection()
                    switchWatcher(getPoolVO())
                    RxBus.getDefault().send(Any(), "worker_move")
                }

                else -> {}
            }
        })
    }

    /**
     * Picks widths by language code: "zh-CN" and "zh-HK" get the Chinese lists, "ru" the Russian
     * lists, and every other code the English lists. The table has one fixed column, a fixed
     * header, a 35dp header and 53dp rows. Each call builds a new layout manager.
     */
    private fun initTable() {
        val widths: List<Int>
        if (isEditMode) {
            widths = when (LocaleManager.getLanguageCode()) {
                "zh-CN", "zh-HK" -> colWidthsEditZh
                "ru" -> colWidthsEditEnRu
                else -> colWidthsEditEn
            }
        } else {
            widths = when (LocaleManager.getLanguageCode()) {
                "zh-CN", "zh-HK" -> colWidthsZh
                "ru" -> colWidthsEnRu
                else -> colWidthsEn
            }
        }
        val tableManager = TableManager.Builder(this).apply {
            setFixedColumnCount(1)
            setFixedHeader(true)
            setColumnCount(6)
            setColumnWidths(widths)
            setHeaderHeight(resources.getDimensionPixelOffset(R.dimen.dp_35))
            setRowHeight(resources.getDimensionPixelOffset(R.dimen.dp_53))
        }.build()

        mBindingView.minerRv.layoutManager = tableManager
        mBindingView.minerRv.adapter = mAdapter
        // A change duration of zero stops the RecyclerView from cross-fading rows when
        // notifyItemChanged redraws a selection toggle.
        val animator = mBindingView.minerRv.itemAnimator
        animator?.changeDuration = 0
        // The adapter's editMode must match the chosen widths, since the edit lists give the first
        // column more room.
        mAdapter.editMode = isEditMode
    }

    // Switches the column widths when the edit mode changes
    private fun updateTableWidths() {
        // Like initTable, this chooses between the Chinese, Russian and English lists.
        val widths = if (isEditMode) {
            if (LocaleManager.isChineseLanguage()) colWidthsEditZh
            else if (LocaleManager.getLanguageCode() == "ru") colWidthsEditEnRu else colWidthsEditEn
        } else {
            if (LocaleManager.isChineseLanguage()) colWidthsZh
            else if (LocaleManager.getLanguageCode() == "ru") colWidthsEnRu else colWidthsEn
        }
        // The cast assumes initTable has already installed a TableManager. Only the widths change
        // here, and the layout manager is not rebuilt.
        val layoutManager = mBindingView.minerRv.layoutManager
        (layoutManager as TableManager).setColumnWidths(widths)
        mAdapter.editMode = isEditMode
        // A full redraw, because every row changes layout when the edit mode flips.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Resets isGroupCreating, so a later groupList success will not reopen the popup.
     */
    private fun showGroupPopup() {
        isGroupCreating = false
        groupListDialog?.scrollListToTop()
        // The popup is anchored below groupTv. It closes on an outside touch but not on back.
        // Because it is not destroyed on dismiss, the same dialog instance and its listener are
        // reused.
        val builder = com.lxj.xpopup.XPopup.Builder(this@MinerSearchAndEditActivity)
        builder.atView(mBindingView.groupTv)
        builder.dismissOnBackPressed(false)
        builder.enableDrag(false)
        builder.hasShadowBg(true)
        builder.isDestroyOnDismiss(false)
        builder.dismissOnTouchOutside(true)
        builder.setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
            override fun onShow(popupView: BasePopupView) {
                // The arrow on groupTv points up while the popup is open and is restored on
                // dismiss.
                mBindingView.groupTv.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    com.calnetro.app.android.R.mipmap.icon_pack_up_black,
                    0
                )
            }

            override fun onDismiss(popupView: BasePopupView) {
                mBindingView.groupTv.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    com.calnetro.app.android.R.mipmap.icon_drop_down_black,
                    0
                )
            }
        })
        builder.asCustom(groupListDialog)
        groupListDialog!!.show()
    }

    private fun showMovePopup() {
        // Each showing reloads the target groups, clears any earlier pick and disables confirm
        // until a group is chosen.
        moveDialog?.setData(getTargetGroups())
        moveDialog?.selectedGroupId = null
        moveDialog?.setConfirmEnable(false)
        val builder = com.lxj.xpopup.XPopup.Builder(this@MinerSearchAndEditActivity)
        builder.dismissOnBackPressed(false)
        builder.enableDrag(false)
        builder.hasShadowBg(true)
        builder.isDestroyOnDismiss(false)
        // Outside touches and back do not close it, so the dialog ends only through confirm or
        // cancel. Both of those reset isMove.
        builder.dismissOnTouchOutside(false)
        builder.asCustom(moveDialog)
        moveDialog!!.show()
    }

    /**
     * The delete button shows only in edit mode with the dead or inactive status selected. For
     * example, edit mode with "all" checked hides it, and leaving edit mode hides it for every
     * status.
     */
    private fun updateEditIcons() {
        val iconRes = if (isEditMode) com.calnetro.app.android.R.mipmap.icon_miner_cancel_edit
        else com.calnetro.app.android.R.mipmap.icon_miner_edit
        mBindingView.editIv.setImageResource(iconRes)
        val checkedId = mBindingView.minerStatusRg.checkedRadioButtonId
        val showDelete = checkedId == com.calnetro.app.android.R.id.status_inactive_rb
                || checkedId == com.calnetro.app.android.R.id.status_dead_rb
        if (isEditMode && showDelete) mBindingView.deleteBtn.visibility = View.VISIBLE
        else mBindingView.deleteBtn.visibility = View.GONE
    }

    /**
     * Both action buttons are enabled only while at least one id is selected, and their labels
     * include the count.
     */
    private fun updateSelectionUi() {
        mAdapter.selectedIds = selectedIds
        if (0 == selectedIds.size) {
            mBindingView.deleteBtn.isEnabled = (false)
            mBindingView.moveBtn.isEnabled = (false)
        } else {
            mBindingView.deleteBtn.isEnabled = (true)
            mBindingView.moveBtn.isEnabled = (true)
        }
        mBindingView.deleteBtn.text =
            ResHelper.getString(com.calnetro.app.android.R.string.str_miner_delete, selectedIds.size.toString())
        mBindingView.moveBtn.text =
            ResHelper.getString(com.calnetro.app.android.R.string.str_miner_move, selectedIds.size.toString())
        // The select-all icon shows as selected only when the loaded list is non-empty and the
        // selection has exactly its size. For example, 5 of 5 shows selected, and an empty list
        // shows unselected even though 0 equals 0.
        if (viewModel.minerDataList.size > 0
            && selectedIds.size == viewModel.minerDataList.size
        ) {
            mBindingView.allSelectedTv.setCompoundDrawablesWithIntrinsicBounds(
                com.calnetro.app.android.R.mipmap.icon_miner_select,
                0,
                0,
                0
            )
        } else {
            mBindingView.allSelectedTv.setCompoundDrawablesWithIntrinsicBounds(
                com.calnetro.app.android.R.mipmap.icon_miner_unselect,
                0,
                0,
                0
            )
        }
    }

    /**
     * Compares counts, not contents. When the counts match, the selection is cleared. Otherwise it
     * is replaced by every loaded worker id, with a null id stored as "". For example, 3 of 5
     * selected becomes all 5, and a second tap clears them.
     */
    private fun toggleSelectAll() {
        if (selectedIds.size == viewModel.minerDataList.size) {
            selectedIds.clear()
        } else {
            selectedIds.clear()
            for (item in viewModel.minerDataList) {
                selectedIds.add(item.workerId ?: "")
            }
        }
        updateSelectionUi()
        // The adapter is redrawn after the shared list changes so row checkmarks match it.
        mAdapter.refreshItems()
    }

    fun showCreateGroupDialog() {
        // Clears the previous name and rebinds the listener on each showing. The request goes to
        // groupViewModel for poolVO.puid, and its outcome is handled by the createGroupResult
        // observer.
        createGroupDialog?.setContent("")
        createGroupDialog?.setListener(object : ConfirmInputCustomDialog.ConfirmListener {
            override fun onConfirm(groupName: String) {
                val vm = groupViewModel
                if (vm != null) {
                    vm.createGroup(poolVO?.puid, groupName)
                }
            }

            override fun onCancel() {
                showMovePopup()
            }
        })
        val builder = com.lxj.xpopup.XPopup.Builder(this)
        builder.dismissOnBackPressed(false)
        builder.enableDrag(false)
        builder.hasShadowBg(true)
        builder.isDestroyOnDismiss(false)
        builder.dismissOnTouchOutside(false)
        builder.asCustom(createGroupDialog)
        createGroupDialog!!.show()
    }

    /**
     * Resolves the given group by gid against the group view model's list, so the stored object is
     * the view model's copy rather than the caller's.
     */
    private fun selectGroup(group: MinerGroup?) {
        // In the locked branch, data is reloaded only when the gid changes. The view model's group
        // is not updated here.
        if (poolVO!!.isSubaccountLocked == true) {
            val newGroup = groupViewModel?.findGroupByName(group?.gid)
            if (newGroup?.gid != currentGroup?.gid) viewModel.loadCachedData()
            currentGroup = newGroup
            mBindingView.group = (currentGroup)
        } else {
            val newGroup: MinerGroup?
            if (poolVO!!.isWatcherMode) {
                newGroup = groupViewModel?.findGroup(
                    poolVO!!.watcher?.puid,
                    poolVO!!.watcher?.accessKey,
                    group?.gid
                )
                if (newGroup?.gid != currentGroup?.gid) {
                    viewModel.search(
                        poolVO!!.watcher?.puid,
                        poolVO!!.watcher?.accessKey,
                        newGroup?.gid,
                        true
                    )
                }
            } else {
                newGroup = groupViewModel?.findGroup(poolVO!!.subaccount?.puid, null, group?.gid)
                if (newGroup?.gid != currentGroup?.gid) {
                    viewModel.search(
                        poolVO!!.subaccount?.puid,
                        null,
                        newGroup?.gid,
                        true
                    )
                }
            }
            currentGroup = newGroup
            mBindingView.group = (currentGroup)
            viewModel.setGroup(currentGroup)
        }
    }

    /**
     * Linear scan by gid. It does nothing when groups are not loaded or no group matches.
     */
    private fun selectGroupById(gid: String?) {
        val groups = getGroups()
        if (groups == null) return
        for (group in groups) {
            if (group.gid == gid) {
                selectGroup(group)
                break
            }
        }
    }

    /**
     * These lifecycle overrides only wrap the superclass call with instrumentation hooks. No
     * screen state changes here.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MinerSearchAndEditActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MinerSearchAndEditActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(com.calnetro.app.feature.miner.activity.MinerSearchAndEditActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(com.calnetro.app.feature.miner.activity.MinerSearchAndEditActivity::class.java.name)
        super.onStop()
    }

    /**
     * Key events are reported to instrumentation and then handled normally.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(
            keyCode,
            com.calnetro.app.feature.miner.activity.MinerSearchAndEditActivity::class.java.name
        )
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sizes the RecyclerView to the refresh layout's height and then copies minerItems into the
     * adapter. Both steps need a measured layout. When the height is still 0, as it is during
     * onCreate, the work waits for the next pre-draw pass.
     */
    private fun adjustTableHeight() {
        val refreshHeight = mBindingView.refreshLayout.measuredHeight
        if (refreshHeight == 0) {
            val vto = mBindingView.refreshLayout.viewTreeObserver
            vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val height = mBindingView.refreshLayout.measuredHeight
                    val params = mBindingView.minerRv.layoutParams
                    params.height = height
                    mBindingView.minerRv.layoutParams = params
                    mAdapter.setData(getMinerItems()?.toMutableList())
                    // The listener removes itself, so the deferred sizing runs once.
                    mBindingView.refreshLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        } else {
            val pageHeight = mBindingView.refreshLayout.measuredHeight
            // The layout params are written only when the heights differ, which avoids a layout
            // pass on every load.
            if (mBindingView.minerRv.measuredHeight != pageHeight) {
                val params = mBindingView.minerRv.layoutParams
                params.height = pageHeight
                mBindingView.minerRv.layoutParams = params
            }

            // A first page rebuilds the layout manager through initTable. Later pages only replace
            // the adapter data.
            if (minerPage?.page == 1) initTable()

            mAdapter.setData(getMinerItems()?.toMutableList())
        }
        // Runs on both paths, so load-more is switched off as soon as the view model reports no
        // next page.
        mBindingView.refreshLayout.setEnableLoadMore(viewModel.hasNextPage)
    }

    private fun initListener() {
        // Every guarded click compares against the same shared lastClickTime. A tap on one button
        // therefore also suppresses a quick tap on another. lastClickTime is updated only when the
        // click is accepted.
        mBindingView.backIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v, this as View.OnClickListener)

                val now = Date()
                val time = now.time
                if (time - lastClickTime > clickInterval) {
                    // Leaving edit mode with workers selected asks for confirmation first. In all
                    // other cases back finishes at once.
                    if (isEditMode && getSelectedIds().size > 0) {
                        showConfirmDialog(
                            ResHelper.getString(com.calnetro.app.android.R.string.str_miner_exit_edit),
                            ResHelper.getString(com.calnetro.app.android.R.string.str_miner_exit_edit_content),
                            object : ConfirmDialog2.ConfirmListener {
                                override fun onConfirm() {
                                    finish()
                                }

                                override fun onCancel() {
                                }
                            })
                    } else {
                        finish()
                    }
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        mBindingView.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The clear button appears only while the field has text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mBindingView.searchEt.text.length > 0) mBindingView.searchDelBtn.visibility =
                    View.VISIBLE
                else mBindingView.searchDelBtn.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Both a hardware Enter key-down and the IME search action run the search, and each clears
        // the selection first. Returning false leaves the event unconsumed.
        mBindingView.searchEt.setOnEditorActionListener { v, actionId, event ->
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN)
                || actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(mBindingView.searchEt)
                clearSelection()
                viewModel.search(mBindingView.searchEt.text.toString())
            }
            false
        }

        mBindingView.searchDelBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v, this as View.OnClickListener)
                val now = Date()
                val time = now.time
                if (time - lastClickTime > clickInterval) {
                    clearSelection()
                    mBindingView.searchEt.setText("")
                    com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(mBindingView.searchEt)
                    // Searching with an empty string reloads the list without a text filter.
                    viewModel.search("")
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        mBindingView.groupTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v, this as View.OnClickListener)
                val now = Date()
                val time = now.time
                // The button toggles the popup. The groups are fed in before showing. If none are
                // loaded yet, the popup is deferred by setting isGroupCreating, and the groupList
                // observer opens it once groups arrive.
                if (time - lastClickTime > clickInterval) {
                    if (groupListDialog != null && groupListDialog!!.isShow()) groupListDialog?.dismiss()
                    else {
                        groupListDialog?.setGroups(
                            getGroups(),
                            getCurrentGroup()?.gid
                        )
                        groupListDialog?.setPoolVO(poolVO)
                        if (getGroups() == null) isGroupCreating = true
                        else showGroupPopup()
                    }
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        // Each status change clears the selection, sends the matching status constant with the
        // locked flag to the view model, and updates delete-button visibility.
        mBindingView.minerStatusRg.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                clearSelection()
                when (checkedId) {
                    com.calnetro.app.android.R.id.status_all_rb -> viewModel.filterByStatus(
                        STATE_ALL, poolVO?.isSubaccountLocked == true
                    )

                    com.calnetro.app.android.R.id.status_active_rb -> viewModel.filterByStatus(
                        STATE_ONE, poolVO?.isSubaccountLocked == true
                    )

                    com.calnetro.app.android.R.id.status_dead_rb -> viewModel.filterByStatus(
                        STATE_TWO, poolVO?.isSubaccountLocked == true
                    )

                    com.calnetro.app.android.R.id.status_inactive_rb -> viewModel.filterByStatus(
                        STATE_THREE, poolVO?.isSubaccountLocked == true
                    )
                }
                updateEditIcons()
            })

        mBindingView.editIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v, this as View.OnClickListener)
                val now = Date()
                val time = now.time
                if (time - lastClickTime > clickInterval) {
                    // Toggling edit mode updates the icon, the column widths, the adapter mode and
                    // the binding together. setEditMode alone does none of this.
                    isEditMode = !(isEditMode)
                    updateEditIcons()
                    updateTableWidths()
                    mBindingView.editMode = (isEditMode)
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        mAdapter.listener = (object : MinerItemAdapter.OnMinerItemListener {
            // The selection is cleared before sorting by the item's name, because the order of the
            // result changes.
            override fun onItemClick(item: MinerItem?) {
                clearSelection()
                viewModel.sortBy(
                    item?.name,
                    poolVO?.isSubaccountLocked == true
                )
            }

            override fun onItemSelected(position: Int, workerId: String) {
                // In edit mode a tap toggles the worker id and redraws only that row. Outside edit
                // mode it opens the worker detail screen.
                if (isEditMode) {
                    if (getSelectedIds().contains(workerId)) getSelectedIds().remove(workerId)
                    else getSelectedIds().add(workerId)
                    updateSelectionUi()
                    getAdapter().notifyItemChanged(position)
                } else {
                    val params = mutableMapOf<String, String>()
                    params[CoinKey.ExtraKeys.workerIdKey()] = workerId
                    // A null puid or accessKey is sent as "". isDemo is the locked flag as text,
                    // which is "null" when poolVO or the flag is null.
                    params["puid"] = if (getPoolVO()?.puid == null) "" else getPoolVO()!!.puid
                    params["accessKey"] =
                        if (getPoolVO()?.accessKey == null) "" else getPoolVO()!!.accessKey!!
                    params["isDemo"] = getPoolVO()?.isSubaccountLocked.toString()

                    navigate("/miner/detail", params)
                }
            }
        })

        mBindingView.allSelectedTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v, this as View.OnClickListener)
                val now = Date()
                val time = now.time
                if (time - lastClickTime > clickInterval) {
                    toggleSelectAll()
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        mBindingView.deleteBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v, this as View.OnClickListener)
                val now = Date()
                val time = now.time
                if (time - lastClickTime > clickInterval) {
                    // Deletion sends the current selection only after confirmation. The
                    // deleteResult observer reports the outcome.
                    showCustomConfirmDialog(
                        getString(com.calnetro.app.android.R.string.str_miner_delete_title),
                        getString(com.calnetro.app.android.R.string.str_miner_delete_content),
                        ResHelper.getColor(com.calnetro.app.android.R.color.color_F7931A),
                        object : ConfirmDialog2.ConfirmListener {
                            override fun onConfirm() {
                                viewModel.deleteWorkers(getSelectedIds())
                            }

                            override fun onCancel() {
                            }
                        })
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        mBindingView.moveBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v, this as View.OnClickListener)
                val now = Date()
                val time = now.time
                if (time - lastClickTime > clickInterval) {
                    // isMove is set before the dialog shows, so a group created from inside it
                    // brings the dialog back.
                    isMove = true
                    showMovePopup()
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        // Rx Bus subscriptions
        var rxSub: Observable<*> = RxBus.getDefault()
            .receiveEvent(Any::class.java, "group_create")
            .doOnNext {
                // A new group only refreshes the popup's list. The current group is left as it is.
                groupListDialog?.setGroups(getGroups(), getCurrentGroup()?.gid)
            }
            .retry()
        // Every chain ends in retry(), so an error inside a doOnNext handler resubscribes instead
        // of ending the stream.
        subscribeQuietly(rxSub)

        rxSub = RxBus.getDefault()
            .receiveEvent(Any::class.java, "worker_delete")
            .doOnNext {
                // The same reload path as a successful move: clear the selection, then reload the
                // current account.
                clearSelection()
                switchWatcher(getPoolVO())
            }
            .retry()
        subscribeQuietly(rxSub)

        rxSub = RxBus.getDefault()
            .receiveEvent(String::class.java, "group_delete")
            .doOnNext { gid ->
                groupListDialog?.setGroups(getGroups(), getCurrentGroup()?.gid)
                // If the deleted group is the one on screen, the popup closes, the group with gid
                // "-1" is selected if it is in the list, and the account is reloaded.
                if (getCurrentGroup()?.gid == gid) {
                    groupListDialog?.dismiss()
                    selectGroupById("-1")
                    switchWatcher(getPoolVO())
                }
            }
            .retry()
        subscribeQuietly(rxSub)

        rxSub = RxBus.getDefault()
            .receiveEvent(MinerGroup::class.java, "group_update")
            .doOnNext { group ->
                groupListDialog?.setGroups(getGroups(), getCurrentGroup()?.gid)
                // Only a matching gid replaces the current group object and rebinds it. The worker
                // list is not reloaded, since the gid is unchanged.
                if (getCurrentGroup()?.gid == group.gid) {
                    setCurrentGroup(group)
                    mBindingView.group = (getCurrentGroup())
                }
            }
            .retry()
        subscribeQuietly(rxSub)
    }

    /**
     * Plain accessors over the private fields. The setters do not rebind or refresh any view.
     */
    fun getCurrentGroup(): MinerGroup? {
        return this.currentGroup
    }

    fun setCurrentGroup(currentGroup: MinerGroup?) {
        this.currentGroup = currentGroup
    }

    fun getPoolVO(): PoolSubaccountAndWatcherVO? {
        return this.poolVO
    }

    fun getMoveDialog(): MinerMoveDialog? {
        return this.moveDialog
    }

    fun getGroupListDialog(): MinerGroupListDialog? {
        return this.groupListDialog
    }

    fun isEditMode(): Boolean {
        return this.isEditMode
    }

    /**
     * Only sets the flag. The icons, column widths and adapter mode stay as they were until the
     * edit icon is tapped.
     */
    fun setEditMode(editMode: Boolean) {
        this.isEditMode = editMode
    }

    fun getCreateGroupDialog(): ConfirmInputCustomDialog2? {
        return this.createGroupDialog
    }

    /**
     * Stores the page without rebinding it. The pageData observer binds it separately.
     */
    fun setMinerPage(minerPage: MinerPage?) {
        this.minerPage = minerPage
    }

    fun getMinerItems(): List<MinerItem>? {
        return this.minerItems
    }

    fun setMinerItems(minerItems: List<MinerItem>?) {
        this.minerItems = minerItems
    }

    fun getSelectedIds(): MutableList<String> {
        return this.selectedIds
    }

    fun getAdapter(): MinerItemAdapter {
        return this.mAdapter
    }

    fun isGroupCreating(): Boolean {
        return this.isGroupCreating
    }

    fun setGroupCreating(isGroupCreating: Boolean) {
        this.isGroupCreating = isGroupCreating
    }

    fun isMove(): Boolean {
        return this.isMove
    }

    fun setMove(move: Boolean) {
        this.isMove = move
    }

    /**
     * Makes the given account current and reloads its workers, keeping the current group if the
     * new account has one with the same gid. A null argument changes nothing.
     */
    fun switchWatcher(watcher: PoolSubaccountAndWatcherVO?, isDemo: Boolean = true) {
        if (watcher != null) {
            this.poolVO = watcher
            // A locked account reloads cached data, and its group is looked up by name lookup with
            // the current gid.
            if (poolVO!!.isSubaccountLocked == true) {
                viewModel.loadCachedData()
                currentGroup =
                    groupViewModel?.findGroupByName(if (currentGroup == null) null else currentGroup!!.gid)
            } else if (poolVO!!.isWatcherMode) {
                currentGroup = groupViewModel?.findGroup(
                    poolVO?.watcher?.puid,
                    poolVO?.watcher?.accessKey,
                    if (currentGroup == null) null else currentGroup!!.gid
                )
                // For watcher and subaccount accounts, a matching group triggers a search in it.
                // Without a match, the group list is refreshed instead. Its success reaches
                // selectGroup through the groupList observer, which then runs the search.
                if (currentGroup != null) {
                    viewModel.search(
                        poolVO?.watcher?.puid,
                        poolVO?.watcher?.accessKey,
                        if (currentGroup == null) null else currentGroup!!.gid,
                        isDemo
                    )
                } else {
                    if (groupViewModel != null) {
                        groupViewModel!!.updateGroups(
                            poolVO?.watcher?.puid,
                            poolVO?.watcher?.accessKey,
                            isDemo
                        )
                    }
                }
            } else {
                currentGroup = groupViewModel?.findGroup(
                    poolVO?.subaccount?.puid,
                    null,
                    if (currentGroup == null) null else currentGroup!!.gid
                )
                if (currentGroup != null) {
                    viewModel.search(
                        poolVO?.subaccount?.puid,
                        null,
                        if (currentGroup == null) null else currentGroup!!.gid,
                        isDemo
                    )
                } else {
                    if (groupViewModel != null) {
                        groupViewModel!!.updateGroups(
                            poolVO?.subaccount?.puid,
                            null,
                            isDemo
                        )
                    }
                }
            }
            // Edit-icon visibility follows the new account, as in applyIntentExtras.
            val filter = mBindingView.editIv
            if (PoolWatcherFilter.isEligible(poolVO)) filter.visibility = View.VISIBLE
            else filter.visibility = View.GONE
            if (groupViewModel != null) {
                // The groups are refreshed in every branch, so the popup and move targets reflect
                // the account just set.
                groupViewModel!!.refreshGroups(watcher, isDemo)
            }
        }
    }

    /**
     * Status strings sent to filterByStatus and matched against the "status" launch extra.
     */
    companion object {

        const val STATE_ALL = "all"
        const val STATE_ONE = "active"
        const val STATE_TWO = "dead"
        const val STATE_THREE = "inactive"
    }
}
