/*
 * Loads a pool's miners through WorkerAchieve, filtered by worker status, group, sort column, sort
 * direction and a filter string, and shows them as a six-column table with a fixed header row and
 * one fixed first column. fetchWorkers is the single loading path: it reports the total count
 * through onDataLoad and passes pages through handlePageGroup. If the view is attached it renders
 * the rows; otherwise it only marks the data as loaded, and onViewAttached renders it later.
 * Header taps, applyFilter and changeGroup each reset the paging state before fetching again. In
 * multi-select mode, row taps toggle membership in selectedWorker instead of opening the worker
 * detail page.
 */
package com.calnetro.minepool.viewmodel.page

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.common.router.key.CoinKey
import com.calnetro.common.AppLogger
import com.calnetro.common.common.expand.MinepoolStatus
import com.calnetro.common.common.expand.SortType
import com.calnetro.common.entity.miner.MinerEntity
import com.calnetro.common.entity.unAuthWatcher
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.formatTwoDecimals
import com.calnetro.common.helper.handlePageGroup
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.view.TableManager
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.common.viewmodel.MinerViewModel
import com.calnetro.common.viewmodel.SortViewModel
import com.calnetro.home.viewmodel.page.RetryCounter
import com.calnetro.minepool.R
import com.calnetro.minepool.api.achieve.WorkerAchieve
import com.calnetro.minepool.api.achieve.ORDERBY
import com.calnetro.minepool.api.achieve.WORKERSTATUS
import io.galvafen.rx.bus.RxBus
import io.galvafen.viewmodel.common.TextViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 矿机管理列表页：以六列表格展示矿机，支持排序、筛选、分组和多选
 */
class PageMineMachineManagementVModel(
    val status: WORKERSTATUS,
    val onDataLoad: (Int) -> Unit,
    private val coinUnit: String
) : CommonRefreshVModel() {

    /**
     * Decides what a row tap does and sets each name cell's selected flag.
     */
    private var isMultiSelectMode = false

    /**
     * onViewAttached renders the cached workers only while this is true; applyFilter and
     * changeGroup clear it until the next result arrives.
     */
    private var dataLoaded = false

    /**
     * Membership is checked by equality through in and remove, and the list is cleared whenever
     * the select mode actually changes.
     */
    val selectedWorker = mutableListOf<MinerEntity>()

    /**
     * Holds the latest list emitted by handlePageGroup and is used to redraw after a selection
     * change or an attach.
     */
    val workers = mutableListOf<MinerEntity>()

    /**
     * Stays blank until changeGroup runs; while it is blank, onRefresh only stops the refresh
     * spinner.
     */
    var groupId = ""
        private set

    private var filter = ""

    /**
     * Set by the header sort callbacks; applyFilter resets it to IGNORE.
     */
    var orderBy = ORDERBY.NAME

    var sortType = SortType.ASC

    var onSelectChange: () -> Unit = {}

    // 表头，每列一个排序标签
    val headerTagViewModels by lazy {
        // The order must match the six cells that appendWorkerRow adds per row and the column
        // count in createLayoutManager, which also derives the column widths from these headers.
        mutableListOf<SortViewModel>().apply {
            // Starts as ASC, which matches the default orderBy of NAME and sortType of ASC.
            add(SortViewModel(getString(R.string.str_minepool_worker), getDimensionPixelOffset(R.dimen.minepool_info_col_1_width), SortType.ASC, getSortCallback(ORDERBY.NAME)))
            add(SortViewModel(getString(R.string.str_real_hashrate), getDimensionPixelOffset(R.dimen.minepool_info_col_2_width), SortType.NONE, getSortCallback(ORDERBY.REAL_POWER)))
            add(SortViewModel(getString(R.string.str_day_hashrate), getDimensionPixelOffset(R.dimen.minepool_info_col_2_width), SortType.NONE, getSortCallback(ORDERBY.DAY_POWER)))
            add(SortViewModel(getString(R.string.str_reject_percent), getDimensionPixelOffset(R.dimen.minepool_info_col_3_width), SortType.NONE, getSortCallback(ORDERBY.REJECT)))
            // This column gets no sort callback, so the accept count cannot be sorted.
            add(SortViewModel(getString(R.string.str_accept_num), getDimensionPixelOffset(R.dimen.minepool_info_col_4_width), SortType.NOTHING))
            add(SortViewModel(getString(R.string.str_last_commit_time), getDimensionPixelOffset(R.dimen.minepool_info_col_4_width), SortType.NONE, getSortCallback(ORDERBY.TIME)))
        }
    }

    /**
     * Takes the group as a parameter, so the retry closure refetches the group captured at call
     * time.
     */
    private fun fetchWorkers(groupId: String) {
        AppLogger.logDebug("apigetworkers","apiGetWorkers" + status.toString())
        WorkerAchieve.getWorkerList(status, groupId, orderBy, sortType, filter, this@PageMineMachineManagementVModel)
            .doOnNext {
                // Uses the same status-based key as retryWithDelay below, so a success clears
                // earlier failures for this status.
                RetryCounter.resetRetryCount("apiGetWorkers" + status.toString())
                // A null totalCount is reported as 0.
                onDataLoad(it.totalCount ?: 0)
            }
            .handlePageGroup(this@PageMineMachineManagementVModel)
            .doOnNext { workerList ->
                if (isAttach())
                    showWorkers(workerList)
                else
                    dataLoaded = true
                // The cache is replaced after rendering, so showWorkers receives the new list
                // directly.
                workers.clear()
                workers.addAll(workerList)
            }.doOnBTCError {
                // Only unauthorized errors close the screen; every error still reaches the retry
                // in doOnError.
                if (it.unAuthWatcher()) {
                    handleUnauthorized(it.msg)
                }
            }
            .doOnError {
                RetryCounter.retryWithDelay("apiGetWorkers" + status.toString(), { fetchWorkers(groupId)}, {})
            }
            .doFinally {
                // Runs on success and on failure, so neither spinner is left running.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (state.isVisible) {
                    statusLayout.showContent()
                }
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
    }

    /**
     * On a tap, every header except the tapped one gets toggleSort(). Paging is then reset, and
     * the column and the tapped header's getSort() are stored before the refetch. For example,
     * tapping the real-hashrate header fetches with REAL_POWER.
     */
    fun getSortCallback(orderby: ORDERBY): (SortViewModel) -> Unit {
        return {
            headerTagViewModels.forEach { header ->
                if (it != header) header.toggleSort()
            }
            state.reset()
            this@PageMineMachineManagementVModel.orderBy = orderby
            sortType = it.getSort()
            fetchWorkers(groupId)
        }
    }

    private fun appendWorkerRow(miner: MinerEntity) {

        adapter.add(
            MinerViewModel(
                miner,
                miner.status.toMinepoolStatus()
            ) {
                onWorkerItemClick(miner)
            }.apply {
                // selected mirrors the mode, and expanded mirrors whether this miner is in the
                // selection.
                selected = isMultiSelectMode; expanded = miner in selectedWorker
            })

        adapter.add(
            miner.createCell(
                formatTwoDecimals(miner.shares15m ?: "0") + miner.sharesUnit + coinUnit, R.dimen.minepool_info_col_2_width
            )
        )
        adapter.add(miner.createCell(formatTwoDecimals(miner.shares1d ?: "0") + miner.shares1dUnit + coinUnit, R.dimen.minepool_info_col_2_width))
        adapter.add(miner.createCell("${miner.rejectPercentStr}%", R.dimen.minepool_info_col_3_width))
        adapter.add(miner.createCell(miner.acceptCount.toString(), R.dimen.minepool_info_col_4_width))
        adapter.add(miner.createCell(miner.lastShareTime.toTime(), R.dimen.minepool_info_col_4_width))
    }

    /**
     * Every data cell routes its clicks to the same handler as the name cell, so a tap on any
     * column selects or opens that worker.
     */
    private fun MinerEntity.createCell(text: String, sizeRes: Int): TextViewModel {
        return TextViewModel.Builder()
            .content(text)
            .width(ViewGroup.LayoutParams.WRAP_CONTENT)
            .backgroundRes(R.color.minepool_color_spacer_highlight_bg)
            .textColorRes(R.color.minepool_text_color_title)
            .gravity(Gravity.CENTER)
            .textSizeRes(R.dimen.minepool_text_size_2)
            .onClickListener { onWorkerItemClick(this) }
            .build()
    }

    private fun onWorkerItemClick(miner: MinerEntity) {
        if (isMultiSelectMode) {
            if (miner in selectedWorker)
                selectedWorker.remove(miner)
            else
                selectedWorker.add(miner)
            // Redraws the whole table from the cached workers so the selection flags update.
            showWorkers(workers)
            onSelectChange()
        } else {
            // workerId!! throws if the miner has no workerId.
            navigate(
                "/dashboard/workerDetail",
                mapOf(
                    CoinKey.ExtraKeys.workerIdKey() to miner.workerId!!,
                    "puid" to CurrentAccountHelper.getActivePuid(),
                    "accessKey" to CurrentAccountHelper.getToken().orEmpty(),
                    "isDemo" to "false"
                )
            )
        }
    }

    /**
     * Any other value, null included, maps to ACTIVE.
     */
    private fun String?.toMinepoolStatus(): MinepoolStatus {
        return when (this) {
            "DEAD" -> MinepoolStatus.DEAD
            "INACTIVE" -> MinepoolStatus.INACTIVE
            else -> MinepoolStatus.ACTIVE
        }
    }

    // 秒级时间戳转为日期文本
    private fun String?.toTime(): String {
        // Date expects milliseconds, so a value of "1700000000" becomes 1700000000000 ms. A
        // non-numeric string throws from toLong(), and null gives "".
        val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        return this?.run {
            formatter.format(Date(this.toLong() * 1000))
        } ?: ""
    }

    override fun createLayoutManager(): TableManager {
        return TableManager.Builder(context).run {
            setFixedHeader(true)
            setColumnWidths(headerTagViewModels.map { it.getPosition() })
            setHeaderHeight(getDimensionPixelOffset(R.dimen.dp_35))
            setRowHeight(getDimensionPixelOffset(R.dimen.dp_53))
            // Keeps the worker name column pinned while the other columns scroll sideways.
            setFixedColumnCount(1)
            setColumnCount(6)
            build()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Without a group there is nothing to fetch.
        if (groupId.isBlank()) {
            refreshLayout.finishRefresh()
        } else {
            state.reset()
            fetchWorkers(groupId)
        }
    }

    override fun onLoadMore2() {
        fetchWorkers(groupId)
    }

    /**
     * The adapter is cleared, the headers are re-added and the list scrolls to the top only when
     * state.isVisible. Otherwise the rows are appended to the existing content, as a load-more
     * does.
     */
    fun showWorkers(workers: List<MinerEntity>) {
        dataLoaded = true
        if (state.isVisible) {
            adapter.clear()
            adapter.addAll(headerTagViewModels)
            (recyclerViewModel.layoutManager as TableManager).scrollToPosition(0)
        }
        workers.forEach { appendWorkerRow(it) }
        adapter.notifyDiffUtilSetDataChanged()
        adapter.onFinishLoadMore(state.isChecked)
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        // Renders data that arrived while the view was detached.
        if (dataLoaded && workers.isNotEmpty())
            showWorkers(workers)
    }

    fun handleUnauthorized(msg: String?) {
        // Broadcasts the message, or a default string, under a fixed RxBus event name, then closes
        // the hosting Activity.
        RxBus.getDefault().send(msg ?: resources.getString(R.string.str_observer_overdue), "rx_event_observer_reomve_link")
        (context as Activity).finish()
    }

    fun applyFilter(filter: String) {
        this.filter = filter
        if (isAttach()) {
            statusLayout.showStatus("loading")
        }
        dataLoaded = false
        state.reset()
        // The sort order resets to IGNORE, but the header tags keep their current sort indicators.
        orderBy = ORDERBY.IGNORE
        sortType = SortType.ASC
        fetchWorkers(groupId)
    }

    fun setMultiSelectMode(isMultiSelect: Boolean) {
        // Only a real mode change clears the selection, but the table is redrawn in both cases.
        if (isMultiSelectMode != isMultiSelect) {
            selectedWorker.clear()
        }
        isMultiSelectMode = isMultiSelect
        showWorkers(workers)
    }

    fun setDataLoaded(dataLoaded: Boolean) {
        this.dataLoaded = dataLoaded
    }

    fun changeGroup(gId: String) {
        this.groupId = gId
        if (isAttach()) {
            statusLayout.showStatus("loading")
        }
        dataLoaded = false
        state.reset()
        // Fetches with the new id, which is already stored in groupId for later refreshes and
        // load-mores.
        fetchWorkers(gId)
    }
}
