/*
 * Drives a paged, sortable worker table. The query state (keyword, filter, group, status, sort
 * field and direction, page) is kept in fields. search resets paging and calls loadData, which
 * fetches one page through WorkerApiClient, appends the workers to minerDataList, and has
 * buildItemList flatten them into a grid of MinerItem cells published on resultData. sortBy and
 * filterByStatus change that state, then either reload from a bundled JSON asset through
 * loadCachedData or rerun the search. loadNextPage advances the page only while more pages exist
 * and no load is running, and navigateToSearch hands the whole state to another screen.
 */
package com.calnetro.app.feature.miner.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.json.AssetJsonLoader
import com.calnetro.app.feature.miner.adapter.FilterStatus
import com.calnetro.app.feature.miner.adapter.MinerItem
import com.calnetro.app.feature.miner.adapter.MinerItemType
import com.calnetro.app.feature.miner.adapter.WorkerStatus
import com.calnetro.app.feature.miner.api.WorkerApiClient
import com.calnetro.app.feature.miner.bean.MinerData
import com.calnetro.app.feature.miner.bean.MinerGroup
import com.calnetro.app.feature.miner.bean.MinerPage
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

open class MinerFragmentViewModel(application: Application) : BaseViewModel2(application) {

    var minerPage: MinerPage? = null
    var pageNumber = 1
    protected val pageSize = 15

    /**
     * Order matters: buildItemList binds indices 0 to 4 to the sortable header columns, and index
     * 0 is the default sort that resetSort restores.
     */
    private val sortKeys = listOf("worker_name", "shares_15m", "shares_1d", "reject_percent", "last_share_time")


    /**
     * Sent with every listWorkers request, together with pageNumber and pageSize.
     */
    protected var lastWorkerId: String? = null

    protected var keyword: String? = null
    protected var searchFilter: String? = null
    //group_id  null if not from group (default is 0)
    protected var groupId: String? = "0"
    protected var statusFilter: String = "all"         // all
    protected var sortField: String = sortKeys[0]
    protected var sortAscending: Int = 1 // 1 asc, 0 desc
    /**
     * Set from the server's hasMorePages after each successful load and forced false for asset
     * data; loadNextPage does nothing while it is false.
     */
    var hasNextPage: Boolean = true

    /**
     * Holds the workers from every page loaded so far; search and loadCachedData clear it, and
     * each successful loadData appends to it.
     */
    val minerDataList = ArrayList<MinerData>()
    /**
     * A flat grid in row-major order, with six header cells followed by six cells per worker; it
     * is rebuilt from scratch on each buildItemList call.
     */
    protected val minerItems = arrayListOf<MinerItem>()


    protected val resultLiveData = MutableLiveData<Resource<List<MinerItem>>>()
    val resultData =  resultLiveData as LiveData<Resource<List<MinerItem>>>
    protected val pageLiveData = MutableLiveData<MinerPage>()
    val pageData =  pageLiveData as LiveData<MinerPage>


    /**
     * The single in-flight load; loadData cancels it before starting another, and loadNextPage
     * checks isActive so page requests do not overlap.
     */
    private var loadJob: Job? = null


    fun navigateToSearch(
        isEdit: Boolean,
        group: MinerGroup?,
        minerPage: MinerPage?,
        poolSubaccountAndWatcherVO: PoolSubaccountAndWatcherVO?
    ) {
        // The extras carry the full query state and both lists, so the target screen can continue
        // from the same page, filter and sort.
        ARouter.getInstance().build("/miner/searchAndEdit")
            .withInt("page", pageNumber)
            .withString("status", statusFilter)
            .withString("orderBy", sortField)
            .withInt("asc", sortAscending)
            .withBoolean("hasNextPage", hasNextPage)
            .withParcelableArrayList("minerItemList", minerItems)
            .withParcelableArrayList("minerList", minerDataList)
            .withBoolean("isEdit", isEdit)
            .withParcelable("group", group)
            .withParcelable("minerPage", minerPage)
            .withParcelable("poolVO", poolSubaccountAndWatcherVO)
            .navigation()
    }

    fun resetSort() {
        sortField = sortKeys[0]
        sortAscending = 1
    }
    fun setGroup(group: MinerGroup?) {
        groupId = group?.gid
    }



    /**
     * Example: two workers give 6 header cells plus 2 × 6 = 18 cells in all. An empty worker list
     * publishes success with an empty list and no headers. The unit falls back to "H/s" when no
     * page is set.
     */
    protected fun buildItemList() {

        val unit = minerPage?.sharesUnitSuffix ?: "H/s"
        minerItems.clear()
        if (minerDataList.isNotEmpty()) {
            MinerItem(MinerItemType.TitleName).let { item ->
                item.title = ResHelper.getString(R.string.str_miner_title_worker_name)
                item.name = sortKeys[0]
                updateSortStatus(item)
                minerItems.add(item)
            }


            MinerItem(MinerItemType.Title).let { item ->
                item.title = ResHelper.getString(R.string.str_miner_title_real_hashrate, unit)
                item.name = sortKeys[1]
                updateSortStatus(item)
                minerItems.add(item)
            }


            MinerItem(MinerItemType.Title).let { item ->
                item.title = ResHelper.getString(R.string.str_miner_title_24h_hashrate, unit)
                item.name = sortKeys[2]
                updateSortStatus(item)
                minerItems.add(item)
            }

            MinerItem(MinerItemType.Title).let { item ->
                item.title = ResHelper.getString(R.string.str_miner_title_reject)
                item.name = sortKeys[3]
                updateSortStatus(item)
                minerItems.add(item)
            }

            // This column has no name, so it never matches sortField and gets FilterStatus.Empty
            // rather than a sort arrow.
            MinerItem(MinerItemType.Title).let { item ->
                item.title = ResHelper.getString(R.string.str_miner_title_accpet_num)
                item.filterStatus =  FilterStatus.Empty
                minerItems.add(item)
            }

            MinerItem(MinerItemType.Title).let { item ->
                item.title = ResHelper.getString(R.string.str_miner_title_last_share_time)
                item.name = sortKeys[4]
                updateSortStatus(item)
                minerItems.add(item)
            }

            // Each worker adds six cells in the same order as the headers, so a view with six
            // columns lines them up.
            minerDataList.forEach { miner ->
                MinerItem(MinerItemType.ItemName).let { item ->
                    item.title = miner.workerName
                    item.minerId = miner.workerId
                    // The status must be non-null here. When buildItemList runs inside loadData,
                    // the resulting exception is caught there and reported as a load failure.
                    item.workerStatus = WorkerStatus.fromStatus(miner.status!!)
                    minerItems.add(item)
                }

                MinerItem(MinerItemType.Item).let { item ->
                    item.title = miner.shares15m
                    item.value = miner.sharesUnit
                    item.minerId = miner.workerId
                    minerItems.add(item)
                }

                MinerItem(MinerItemType.Item).let { item ->
                    item.title = miner.shares1d
                    item.value = miner.shares1dUnit
                    item.minerId = miner.workerId
                    minerItems.add(item)
                }

                MinerItem(MinerItemType.ItemReject).let { item ->
                    item.title = miner.rejectPercent
                    item.abnormal = miner.rejectPercentRisk
                    item.minerId = miner.workerId
                    minerItems.add(item)
                }

                MinerItem(MinerItemType.Item).let { item ->
                    item.title = miner.acceptCount
                    item.minerId = miner.workerId
                    minerItems.add(item)
                }

                MinerItem(MinerItemType.Item).let { item ->
                    item.title = miner.formatLastShareTime()
                    item.minerId = miner.workerId
                    minerItems.add(item)
                }
            }

        }
        resultLiveData.value = Resource.success(minerItems)
    }


    protected fun updateSortStatus(minerItem: MinerItem) {
        // Only the header whose name equals sortField shows a direction. Example: sortField
        // "shares_1d" with sortAscending 0 gives the third header Desc, and all the others None.
        minerItem.filterStatus = if (sortField.equals(minerItem.name)) if (sortAscending == 1) FilterStatus.Asc else FilterStatus.Desc else FilterStatus.None

    }


    /**
     * Choosing the current field again flips the direction; choosing another field switches to it
     * in ascending order. Example: worker_name asc, then sortBy("worker_name") gives desc, then
     * sortBy("shares_15m") gives shares_15m asc. A null field changes nothing.
     */
    fun sortBy(field: String?, showLoading: Boolean) {
        field?.let {
            if (sortField == it) {
                sortAscending = if (sortAscending == 1) 0 else 1
            } else {
                sortField = it
                sortAscending = 1
            }

            // When showLoading is true, data comes from the bundled asset and not the network.
            // Otherwise the current search reruns from page 1, and that search itself passes
            // showLoading as true.
            if (showLoading) {
                loadCachedData()
            } else {
                search(keyword, searchFilter, groupId, true)
            }
        }
    }



    /**
     * Uses the same dispatch as sortBy; the asset file read by loadCachedData depends on the new
     * statusFilter.
     */
    fun filterByStatus(status: String, showLoading: Boolean) {
        statusFilter = status
        if (showLoading) {
            loadCachedData()
        } else {
            search(keyword, searchFilter, groupId, true)
        }

    }

    protected fun loadData(showLoading: Boolean) {
        // Cancelling first stops a slower, superseded response from overwriting newer results.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                if (showLoading) {
                    // Next-page loads pass false, so the existing list stays visible instead of
                    // being replaced by a loading state.
                    resultLiveData.value = Resource.loading(null)
                }
                val response = WorkerApiClient.instance.listWorkers(
                        keyword, searchFilter, groupId, statusFilter, sortField, sortAscending,
                        lastWorkerId, pageNumber, pageSize)

                if (response.isSuccess()) {
                    minerPage = response.data
                    pageLiveData.value = minerPage
                    // Appends rather than replaces: search has already cleared the list before
                    // page 1, so later pages add to it.
                    minerDataList.addAll(response.data?.data ?: emptyList())
                    hasNextPage = response.data?.hasMorePages() ?: false
                    buildItemList()
                } else {
                    // Undoes the increment made by loadNextPage, so a retry asks for the same
                    // page. Example: page 3 fails, the counter returns to 2, and the next
                    // loadNextPage requests 3 again.
                    if (pageNumber > 1) pageNumber--
                    if (minerItems.isEmpty()) {
                        resultLiveData.value = Resource.error(null, response.errMsg)
                    } else {
                        // The error carries the cells already shown, so the UI can keep them while
                        // showing the message.
                        resultLiveData.value = Resource.error(minerItems, response.errMsg)
                    }
                }
            } catch (e: Exception) {
                // Cancellation comes from a newer load replacing this one, so it is dropped
                // without an error.
                if (e !is CancellationException) {
                    if (pageNumber > 1) pageNumber--
                    val list = if (minerItems.isEmpty()) null else minerItems
                    resultLiveData.value = Resource.error(list, ResHelper.getString(R.string.str_empty_load_fail))
                }
            }
        }
    }

    fun loadCachedData() {
        // The file name follows the status, e.g. "all" reads MinerListData-all.json. The list is
        // replaced rather than appended, and paging is switched off.
        AssetJsonLoader.loadJson("MinerListData-$statusFilter.json", MinerPage::class.java).let { page ->
            minerPage = page
            pageLiveData.value = minerPage
            minerDataList.clear()
            minerDataList.addAll(page.data ?: emptyList())
            hasNextPage = false
            buildItemList()
        }
    }

    /**
     * Stores the new criteria and resets the page, the more-pages flag and the accumulated
     * workers, so results start fresh.
     */
    fun search(keyword: String?, searchFilter: String?, groupId: String?, showLoading: Boolean) {
        this.keyword = keyword
        this.searchFilter = searchFilter
        this.groupId = groupId
        pageNumber = 1
        hasNextPage = true
        minerDataList.clear()

        loadData(showLoading)
    }

    fun loadNextPage() {
        // Blocks loading past the last page and stops a second page load while one is running.
        if (hasNextPage && !(loadJob?.isActive ?: false)) {
            pageNumber++
            loadData(false)
        }
    }


}
