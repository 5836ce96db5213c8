package com.calnetro.app.feature.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.home.api.MessageApiClient
import com.calnetro.app.feature.home.bean.MessageAlertData
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AlertListFragmentViewModel(application: Application) : BaseViewModel2(application) {
    private val mutableAlerts = MutableLiveData<Resource<List<MessageAlertData>>>()
    val alerts: LiveData<Resource<List<MessageAlertData>>> = mutableAlerts
    private val mutableUnreadCount = MutableLiveData<Resource<Int>>()
    val unreadCountLiveData: LiveData<Resource<Int>> = mutableUnreadCount
    
    private var unreadCount = 0
    private var hasMore = false
    private val items = mutableListOf<MessageAlertData>()
    private var page = 1
    private val pageSize = 15

    private var loadJob: Job? = null

    fun isHasMore(): Boolean {
        return hasMore
    }

    fun getItems(): List<MessageAlertData> {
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

    fun getUnreadCount(): Int {
        return unreadCount
    }

    fun setUnreadCount(unreadCount: Int) {
        this.unreadCount = unreadCount
    }

    fun refresh(showLoading: Boolean) {
        page = 1
        items.clear()
        loadData(showLoading)
    }

    fun loadMore() {
        if (hasMore) {
            if (loadJob != null && loadJob!!.isActive) {
                // 当前正在加载中，忽略本次加载更多
                return
            }
            page++
            loadData()
        } else {
            // With no further pages, the current list is posted again so the load-more call still
            // gets a success emission.
            mutableAlerts.value = Resource.success(items)
        }
    }

    /**
     * Only locally loaded items are marked and the count is zeroed. No server request is made
     * here.
     */
    fun markAllRead() {
        for (item in items) {
            item.isRead = 1
        }
        mutableAlerts.value = Resource.success(items)
        unreadCount = 0
        mutableUnreadCount.value = Resource.success(0)
    }

    fun markRead(puid: String?) {
        if (puid.isNullOrEmpty()) {
            return
        }
        // Failures are ignored, so the local read state set below stands even if the server call
        // fails. On success the values are posted again with the decremented count.
        viewModelScope.launch {
            try {
                val response = MessageApiClient.instance.setAlertRead(puid)
                if (response.isSuccess()) {
                    mutableUnreadCount.value = Resource.success(unreadCount)
                    mutableAlerts.value = Resource.success(items)
                }
            } catch (e: Exception) {
                // Ignore
            }
        }
        // 本地先行标记为已读并扣减未读数
        for (item in items) {
            // Only unread items with this puid change, so repeated calls do not subtract the same
            // unreadNum twice.
            if (item.puid == puid && item.isRead == 0) {
                item.isRead = 1
                // For example, an unread count of 5 and an item with unreadNum 2 gives 3.
                unreadCount -= item.unreadNum
                mutableUnreadCount.value = Resource.success(unreadCount)
            }
        }
        mutableAlerts.value = Resource.success(items)
    }

    /**
     * Cancels any earlier request so only one load runs and pages are not appended out of order.
     */
    private fun loadData(showLoading: Boolean = false) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                if (showLoading) {
                    mutableAlerts.value = Resource.loading(null)
                }
                val response = MessageApiClient.instance.getAlertList(page, pageSize)
                if (response.isSuccess()) {
                    items.addAll(response.data?.list ?: emptyList())
                    setHasMore(response.data?.hasNextPage() ?: false)
                    mutableAlerts.value = Resource.success(items)
                    // The server's unreadNum replaces the local count, including any markRead
                    // decrements, and null becomes 0.
                    setUnreadCount(response.data?.unreadNum ?: 0)
                    mutableUnreadCount.value = Resource.success(unreadCount)
                } else {
                    if (page > 1) page--
                    mutableAlerts.value = Resource.error(items, response.errMsg)
                }
            } catch (e: Exception) {
                // A load superseded by a newer refresh or load-more ends silently, without posting
                // an error.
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
