/*
 * Pages through an income list. refresh resets page to 1 and clears list. loadMore advances page
 * only while hasMore is true and no load is running. getData appends each fetched page to list.
 * list is one mutable collection published by reference in every Resource, so observers see all
 * pages accumulated so far. On failure page is rolled back, so the next loadMore requests the same
 * page again.
 */
package com.calnetro.app.feature.income.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.json.AssetJsonLoader
import com.calnetro.app.feature.income.bean.IncomeListData
import com.calnetro.app.feature.income.api.IncomeApiClient
import com.calnetro.common.manager.LocaleManager
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class IncomeListFragmentViewModel(application: Application) :
    BaseViewModel2(application) {

    /**
     * Held so refresh can cancel an in-flight request and loadMore can tell that a request is
     * still active.
     */
    private var loadJob: Job? = null
    private val _result = MutableLiveData<Resource<List<IncomeListData>>>()
    val result: LiveData<Resource<List<IncomeListData>>> = _result
    
    val list: MutableList<IncomeListData> = mutableListOf()
    var page = 1
        private set
    val pageSize = 15
    var hasMore = false

    private fun getData(
        puid: String?,
        accessKey: String?,
        coinType: String?,
        showLoading: Boolean
    ) {
        // Cancelling first stops a stale page from appending to a list that refresh has just
        // cleared.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                if (showLoading) _result.value = Resource.ResourceFactory.loading(null)
                val response = IncomeApiClient.INSTANCE.getIncomeList(puid, accessKey, coinType, page, pageSize)
                if (response.isSuccess()) {
                    val pageList = response.data
                    val newData = pageList?.list ?: listOf()
                    // Appends rather than replaces; a null or empty page adds nothing.
                    list.addAll(newData)
                    hasMore = pageList?.hasNext() ?: false
                    _result.value = Resource.ResourceFactory.success(list)
                } else {
                    // Undoes the increment from loadMore, so a failed page 3 leaves page at 2;
                    // page 1 is never lowered.
                    if (page > 1) page -= 1
                    _result.value = Resource.ResourceFactory.error(list, response.errMsg)
                }
            } catch (e: Exception) {
                // Cancellation caused by a newer getData call is ignored, so it neither rolls page
                // back nor posts an error.
                if (e !is CancellationException) {
                    if (page > 1) page -= 1
                    _result.value = Resource.ResourceFactory.error(list, ResHelper.getString(R.string.str_http_network_error))
                }
            }
        }
    }

    /**
     * Replaces list with bundled asset data for the current language and sets hasMore to false, so
     * loadMore afterwards only re-emits this list.
     */
    fun loadCachedData() {
        val jsonFileName = "IncomeListData-${LocaleManager.getLanguageCode()}.json"
        val data = AssetJsonLoader.loadJsonList(jsonFileName, IncomeListData::class.java)
        list.clear()
        list.addAll(data)
        _result.value = Resource.ResourceFactory.success(list)
        hasMore = false
    }

    fun refresh(puid: String?, accessKey: String?, coinType: String?) {
        page = 1
        list.clear()
        getData(puid, accessKey, coinType, true)
    }

    fun loadMore(puid: String?, accessKey: String?, coinType: String?) {
        if (hasMore) {
            // A still-running load makes this call a no-op, so page is not advanced twice for one
            // request.
            if (loadJob?.isActive == true) return
            page += 1
            getData(puid, accessKey, coinType, false)
        } else {
            // With nothing more to fetch, the current list is re-emitted as success, so observers
            // receive an update even though no request is made.
            _result.value = Resource.ResourceFactory.success(list)
        }
    }
}
