/*
 * Pages alert detail records for one puid from MessageApiClient into a growing list and publishes
 * it through alerts as loading, success or error Resources. refresh starts again at page 1 with an
 * empty list. loadMore moves to the next page only when the last response reported one and no load
 * is still running. Each load cancels the previous job and appends results on success. On failure
 * it steps the page back so the same page is requested again.
 */
package com.calnetro.app.feature.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.home.api.MessageApiClient
import com.calnetro.app.feature.home.bean.MessageAlertDetailData
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AlertDetailFragmentViewModel(application: Application) : BaseViewModel2(application) {
    private val mutableAlerts = MutableLiveData<Resource<List<MessageAlertDetailData>>>()
    val alerts: LiveData<Resource<List<MessageAlertDetailData>>> = mutableAlerts
    
    /**
     * Set from the last successful response's hasNextPage and false until then, so calling
     * loadMore before any load only republishes items.
     */
    private var hasMore = false
    /**
     * This same list object is placed in every success and error Resource, so later loads change
     * what observers already hold.
     */
    private val items = mutableListOf<MessageAlertDetailData>()
    private var page = 1
    private val pageSize = 100

    private var loadJob: Job? = null

    fun isHasMore(): Boolean {
        return hasMore
    }

    fun getItems(): List<MessageAlertDetailData> {
        return items
    }

    fun getPage(): Int {
        return page
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun getPageSize(): Int {
        return pageSize
    }

    fun refresh(puid: String?, showLoading: Boolean) {
        page = 1
        items.clear()
        loadData(puid, showLoading)
    }

    fun loadMore(puid: String?) {
        if (hasMore) {
            if (loadJob != null && loadJob!!.isActive) {
                // 当前正在加载中，忽略本次加载更多
                return
            }
            page++
            loadData(puid)
        } else {
            // With no further pages, the current items are re-emitted unchanged as success.
            mutableAlerts.value = Resource.success(items)
        }
    }

    private fun loadData(puid: String?, showLoading: Boolean = false) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                if (showLoading) {
                    mutableAlerts.value = Resource.loading(null)
                }
                // A null puid is sent as an empty string.
                val response = MessageApiClient.instance.getAlertDetail(page, pageSize, puid ?: "")
                if (response.isSuccess()) {
                    items.addAll(response.data?.list ?: emptyList())
                    hasMore = response.data?.hasNextPage() ?: false
                    mutableAlerts.value = Resource.success(items)
                } else {
                    // Undoes loadMore's increment: if page 3 fails, page returns to 2 and the next
                    // loadMore requests 3 again.
                    if (page > 1) page--
                    mutableAlerts.value = Resource.error(items, response.errMsg)
                }
            } catch (e: Exception) {
                // A cancelled job returns without changing page or emitting anything.
                if (e is CancellationException) {
                    return@launch
                }
                if (page > 1) page--
                val errMsg = ResHelper.getString(R.string.str_http_network_error)
                mutableAlerts.value = Resource.error(items, errMsg)
            }
        }
    }
}
