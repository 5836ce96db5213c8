/*
 * Drives a screen that lists one group's workers on four status tabs (all, active, inactive,
 * dead), with a group header, search, a multi-select manage mode and move/delete actions.
 * onViewAttached binds the pager and tabs, asks MinepoolMachineDataHelper to load groups and
 * registers onDataLoaded/onLoadError, which onDestroy removes again. onDataLoaded picks the group
 * id, fills the header, and assigning groupId pushes the id into every page. RxBus events for
 * group change, group delete, worker move and observer link removal update groupId, the modes or
 * close the activity. selectedMiners is shared state fed by page callbacks, and resolveMiners
 * falls back to the current tab's full list when it is empty.
 */
package com.calnetro.minepool.viewmodel.activity

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.common.expand.MinepoolStatus
import com.calnetro.common.entity.general.Page
import com.calnetro.common.entity.miner.GroupEntity
import com.calnetro.common.entity.miner.MinerEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.view.dialog.MessageDialog
import com.calnetro.common.viewmodel.MinepoolStatusViewModel
import com.calnetro.home.api.HomeApiClient
import com.calnetro.minepool.R
import com.calnetro.minepool.api.achieve.WORKERSTATUS
import com.calnetro.minepool.binding.ActivityMinemachineManagementBinding
import com.calnetro.minepool.helper.MinepoolMachineDataHelper
import com.calnetro.minepool.widget.MachinePopupWindow
import com.calnetro.minepool.viewmodel.page.PageMineMachineManagementVModel
import com.dalvera.statuslayout.StatusLayout
import app.base.keys.ExtraKeys
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.UIHelper
import io.galvafen.viewmodel.common.CommonViewPagerVModel
import io.galvafen.viewmodel.common.TabLayoutViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * coinUnit is appended to the group's share unit and passed to every page and to the popup;
 * initialPage is both the starting currentTab and the pager item set in onViewAttached.
 */
class MineMachineManagmentVModel(
    val coinUnit: String = "H/s",
    private val initialPage: Int = 0
) : BaseViewModel<ActivityInterface<ActivityMinemachineManagementBinding>>() {


    /**
     * Read once at construction and not refreshed later.
     */
    val isSpeedEnabled: Boolean = CurrentAccountHelper.isObserverMode()

    /**
     * groupName, groupShares15m and groupSharesUnit are only written by bindGroup.
     */
    val groupName = ObservableField<String>("")

    val groupShares15m = ObservableField<String>("")

    val groupSharesUnit = ObservableField<String>("")

    /**
     * Mirrors whether the popup opened by setSelectAll is showing.
     */
    private var selectAll = false

    val isSelectAll: Boolean
        get() = selectAll

    /**
     * Index into both tabs and pageVModels, so it must stay within 0..3; updateBottomButtons and
     * resolveMiners read it.
     */
    private var currentTab = initialPage

    /**
     * Backing value of groupId; bindGroup writes it directly, which does not notify the pages.
     */
    private var currentGroupId: String? = null

    /**
     * Kept so that setSelectAll(false) can dismiss the last popup created.
     */
    private var popupWindow: MachinePopupWindow? = null


    /**
     * All subscriptions are tied to this view model's lifecycle through RxVMLifecycle.
     */
    init {
        RxBus.getDefault()
            .receiveEvent(GroupEntity::class.java, "group_change")
            .doOnNext {
                bindGroup(it)
                // Assigning groupId makes every page switch group; a null gid is sent to the pages
                // as "".
                groupId = it.gid ?: ""
                // Also closes the popup and, through setSelectAll, leaves manage mode.
                setSelectAll(false)
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()

        RxBus.getDefault()
            .receiveEvent(String::class.java, "group_delete")
            .doOnNext {
                // Only a delete of the group being shown moves the pages to "-1".
                if (groupId == it) {
                    groupId = "-1"
                }
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()

        RxBus.getDefault()
            .receiveEvent(Any::class.java, "worker_move")
            .doOnNext {
                setManageMode(false)
                // Reassigning the same value still runs the private setter, so every page calls
                // changeGroup again and reloads its list.
                groupId = groupId!!
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()


        // Finishing is done on the main thread because the event may arrive on another thread.
        RxBus.getDefault()
            .receiveEvent(String::class.java, "rx_event_observer_reomve_link")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { (context as Activity).finish() }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()

    }


    /**
     * The default INVISIBLE status is used only by the "all" tab.
     */
    private fun createTab(
        content: String,
        minepoolStatus: MinepoolStatus = MinepoolStatus.INVISIBLE
    ): MinepoolStatusViewModel {
        return MinepoolStatusViewModel(content, status = minepoolStatus)
    }


    /**
     * First access builds tabs and viewPagerVModel, which in turn builds all four pages.
     */
    val tabLayoutVModel: TabLayoutViewModel by lazy { createTabLayoutVModel() }

    private fun createTabLayoutVModel(): TabLayoutViewModel {
        // Tabs are appended in index order 0..3, matching pageVModels, so the page index p0 in
        // onPageSelected also names the matching tab.
        return TabLayoutViewModel.Builder(this)
            .indicatorColor(getColor(R.color.tab_indicator))
            .indicatorRadius(getDimensionPixelOffset(R.dimen.tab_indicator_radius))
            .indicatorWidth(getDimensionPixelOffset(R.dimen.tab_indicator_width))
            .indicatorHeight(getDimensionPixelOffset(R.dimen.tab_indicator_height))
            .setHeight(getDimensionPixelOffset(R.dimen.tab_layout_height))
            .backgroundColor(Color.WHITE)
            .appendViewModel(tabs.get(0))
            .appendViewModel(tabs.get(1))
            .appendViewModel(tabs.get(2))
            .appendViewModel(tabs.get(3))
            .viewPagerSmoothScroll(false)
            .distributeEvenly(true)
            .bindControlScrollViewPager(viewPagerVModel.viewPager)
            .setViewPagerScrollListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {
                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                override fun onPageSelected(p0: Int) {
                    // Pages load lazily, so a page first fetches data when its tab is selected.
                    pageVModels.get(p0).loadLazy()
                    currentTab = p0
                    UIHelper.hideKeyboard(getView().binding.searchEt)
                    if (isManageMode) {
                        // In manage mode the shared selection follows the newly shown page, so the
                        // bottom labels reflect that page's choice.
                        selectedMiners = pageVModels.get(p0).selectedWorker
                        updateBottomButtons()
                    }
                }
            }).build()
    }

    /**
     * Titles start with a count of 0 and are rewritten by each page's onDataLoad.
     */
    val tabs: List<MinepoolStatusViewModel> by lazy { createTabs() }

    private fun createTabs(): List<MinepoolStatusViewModel> {
        // The order all, active, inactive, dead must match createPageVModels.
        return listOf(
            createTab(
                resources.getString(R.string.str_all_d, 0)
            ),
            createTab(
                resources.getString(R.string.str_active_d, 0),
                MinepoolStatus.ACTIVE
            ),
            createTab(
                resources.getString(R.string.str_unactive_d, 0),
                MinepoolStatus.INACTIVE
            ),
            createTab(
                resources.getString(R.string.str_useless_d, 0),
                MinepoolStatus.DEAD
            )
        )
    }

    val viewPagerVModel: CommonViewPagerVModel by lazy { createViewPagerVModel() }

    private fun createViewPagerVModel(): CommonViewPagerVModel {
        // Smooth scroll is off here as well as on the tab layout.
        return CommonViewPagerVModel(pageVModels)
            .setViewPagerSmoothScroll(false)
    }


    val pageVModels: List<PageMineMachineManagementVModel> by lazy { createPageVModels() }

    /**
     * Builds one page per status; each onDataLoad puts the loaded count into the tab title at the
     * same index, and each onSelectChange copies that page's selectedWorker into selectedMiners
     * and refreshes the bottom labels.
     */
    private fun createPageVModels(): List<PageMineMachineManagementVModel> {
        val list = mutableListOf<PageMineMachineManagementVModel>()
        PageMineMachineManagementVModel(
            WORKERSTATUS.ALL,
            onDataLoad = {
                tabs.get(0).getContent().set(
                    resources.getString(
                        R.string.str_all_d, it
                    )
                )
            }, coinUnit = coinUnit
        ).apply {
            // Inside apply, this is the page, so selectedWorker is read from the page that
            // reported the change.
            this.onSelectChange = {
                selectedMiners = this.selectedWorker
                updateBottomButtons()
            }
            list.add(this)
        }
        PageMineMachineManagementVModel(
            WORKERSTATUS.ACTIVE,
            onDataLoad = {
                tabs.get(1).getContent().set(
                    resources.getString(
                        R.string.str_active_d,
                        it
                    )
                )
            }, coinUnit = coinUnit
        ).apply {
            this.onSelectChange = {
                selectedMiners = this.selectedWorker
                updateBottomButtons()
            }
            list.add(this)
        }
        PageMineMachineManagementVModel(
            WORKERSTATUS.INACTIVE,
            onDataLoad = {
                tabs.get(2).getContent().set(
                    resources.getString(R.string.str_unactive_d, it)
                )
            }, coinUnit = coinUnit
        ).apply {
            this.onSelectChange = {
                selectedMiners = this.selectedWorker
                updateBottomButtons()
            }
            list.add(this)
        }
        PageMineMachineManagementVModel(
            WORKERSTATUS.DEAD,
            onDataLoad = {
                tabs.get(3).getContent().set(
                    resources.getString(R.string.str_useless_d, it)
                )
            }, coinUnit = coinUnit
        ).apply {
            this.onSelectChange = {
                selectedMiners = this.selectedWorker
                updateBottomButtons()
            }
            list.add(this)
        }
        return list

    }


    /**
     * A null group is ignored. The unit combines both parts, e.g. sharesUnit "T" with the default
     * coinUnit gives "TH/s".
     */
    private fun bindGroup(data: GroupEntity?) {
        data?.let { group ->
            currentGroupId = group.gid
            groupName.set(group.name)
            groupShares15m.set(group.shares15m)
            groupSharesUnit.set(group.sharesUnit + coinUnit)

        }
    }


    /**
     * Does nothing once the view is detached. The gid is chosen in this order: a groupId already
     * set, then the intent extra, then "0" when the list is present. For example, with no groupId
     * and an extra of "5", the group whose gid is "5" fills the header. With a null list and no
     * extra, gid stays null and the pages receive "".
     */
    private val onDataLoaded: (Page<GroupEntity>) -> Unit = {
        if (isAttach()) {
            val list = it.list
            var gid = (context as Activity).intent.getStringExtra(ExtraKeys.gidKey)
            if (groupId != null) {
                gid = groupId
            }
            if (list != null) {
                if (gid == null) {
                    gid = "0"
                }
                list.forEach {
                    if (it.gid == gid)
                        bindGroup(it)
                }
            }
            // bindGroup only set the backing field, so this assignment is what pushes the id to
            // the pages.
            groupId = gid
            view.binding.llFilter.setVisibility(View.VISIBLE)
            // The first page is always loaded here, whatever initialPage is.
            pageVModels.get(0).loadLazy()
        }
    }


    /**
     * The "error" status action, handled in onViewAttached, reloads the groups.
     */
    private val onLoadError: () -> Unit = { getStatusLayout().showStatus("error") }


    private fun getStatusLayout(): StatusLayout {
        return view.binding.actionSl
    }


    //管理模式
    private var manageMode = false

    val isManageMode: Boolean
        get() = manageMode

    //选中的筛选结果
    private var selectedMiners: MutableList<MinerEntity> = ArrayList()


    /**
     * Only records the index and does not move the pager.
     */
    fun setCurrentTab(index: Int) {
        currentTab = index
    }


    /**
     * The selection is cleared only when the mode actually changes, so calling with the current
     * mode keeps it. Entering shows rlEmpty, hides search and refreshes the labels; leaving
     * reverses the views. Every page then has multi-select set to match.
     */
    fun setManageMode(isManage: Boolean) {
        UIHelper.hideKeyboard(view.binding.searchEt)
        if (manageMode != isManage) {
            selectedMiners.clear()
        }
        manageMode = isManage
        if (isManageMode) {
            view.binding.tvCount.setText(R.string.str_exit_manage)
            view.binding.rlEmpty.setVisibility(View.VISIBLE)
            view.binding.llSearch.setVisibility(View.GONE)
            updateBottomButtons()
        } else {
            view.binding.tvCount.setText(R.string.str_manage)
            view.binding.rlEmpty.setVisibility(View.GONE)
            view.binding.llSearch.setVisibility(View.VISIBLE)
        }
        this.pageVModels.forEach { pageVModel ->
            pageVModel.setMultiSelectMode(isManageMode)
        }
    }


    /**
     * Replaces the list reference rather than copying its entries.
     */
    fun setSelectedMiners(miners: MutableList<MinerEntity>) {
        selectedMiners = miners
    }


    /**
     * Toggles a MachinePopupWindow anchored below rlTab, and always leaves manage mode first. Each
     * true call builds a new popup. Dismissing it by any means calls back with false, which resets
     * rightIv and selectAll.
     */
    fun setSelectAll(selected: Boolean) {
        this.selectAll = selected
        setManageMode(false)
        view.binding.rightIv.setSelected(selected)
        UIHelper.hideKeyboard(view.binding.searchEt)
        if (selected) {
            popupWindow = MachinePopupWindow(context, coinUnit)
            popupWindow?.showAsDropDown(view.binding.rlTab)

            popupWindow?.setOnDismissListener {
                setSelectAll(false)
            }
        } else {
            popupWindow?.dismiss()
        }
    }


    private fun subscribeLoadCallbacks() {
        // The same val lambda instances are passed to removeCallbacks in onDestroy, so removal
        // matches what was added.
        MinepoolMachineDataHelper.addCallbacks(onDataLoaded, onLoadError)
    }


    /**
     * The same keyword is applied to all four pages; "" clears the filter.
     */
    private fun applySearchKeyword(name: String) {
        this.pageVModels.forEach {
            it.applyFilter(name)
        }
    }

    /**
     * Only this class can assign the id. Every assignment, even of the same value, makes each page
     * call changeGroup, and null is sent as "".
     */
    var groupId: String?
        get() = currentGroupId
        private set(groupId) {
            currentGroupId = groupId
            pageVModels.forEach {
                it.changeGroup(groupId ?: "")
            }
        }


    /**
     * The delete label (tvTitle) is shown only on the inactive and dead tabs. Both labels switch
     * between "selected" and "all" wording by selection size. For example, on the active tab with
     * nothing selected, tvTitle is hidden and tvTotal reads as move all.
     */
    private fun updateBottomButtons() {
        if (pageVModels[currentTab].status.equals(WORKERSTATUS.DEAD) || pageVModels[currentTab].status.equals(
                WORKERSTATUS.INACTIVE
            )
        ) {
            view.binding.tvTitle.visibility = View.VISIBLE
        } else {
            view.binding.tvTitle.visibility = View.GONE
        }
        if (selectedMiners.size > 0) {
            view.binding.tvTotal.setText(R.string.str_move_selected)
            view.binding.tvTitle.setText(R.string.str_delete_selected)
        } else {
            view.binding.tvTotal.setText(R.string.str_move_all)
            view.binding.tvTitle.setText(R.string.str_delete_all)
        }


    }


    private fun showDeleteConfirm() {
        // Returns without a dialog when there is neither a selection nor any worker on the current
        // tab.
        if (resolveMiners().isEmpty()) {
            return
        }
        MessageDialog(context)
            .apply {
                setTitle(getString(R.string.str_delete_worker_title))
                setSpannedContent(SpannableString(getString(R.string.str_delete_worker_content)))
                // The delete request runs from the dialog's cancel consumer; deleting is a move of
                // the workers to group "0".
                setCancelConsumer {
                    // resolveMiners is evaluated again when the button is pressed, not when the
                    // dialog opened.
                    val buffer = StringBuffer()

                    resolveMiners().forEach {
                        buffer.append(it.workerId).append(",")
                    }
                    // Joins the worker ids with commas, e.g. ids 11 and 12 give "11,12".
                    var str = buffer.toString().removeSuffix(",")
                    HomeApiClient
                        .moveWorkers("0", str)
                        .doOnNext {
                            // After success the groups are reloaded.
                            // Listeners then get a worker_delete event.
                            MinepoolMachineDataHelper.loadData()
                            // Leaves manage mode before the event is sent, then reassigns groupId
                            // so every page reloads.
                            setManageMode(false)
                            RxBus.getDefault().send(Any(), "worker_delete")
                            groupId = groupId!!
                        }
                        .subscribeQuietly()
                }
            }
            .show()
    }

    fun createClickListener(): View.OnClickListener {
        // Dispatches on the clicked view's id; unmatched ids do nothing.
        return View.OnClickListener {
            when (it.id) {
                // Opens the popup when closed and closes it when open.
                R.id.machine_stop_work_machine_rl_add -> setSelectAll(!isSelectAll)
                R.id.ll_back -> {
                    UIHelper.hideKeyboard(view.binding.searchEt)
                    (context as Activity).onBackPressed()
                }
                R.id.machine_stop_work_machine_tv_change -> setManageMode(!isManageMode)
                // Clears both the search box and every page's filter.
                R.id.ll_refresh -> {
                    UIHelper.hideKeyboard(view.binding.searchEt)
                    view.binding.searchEt.setText("")
                    applySearchKeyword("")
                }
                // Moves only when there is something to move, passing the resolved workers and
                // coinUnit to the move screen.
                R.id.machine_stop_work_machine_tv_submit -> if (!resolveMiners().isEmpty()) {
                    ARouter.getInstance()
                        .build("/dashboard/moveWorkers")
                        .withParcelableArrayList(
                            "minerList",
                            resolveMiners() as java.util.ArrayList<MinerEntity>
                        )
                        .withString("coinUnit", coinUnit)
                        .navigation()

                }
                // Asks for confirmation before the workers are removed.
                R.id.machine_stop_work_machine_tv_move -> showDeleteConfirm()
            }


        }
    }

    /**
     * 解析出用户选中的矿机列表，未选中时取当前页的全部矿机
     */
    private fun resolveMiners(): List<MinerEntity> {
        // An explicit selection wins; otherwise every worker of the current tab is used.
        return if (selectedMiners.isEmpty()) {
            pageVModels[currentTab].workers
        } else {
            selectedMiners
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_minemachine_management
    }


    /**
     * Stops the helper from calling back into this view model after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MinepoolMachineDataHelper.removeCallbacks(onDataLoaded, onLoadError)
    }

    override fun onViewAttached(view: View?) {
        // The pager is bound before the tabs because the tab layout controls
        // viewPagerVModel.viewPager.
        ViewModelHelper.bind(this.view.binding.viewPagerLayout, this, viewPagerVModel)
        ViewModelHelper.bind(this.view.binding.tabLayout, this, tabLayoutVModel)
        // The groups are reloaded before the callbacks are added, so this screen does not start
        // from an earlier load.
        MinepoolMachineDataHelper.loadData()
        subscribeLoadCallbacks()
        // The status layout starts on content, and onLoadError switches it to the error state.
        getStatusLayout().showContent()
        getStatusLayout().setLayoutActionListener(
            object : StatusLayout.OnLayoutActionListener {
                override fun onLayoutAction(type: String, statusLayout: View) {
                    // Only the "error" action is handled. It reloads the groups and shows the
                    // content again.
                    when (type) {
                        "error" -> {
                            MinepoolMachineDataHelper.loadData()
                            getStatusLayout().showContent()
                        }
                    }
                }
            }
        )

        // currentTab already equals initialPage, so only the pager position needs setting.
        viewPagerVModel.setCurrentItem(initialPage)

        // Only the search action applies the text. Returning false leaves the event to the
        // editor's own handling.
        this.view.binding.searchEt.setOnEditorActionListener { t, p1, p2 ->
            if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                UIHelper.hideKeyboard(this.view.binding.searchEt)
                applySearchKeyword(t.text.toString())
            }
            false
        }
        this.view.binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The clear icon is shown only while the search box has text; clicking ll_refresh
            // empties it, which hides the icon again.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (this@MineMachineManagmentVModel.view.binding.searchEt.text.length > 0) {
                    this@MineMachineManagmentVModel.view.binding.ivRefresh.setVisibility(View.VISIBLE)
                } else {
                    this@MineMachineManagmentVModel.view.binding.ivRefresh.setVisibility(View.GONE)
                }
            }
        })
    }
}
