/*
 * Loads two separate things for a coin type: pool data into poolData and hashrate chart data into
 * chartData. Chart results are cached per coin type and dimension pair, so a repeat request shows
 * the cached chart at once and still refetches to refresh it. Each new chart request cancels the
 * one before it, so only the latest can post. Pool data has no cache and no cancellation;
 * overlapping loads each post when they finish.
 */
package com.calnetro.app.feature.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.home.api.HomeApiClient
import com.calnetro.app.feature.home.bean.PoolChartData
import com.calnetro.app.feature.home.bean.PoolData
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ActivityPoolViewModel(application: Application) : BaseViewModel2(application) {
    private val poolDataLiveData = MutableLiveData<Resource<PoolData>>()
    val poolData: LiveData<Resource<PoolData>> = poolDataLiveData

    /**
     * The key is the two strings joined with no separator, so coinType "BTC" with dimensions "1d"
     * gives "BTC1d".
     */
    val chartDataCache = mutableMapOf<String, PoolChartData>()
    private val chartLiveData = MutableLiveData<Resource<PoolChartData>>()
    val chartData: LiveData<Resource<PoolChartData>> = chartLiveData

    private var chartJob: Job? = null

    fun loadChartData(coinType: String, dimensions: String) {
        // On a cache hit, success is posted at once instead of loading, and the network fetch
        // below still runs.
        if (chartDataCache.containsKey(coinType + dimensions)) {
            val data = chartDataCache[coinType + dimensions]
            chartLiveData.value = Resource.success(data)
        } else {
            chartLiveData.value = Resource.loading(null)
        }
        // Only the latest chart request may deliver a result
        chartJob?.cancel()
        chartJob = viewModelScope.launch {
            try {
                val res = HomeApiClient.instance.getPoolHashrates(
                    coinType, dimensions
                )
                if (res.isSuccess()) {
                    val result = res.data
                    chartDataCache[coinType + dimensions] = result!!
                    chartLiveData.value = Resource.success(result!!)
                } else {
                    // Unlike the link data view model, errors here carry null data even when a
                    // cached chart exists.
                    chartLiveData.value = Resource.error(null, res.errMsg)
                }
            } catch (e: Exception) {
                // The cancellation thrown into a superseded job by chartJob?.cancel() is swallowed
                // here, so an outdated request posts nothing.
                if (e !is CancellationException) {
                    chartLiveData.value = Resource.error(
                        null, ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error)
                    )
                }
            }
        }
    }

    /**
     * showLoading has no default here, so each caller chooses whether a loading state is posted
     * first.
     */
    fun loadData(coinType: String, showLoading: Boolean) {
        if (showLoading) {
            poolDataLiveData.value = Resource.loading(null)
        }
        viewModelScope.launch {
            try {
                val res = HomeApiClient.instance.getPoolData(
                    coinType
                )
                if (res.isSuccess()) {
                    val results = res.data!!
                    poolDataLiveData.value = Resource.success(results)
                } else {
                    poolDataLiveData.value = Resource.error(null, res.errMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                poolDataLiveData.value = Resource.error(
                    null, ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error)
                )
            }
        }
    }

}
