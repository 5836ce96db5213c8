/*
 * Fetches income info for a puid/accessKey pair and publishes it as a Resource through result. The
 * last successful response for each pair is kept in dataCache. When the device is offline or a
 * request fails, loadData re-publishes any cached value inside an error Resource, so old data and
 * a message arrive together. loadCachedData instead publishes bundled asset JSON for the current
 * language. Every update sets LiveData.value directly, so loadData must be called on the main
 * thread, and its coroutine runs on viewModelScope's main dispatcher.
 */
package com.calnetro.app.feature.income.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.AppContext
import com.calnetro.app.android.R
import com.calnetro.app.api.ApiErrorCode
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.json.AssetJsonLoader
import com.calnetro.app.feature.income.bean.IncomeInfoData
import com.calnetro.app.feature.income.api.IncomeApiClient
import com.calnetro.common.entity.general.unAuthWatcher
import com.calnetro.common.manager.LocaleManager
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Networks
import kotlinx.coroutines.launch

class IncomeFragmentViewModel(application: Application) : BaseViewModel2(application) {
    private val mutableResult = MutableLiveData<Resource<IncomeInfoData?>>()
    val result: LiveData<Resource<IncomeInfoData?>> = mutableResult
    /**
     * Keyed by the string built in loadData. Entries are written only on success and never
     * removed, so a pair that once succeeded keeps its fallback for the ViewModel's lifetime. A
     * stored value may be null if the response carried no data, and containsKey still treats it as
     * cached.
     */
    val dataCache = mutableMapOf<String, IncomeInfoData?>()

    fun loadData(
        puid: String?,
        accessKey: String?,
        showLoading: Boolean
    ) {
        // Null parts become the text "null"; for example, puid "p1" with a null accessKey gives
        // "p1-null".
        val key = "$puid-$accessKey"

        // 检查网络连接
        if (!Networks.isConnected(AppContext.instance)) {
            // No request is made while offline. With a cached entry, the error carries that data,
            // the no-network text and notFoundCode; without one, it carries null data, an empty
            // message and errorCode.
            val errorResource = if (dataCache.containsKey(key)) {
                // 有缓存数据，显示缓存数据
                Resource.ResourceFactory.error(
                    dataCache[key],
                    ResHelper.getString(R.string.str_empty_no_network),
                    ApiErrorCode.notFoundCode
                )
            } else {
                // 没有缓存数据，返回空错误
                Resource.ResourceFactory.error(null, "", ApiErrorCode.errorCode)
            }
            mutableResult.value = errorResource
            return
        }

        // Loading is published synchronously before the coroutine starts. When showLoading is
        // false, observers keep their previous value until the request finishes.
        if (showLoading) mutableResult.value = Resource.ResourceFactory.loading(null)
        viewModelScope.launch {
            try {
                val response = IncomeApiClient.INSTANCE.getIncomeInfo(puid, accessKey)
                if (response.isSuccess()) {
                    val result = response.data
                    // Runs before the cache write and before success is published.
                    onDataLoaded(result)
                    dataCache[key] = result
                    mutableResult.value = Resource.ResourceFactory.success(result)
                } else {
                    // When unAuthWatcher() is true, the cache is bypassed and the server's message
                    // and error number go out with null data.
                    if (response.unAuthWatcher()) {
                        mutableResult.value = Resource.ResourceFactory.error(
                            null,
                            response.errMsg,
                            response.errorNumber
                        )
                    } else {
                        // Other server failures fall back to the cached value with the load-fail
                        // text and authInvalidCode; with no cache, only the server message is
                        // sent.
                        if (dataCache.containsKey(key)) {
                            mutableResult.value = Resource.ResourceFactory.error(
                                dataCache[key],
                                ResHelper.getString(R.string.str_empty_load_fail),
                                ApiErrorCode.authInvalidCode
                            )
                        } else {
                            mutableResult.value = Resource.ResourceFactory.error(
                                null,
                                response.errMsg
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // The fallback for thrown exceptions mirrors the server-failure branch, except
                // that the uncached case sends an empty message and authExpiredCode.
                if (dataCache.containsKey(key)) {
                    mutableResult.value = Resource.ResourceFactory.error(
                        dataCache[key],
                        ResHelper.getString(R.string.str_empty_load_fail),
                        ApiErrorCode.authInvalidCode
                    )
                } else {
                    mutableResult.value = Resource.ResourceFactory.error(
                        null,
                        "",
                        ApiErrorCode.authExpiredCode
                    )
                }
            }
        }
    }

    /**
     * Reads a bundled asset named by language code, for example IncomeData-en.json for "en", and
     * publishes it as success without touching dataCache or the network.
     */
    fun loadCachedData() {
        val jsonFileName = "IncomeData-${LocaleManager.getLanguageCode()}.json"
        val data = AssetJsonLoader.loadJson(jsonFileName, IncomeInfoData::class.java)
        mutableResult.value = Resource.ResourceFactory.success(data)
    }

    fun onDataLoaded(data: IncomeInfoData?) {
        // 数据加载成功后调用，目前为空实现
    }
}
