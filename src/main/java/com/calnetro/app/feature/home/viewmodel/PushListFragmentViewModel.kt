package com.calnetro.app.feature.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.home.api.MessageApiClient
import com.calnetro.app.feature.home.bean.MessagePushData
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 消息列表
 */
class PushListFragmentViewModel(application: Application) : BaseViewModel2(application) {
    private var loadJob: Job? = null
    var hasMore = false
    var unreadNum = 0
    //详情列表
    private val mutableListState = MutableLiveData<Resource<List<MessagePushData>>>()
    val listState: LiveData<Resource<List<MessagePushData>>> = mutableListState

    private val mutableUnreadCount = MutableLiveData<Resource<Int>>()
    val unreadCount: LiveData<Resource<Int>> = mutableUnreadCount

    var pushList: MutableList<MessagePushData> = mutableListOf()
        private set

    /**页码 */
    var page = 1
        private set
    /**每页条数 */
    val pageSize = 15

    private fun loadData(showLoading: Boolean = false) {
        // 取消之前的加载任务
        loadJob?.cancel()
        // Cancelling first means a refresh drops any in-flight page request, so a stale page is
        // not appended after the list was cleared.
        loadJob = viewModelScope.launch {
            try {
                if (showLoading) {
                    mutableListState.value = Resource.loading(null)
                }
                val dataResponse = MessageApiClient.instance.getPushList(page, pageSize)
                if (dataResponse.isSuccess()) {
                    // Pages accumulate into one list. Null data appends nothing and sets hasMore
                    // to false.
                    pushList.addAll(dataResponse.data?.list ?: emptyList())
                    hasMore = dataResponse.data?.hasNextPage() ?: false
                    // The same pushList instance is published every time, not a copy.
                    mutableListState.value = Resource.success(pushList)

                    unreadNum = dataResponse.data?.unreadNum ?: 0
                    mutableUnreadCount.value = Resource.success(unreadNum)
                } else {
                    if (page > 1) page--
                    mutableListState.value = Resource.error(pushList, dataResponse.errMsg)
                }
            } catch (e: Exception) {
                // Cancelling a replaced job is not reported as a network error.
                if (e !is CancellationException) {
                    if (page > 1) page--
                    mutableListState.value = Resource.error(
                        pushList,
                        ResHelper.getString(R.string.str_http_network_error)
                    )
                }
            }
        }
    }

    /**
     * 页面手动刷新
     */
    fun refresh(showLoading: Boolean) {
        // Reset before loading so page 1 replaces the shown list instead of extending it.
        page = 1
        pushList.clear()
        loadData(showLoading)
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        if (hasMore) {
            // Skipping while a load is active stops page from advancing twice for one request.
            if (!(loadJob?.isActive ?: false)) {
                page++
                loadData()
            }
        } else {
            // With no further pages, the current list is republished so observers can end their
            // load-more state.
            mutableListState.value = Resource.success(pushList)
        }
    }

    /**
     * 全部标记为已读
     */
    fun markAllRead() {
        // Only local state changes here; no request is made.
        for (item in pushList) {
            item.isRead = 1
        }
        mutableListState.value = Resource.success(pushList)
        unreadNum = 0
        mutableUnreadCount.value = Resource.success(unreadNum)
    }

    /**
     * 单条标记为已读
     */
    fun markRead(pushid: String?) {
        if (!pushid.isNullOrEmpty()) {
            viewModelScope.launch {
                try {
                    val result = MessageApiClient.instance.setPushRead(pushid)
                    if (result.isSuccess()) {
                        // Republishes the values that were already updated locally.
                        mutableUnreadCount.value = Resource.success(unreadNum)
                        mutableListState.value = Resource.success(pushList)
                    }
                } catch (e: Exception) {
                    // 请求失败时忽略
                }
            }
            // The local update does not wait for the request. Each matching unread item decrements
            // unreadNum once.
            for (item in pushList) {
                if (item.pushid == pushid && item.isRead == 0) {
                    item.isRead = 1
                    unreadNum -= 1
                    mutableUnreadCount.value = Resource.success(unreadNum)
                }
            }
            mutableListState.value = Resource.success(pushList)
        }
    }
}
