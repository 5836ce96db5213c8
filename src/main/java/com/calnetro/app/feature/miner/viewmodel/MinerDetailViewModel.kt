/*
 * Exposes a miner's detail and hashrate chart to the UI as LiveData of Resource states, filled
 * either from WorkerApiClient calls run in viewModelScope or from bundled JSON assets. Detail
 * requests remember the last good entity in minerDetail so that loading and error states can still
 * carry it. Chart requests check an in-memory map first, then always refetch. Each new chart
 * request cancels the one before it.
 */
package com.calnetro.app.feature.miner.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.json.AssetJsonLoader
import com.calnetro.app.feature.dashboard.bean.DashboardChartData
import com.calnetro.app.feature.miner.bean.MinerDetailEntity
import com.calnetro.app.feature.miner.api.WorkerApiClient
import com.calnetro.common.manager.LocaleManager

import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MinerDetailViewModel(application: Application) : BaseViewModel2(application) {

    private val detailData = MutableLiveData<Resource<MinerDetailEntity>>()
    val detailLive: LiveData<Resource<MinerDetailEntity>> = detailData
    var minerDetail: MinerDetailEntity? = null

    /** 算力图数据 */
    private val chartData = MutableLiveData<Resource<DashboardChartData>>()
    val chartLive: LiveData<Resource<DashboardChartData>> = chartData

    /** 图表请求 Job，用于取消上一次请求 */
    private var chartJob: Job? = null

    /** 图表缓存：key = "{puid}-{accessKey}-{workerId}-{dimension}" */
    val chartCache = mutableMapOf<String, DashboardChartData>()

    fun loadDetail(puid: String?, accessKey: String?, workerId: String?) {
        // Loading carries the previously loaded entity, so the screen can keep showing old data
        // while refreshing.
        detailData.value = Resource.loading(minerDetail)
        viewModelScope.launch {
            try {
                val resp = WorkerApiClient.instance.getWorkerDetail(puid, accessKey, workerId)
                if (resp.isSuccess()) {
                    val body = resp.data
                    // minerDetail changes only on a successful response, so later error and
                    // failure states reuse the last good entity.
                    minerDetail = body?.entity
                    detailData.value = Resource.success(body?.entity)
                } else {
                    detailData.value = Resource.error(minerDetail, resp.errMsg, resp.errorNumber)
                }
            } catch (e: Exception) {
                // Any exception, including a parse error, is reported with the same generic
                // network-error text.
                detailData.value = Resource.failed(minerDetail, ResHelper.getString(R.string.str_http_network_error))
            }
        }
    }

    /** 加载本地缓存详情数据 */
    fun loadCachedDetail() {
        // The asset name depends on the current language: a language code of en gives
        // MinerDetailData-en.json.
        val fileName = "MinerDetailData-${LocaleManager.getLanguageCode()}.json"
        val entity = AssetJsonLoader.loadJson(fileName, MinerDetailEntity::class.java)
        // Unlike loadDetail, this does not update minerDetail.
        detailData.value = Resource.success(entity)
    }

    /**
     * 加载矿机算力图数据
     *
     * @param puid        用户标识码
     * @param accessKey   用户密钥
     * @param workerId    矿机ID
     * @param dimension   维度代码
     * @param showLoading 无缓存时是否显示加载动画
     */
    fun loadChartData(puid: String?, accessKey: String?, workerId: String?, dimension: String, showLoading: Boolean = true) {
        // Null arguments become the text null inside the key, so puid 12, accessKey null, workerId
        // w1 and dimension 1h give 12-null-w1-1h.
        val key = "$puid-$accessKey-$workerId-$dimension"

        // 优先尝试读缓存
        if (chartCache.containsKey(key)) {
            // There is no return here, so after showing cached data the request below still runs
            // and refreshes both the cache and the LiveData.
            chartData.value = Resource.success(chartCache[key])
        } else if (showLoading) {
            // 无缓存时，根据来源决定是否 loading
            chartData.value = Resource.loading(null)
        }
        // Cancelling first stops a slower response for an earlier dimension from overwriting the
        // chart just requested.
        chartJob?.cancel()
        chartJob = viewModelScope.launch {
            try {
                val resp = WorkerApiClient.instance.getHashrateChart(puid, accessKey, workerId, dimension)
                if (resp.isSuccess()) {
                    // The cache is stored under the key built when the call started, even if
                    // another dimension was requested later.
                    chartCache[key] = resp.data!!
                    chartData.value = Resource.success(resp.data!!)
                } else {
                    chartData.value = Resource.failed(null, resp.errMsg)
                }
            } catch (e: Exception) {
                // Cancellation comes from the chartJob cancel above and must not surface as a
                // network error.
                when (e) {
                    is CancellationException -> {}
                    else -> {
                        chartData.value = Resource.failed(null, ResHelper.getString(R.string.str_http_network_error))
                    }
                }
            }
        }
    }

    /** 加载本地缓存算力图数据 */
    fun loadCachedChart(dimension: String) {
        // Chart assets are chosen by dimension only, not by language.
        val jsonName = "MinerDetailChartData-${dimension}.json"
        val data = AssetJsonLoader.loadJson(jsonName, DashboardChartData::class.java)
        // This leaves chartCache untouched, and a chartJob still running can replace this data
        // when it finishes.
        chartData.value = Resource.success(data)
    }
}
