/*
 * Adds batch delete and move of workers, state restore and cursor-based search on top of
 * MinerFragmentViewModel, reusing its filter fields, list and search. Delete and move each run a
 * request in viewModelScope. Each publishes a Resource carrying the affected worker ids on its own
 * LiveData, so the observer can tell which rows the outcome refers to. The one-argument search
 * reuses the keyword, filter and group that setFilter stores, so setFilter has to run first.
 */
package com.calnetro.app.feature.miner.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.feature.miner.api.WorkerApiClient
import com.calnetro.app.feature.miner.bean.MinerData
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.launch

class MinerSearchAndEditViewModel(application: Application) :
    MinerFragmentViewModel(application) {

    private val deleteResultData = MutableLiveData<Resource<List<String>>>()
    val deleteResult: LiveData<Resource<List<String>>> = deleteResultData

    private val moveResultData = MutableLiveData<Resource<List<String>>>()
    val moveResult: LiveData<Resource<List<String>>> = moveResultData

    /**
     * A result is success only when the call succeeds and the returned status is true. A false or
     * missing status gives an error with the server message, or an empty string if there is none,
     * and any thrown exception gives the network error text. Unlike moveWorkers, no loading state
     * is posted first.
     */
    fun deleteWorkers(workerIds: List<String>) {
        viewModelScope.launch {
            try {
                val response = WorkerApiClient.instance.deleteWorkers(keyword, workerIds)
                if (response.isSuccess()) {
                    val data = response.data as SingleStatusResponseEntity?
                    if (data?.status == true) {
                        deleteResultData.value = Resource.success(workerIds)
                    } else {
                        deleteResultData.value = Resource.error(workerIds, data?.msg ?: "")
                    }
                } else {
                    deleteResultData.value = Resource.error(workerIds, response.errMsg)
                }
            } catch (e: Exception) {
                deleteResultData.value = Resource.error(
                    workerIds,
                    ResHelper.getString(R.string.str_http_network_error)
                )
            }
        }
    }

    fun setFilter(
        keyword: String?, searchFilter: String?,
        pageNumber: Int, groupId: String, status: String, orderBy: String,
        sortAsc: Int, minerList: List<MinerData>, isLazyMode: Boolean, hasNextPage: Boolean
    ) {
        this.pageNumber = pageNumber
        this.groupId = groupId
        this.statusFilter = status
        this.sortField = orderBy
        sortAscending = sortAsc
        // The list is cleared and refilled in place rather than reassigned. After all fields are
        // set, buildItemList rebuilds the display rows from it.
        minerDataList.clear()
        minerDataList.addAll(minerList)
        this.keyword = keyword
        this.searchFilter = searchFilter
        // In lazy mode, paging is switched off by forcing hasNextPage to false, whatever the
        // caller passed.
        this.hasNextPage = if (isLazyMode) {
            false
        } else {
            hasNextPage
        }
        buildItemList()
    }

    fun moveWorkers(puid: String?, accessKey: String?, workerIds: List<String>, gid: String?) {
        // Loading is posted synchronously before the coroutine starts, so observers see it before
        // any success or error.
        moveResultData.value = Resource.loading(null)
        viewModelScope.launch {
            try {
                val response = WorkerApiClient.instance.moveWorkers(puid, accessKey, workerIds, gid)
                if (response.isSuccess()) {
                    val data = response.data as SingleStatusResponseEntity?
                    if (data?.status == true) {
                        moveResultData.value = Resource.success(workerIds)
                    } else {
                        moveResultData.value = Resource.error(workerIds, data?.msg ?: "")
                    }
                } else {
                    moveResultData.value = Resource.error(workerIds, response.errMsg)
                }
            } catch (e: Exception) {
                moveResultData.value = Resource.error(
                    workerIds,
                    ResHelper.getString(R.string.str_http_network_error)
                )
            }
        }
    }

    /**
     * Stores the cursor on the inherited field, then repeats the search with the keyword, filter
     * and group last saved by setFilter.
     */
    fun search(lastWorkerId: String?) {
        this.lastWorkerId = lastWorkerId
        search(keyword, searchFilter, groupId, true)
    }
}
