/*
 * Loads payment records page by page and publishes them as Resource states through resultLiveData.
 * refreshData resets to page 1 and shows loading, loadMore moves forward one page, and both go
 * through getData. getData cancels any request still running, appends each page to payList and
 * rolls the page back on failure. loadLocalCache replaces the list with records bundled for the
 * current language. Every state carries the same payList instance.
 */
package com.calnetro.app.feature.income.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.json.AssetJsonLoader
import com.calnetro.app.feature.income.bean.PayListData
import com.calnetro.app.feature.income.api.IncomeApiClient
import com.calnetro.common.manager.LocaleManager
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PayListFragmentViewModel(application: Application) : BaseViewModel2(application) {
    private val resultState = MutableLiveData<Resource<List<PayListData>>>()
    val resultLiveData: LiveData<Resource<List<PayListData>>> = resultState

    //收款记录列表
    val payList: MutableList<PayListData> = mutableListOf()

    //页码
    var page = 1
        private set

    //每页数量
    val pageSize = 15

    //是否还有更多数据
    var hasMore = false

    /**
     * Keeps the running request so a new load can cancel it and loadMore can tell a load is still
     * in progress.
     */
    private var loadJob: Job? = null

    /**
     * 加载收款记录信息
     */
    fun refreshData(puid: String?, accessKey: String?, coinType: String?) {
        page = 1
        payList.clear()
        getData(puid, accessKey, coinType, true)
    }

    private fun getData(puid: String?, accessKey: String?, coinType: String?, showLoading: Boolean = false) {
        // Cancelling here means only the latest request can update payList and the state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // Only a refresh posts a loading state. Load-more requests add pages silently.
                if (showLoading) resultState.setValue(
                    Resource.ResourceFactory.loading<List<PayListData>>(
                        null
                    )
                )

                val response =
                    IncomeApiClient.INSTANCE.getPaidList(puid, accessKey, coinType, page, pageSize)

                if (response.isSuccess()) {
                    val pageResult = response.data
                    payList.addAll(pageResult?.list.orEmpty())
                    hasMore = pageResult?.hasNext() ?: false
                    resultState.setValue(Resource.ResourceFactory.success(payList))

                } else {
                    // Rolls the page back so the next loadMore asks for the same page again, e.g.
                    // a failed page 3 returns page to 2.
                    if (page > 1) page -= 1
                    resultState.setValue(
                        Resource.ResourceFactory.error(
                            payList,
                            response.errMsg
                        )
                    )
                }

            } catch (e: Exception) {
                // Cancellation caused by a newer request is ignored, so it neither posts an error
                // nor changes page.
                if (e is CancellationException) return@launch
                if (page > 1) page -= 1
                resultState.setValue(
                    Resource.ResourceFactory.error(
                        payList,
                        ResHelper.getString(R.string.str_http_network_error)
                    )
                )
            }

        }

    }

    /**
     * 加载更多
     */
    fun loadMore(puid: String?, accessKey: String?, coinType: String?) {
        if (hasMore) {
            // Skips the call while a load is running, which stops two calls from advancing page
            // twice.
            if (loadJob?.isActive == true) return
            page += 1
            getData(puid, accessKey, coinType)
        } else {
            //通知没有更多数据
            resultState.setValue(Resource.ResourceFactory.success(payList))
        }
    }

    /**
     * 加载本地缓存的收款记录数据
     */
    fun loadLocalCache() {
        // The cache file name depends on the current language code.
        val fileName = "IncomePayListData-${LocaleManager.getLanguageCode()}.json"
        val localCache = AssetJsonLoader.loadJsonList(fileName, PayListData::class.java)
        payList.clear()
        payList.addAll(localCache)
        resultState.setValue(Resource.ResourceFactory.success(payList))
        // With the cached list, loadMore will not request more pages.
        hasMore = false
    }
}
