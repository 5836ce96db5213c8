/*
 * Loads the dashboard summary and its worker chart for a puid and access key, and exposes each as
 * a LiveData of Resource states: loading, success or error. Requests run in viewModelScope against
 * DashboardApiClient and store successful results in in-memory maps. Chart loads show a cached
 * copy at once, while summary loads use their cache only as fallback data when offline or on
 * failure. The two loadCached methods fill the same LiveData from bundled JSON assets instead.
 */
package com.calnetro.app.feature.dashboard.viewmodel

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
import com.calnetro.app.feature.chart.api.DashboardApiClient
import com.calnetro.app.feature.dashboard.bean.DashboardChartData
import com.calnetro.app.feature.dashboard.bean.DashboardData
import com.calnetro.common.entity.general.BTCResponse
import com.calnetro.common.entity.general.unAuthWatcher
import com.calnetro.common.AppLogger
import com.calnetro.common.manager.LocaleManager

import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Networks

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DashboardViewModel(application: Application) : BaseViewModel2(application) {
    private val mutableData = MutableLiveData<Resource<DashboardData>>()
    val data: LiveData<Resource<DashboardData>> = mutableData

    private val mutableChartData = MutableLiveData<Resource<DashboardChartData>>()
    val chartData: LiveData<Resource<DashboardChartData>> = mutableChartData

    /**
     * Keyed by puid, access key and dimension. This class only adds entries, and a stored value
     * can be null when the response held no data.
     */
    val chartDataCache = mutableMapOf<String, DashboardChartData?>()

    /**
     * Kept so that each new chart load can cancel the one still running.
     */
    private var chartJob: Job? = null

    /**
     * Keyed by puid and access key; holds the last successful summary, which is used as fallback
     * data in error states.
     */
    val dataCache = mutableMapOf<String, DashboardData?>()

    fun loadChartData(
        puid: String?,
        accessKey: String?,
        dimension: String,
        showLoading: Boolean
    ) {
        // With puid "7", access key "abc" and dimension "1h", the key is "7-abc-1h"; a null puid
        // or key is written as the text null.
        val cacheKey = "$puid-$accessKey-$dimension"
        // A cache hit is posted as success at once and the network result replaces it later;
        // without a hit, loading is shown only when asked for.
        if (chartDataCache.containsKey(cacheKey)) {
            mutableChartData.value =
                Resource.success(
                    chartDataCache[cacheKey]
                )
        } else if (showLoading) {
            mutableChartData.value = Resource.loading(null)
        }
        // Cancel before launching, so that a slower earlier request for another dimension cannot
        // overwrite the newer chart.
        chartJob?.cancel()
        chartJob = viewModelScope.launch {
            try {
                val response: BTCResponse<DashboardChartData> =
                    DashboardApiClient.instance.getWorkerChart(puid, accessKey, dimension)
                if (response.isSuccess()) {
                    chartDataCache[cacheKey] = response.data
                    mutableChartData.value = Resource.success(response.data!!)
                } else {
                    mutableChartData.value = Resource.error(null, response.errMsg)
                }
            } catch (e: Exception) {
                // A job cancelled by a newer call ends here quietly instead of posting a network
                // error over the newer result.
                if (e !is CancellationException) {
                    mutableChartData.value =
                        Resource.error(
                            data = null,
                            message = ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error),
                        )
                }
            }
        }
    }

    /**
     * Called with each successful summary before it is cached and posted; its body is empty, so it
     * has no effect in this class.
     */
    fun onDataReceived(data: DashboardData?){}

    fun loadData(
        puid: String?,
        accessKey: String?,
        showLoading: Boolean,
        isShowError: Boolean
    ) {
        val cacheKey = "$puid-$accessKey"
        // When offline, no request is made. Cached data goes out inside an error with the
        // no-network message and notFoundCode; otherwise an error with no data and an empty
        // message is posted.
        if (!Networks.isConnected(AppContext.instance)) {
            if (dataCache.containsKey(cacheKey)) {
                val msg = ResHelper.getString(R.string.str_empty_no_network)
                mutableData.value =
                    Resource.error(
                        data = dataCache[cacheKey],
                        message = msg,
                        errorCode = ApiErrorCode.notFoundCode
                    )
            } else {
                mutableData.value =
                    Resource.error(
                        data = null, message = "", errorCode = ApiErrorCode.errorCode
                    )
            }
            return
        }

        // Unlike loadChartData, earlier summary jobs are not cancelled, so overlapping calls post
        // in the order their responses arrive.
        if (showLoading) {
            mutableData.value = Resource.loading(null)
        }
        viewModelScope.launch {
            try {
                val response = DashboardApiClient.instance.getDashboard(puid, accessKey)
                if (response.isSuccess()) {
                    onDataReceived(response.data)
                    dataCache[cacheKey] = response.data
                    mutableData.value = Resource.success(response.data!!)
                } else {
                    // isShowError only blanks the message for the fallback cases below. When
                    // unAuthWatcher returns true, the server message is always posted with no
                    // data.
                    val errMsg = if (isShowError) response.errMsg else ""
                    if (!response.unAuthWatcher()) {
                        // 数据异常
                        if (dataCache.containsKey(cacheKey)) {
                            mutableData.value =
                                Resource.error(
                                    data = dataCache[cacheKey],
                                    message = errMsg,
                                    errorCode = response.errorNumber
                                )
                        } else {
                            mutableData.value =
                                Resource.error(
                                    data = null,
                                    message = errMsg,
                                    errorCode = response.errorNumber
                                )
                        }
                    } else {
                        mutableData.value =
                            Resource.error(
                                data = null,
                                message = response.errMsg,
                                errorCode = response.errorNumber
                            )
                    }
                }
            } catch (e: Exception) {
                AppLogger.logDebug("getdashboard", "error", e)
                // On an exception with a cached summary, the cached data is kept with
                // authInvalidCode and the load-fail message when allowed. With no cache, an error
                // with authExpiredCode and an empty message is posted.
                val msg = if (isShowError) ResHelper.getString(R.string.str_empty_load_fail) else ""
                if (dataCache.containsKey(cacheKey)) {
                    mutableData.value =
                        Resource.error(
                            data = dataCache[cacheKey],
                            message = msg,
                            errorCode = ApiErrorCode.authInvalidCode
                        )
                } else {
                    mutableData.value =
                        Resource.error(
                            data = null,
                            message = "",
                            errorCode = ApiErrorCode.authExpiredCode
                        )
                }
            }
        }
    }

    /**
     * Reads a bundled asset named by dimension, so "1d" gives DashboardChartData-1d.json, and
     * posts it as success without touching the cache or the running chart job.
     */
    fun loadCachedChartData(dimension: String) {
        val data = AssetJsonLoader.loadJson(
            "DashboardChartData-${dimension}.json",
            DashboardChartData::class.java
        )
        mutableChartData.value = Resource.success(data)
    }

    /**
     * Picks the asset by LocaleManager's current language code and posts it as success; dataCache
     * is left unchanged.
     */
    fun loadCachedData() {
        val data = AssetJsonLoader.loadJson(
            "DashboardData-${LocaleManager.getLanguageCode()}.json",
            DashboardData::class.java
        )
        mutableData.value = Resource.success(data)
    }
}
