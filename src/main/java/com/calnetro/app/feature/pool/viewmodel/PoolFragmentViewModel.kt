/*
 * Keeps one shared pool-page state object that records whether a subaccount or a watcher is shown,
 * and publishes it through watcherResult. refreshData reads AccountState to pick a mode and then
 * calls fetchSubaccount or fetchWatcherAuth. Both launch coroutines in viewModelScope and post
 * loading, success or error Resources to LiveData. Subaccount replies are cached by puid, so
 * offline or failed requests can still show the last known data alongside a no-network message. An
 * RxBus logout subscription, disposed in onCleared, clears the subaccount, and switchHashrate
 * reports separately through hashrateSwitchResult.
 */
package com.calnetro.app.feature.pool.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calnetro.app.AccountState
import com.calnetro.app.AppContext
import com.calnetro.app.android.R
import com.calnetro.app.api.ApiErrorCode
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.subaccount.api.SubaccountRepository
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import com.calnetro.app.feature.pool.bean.SubaccountData
import com.calnetro.app.feature.pool.bean.SwitchHashrateBody
import com.calnetro.app.feature.pool.bean.SwitchHashrateResponse
import com.calnetro.common.LocalWatcherHelper
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.UcAccountHelper

import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Networks
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.Locale
import java.util.concurrent.CancellationException

class PoolFragmentViewModel(application: Application) : BaseViewModel2(application) {

    /**
     * Every method changes this one object in place and passes it to watcherLiveData, so it always
     * holds the latest mode, subaccount, watcher and authorities together.
     */
    private val poolInfo = PoolSubaccountAndWatcherVO(false, null, null, null)

    /**
     * Only fetchSubaccount's coroutine is kept here, so a new subaccount fetch cancels the
     * previous one; watcher and hashrate coroutines are not tracked and may overlap.
     */
    private var refreshJob: Job? = null
    private var logoutDisposable: Disposable? = null

    private val subaccountLiveData = MutableLiveData<Resource<SubaccountData>>()
    val subaccountResult: LiveData<Resource<SubaccountData>> = subaccountLiveData

    /**
     * Keyed by puid and filled only on successful replies; nothing here removes entries, so a
     * cached subaccount lasts as long as the view model.
     */
    val subaccountCache = mutableMapOf<String, SubaccountData>()

    private val hashrateSwitchLiveData = MutableLiveData<Resource<SwitchHashrateResponse>>()
    val hashrateSwitchResult: LiveData<Resource<SwitchHashrateResponse>> = hashrateSwitchLiveData

    private val watcherLiveData = MutableLiveData<Resource<PoolSubaccountAndWatcherVO>>()
    val watcherResult: LiveData<Resource<PoolSubaccountAndWatcherVO>> = watcherLiveData

    init {
        // retry() resubscribes after any error, so the logout listener stays active until
        // onCleared disposes it.
        logoutDisposable = RxBus.getDefault()
                .receiveEvent(Any::class.java, "rx_event_logout_account")
                .doOnNext {
                    if (!poolInfo.isWatcherMode) { // 只有是子账号模式才清空，否则不清空
                        poolInfo.subaccount = null
                        // Assigning value directly requires this callback to run on the main
                        // thread.
                        watcherLiveData.value = Resource.success(poolInfo)
                    }
                }
                .retry()
                .subscribeQuietly()
    }

    override fun onCleared() {
        // Disposing here stops logout events from writing to LiveData after the view model is
        // cleared.
        logoutDisposable?.dispose()
        logoutDisposable = null
        super.onCleared()
    }

    // 刷新数据
    fun refreshData() {
        val accountState = AccountState.instance
        // Type 0 and the fallback branch do the same subaccount fetch; they differ only when
        // signed out, where type 0 clears the subaccount and the fallback posts poolInfo
        // unchanged.
        when {
            // 子账号模式
            accountState.accountType == 0 -> {
                if (UcAccountHelper.instance.isLoggedIn().not()) {
                    // 未登录: the pages show the demo data, as after a sign-out
                    poolInfo.subaccount = null
                    watcherLiveData.value = Resource.success(poolInfo)
                    return
                }
                poolInfo.isWatcherMode = false // 子账号模式
                poolInfo.subaccount = accountState.subAccountData // 设置当前子账号

                // 获取子账号数据
                val coinType = accountState.subAccountId // 子账号币种
                // A null token becomes "", which makes fetchSubaccount skip every cache lookup and
                // treat the request as having no cache.
                val puid = accountState.subAccountToken.orEmpty() // token
                fetchSubaccount(coinType, puid)
            }
            // Watcher 模式
            accountState.accountType == 1 -> {
                poolInfo.isWatcherMode = true // watcher 模式
                poolInfo.watcher = accountState.watcherData // 设置当前选中的 watcher 对象

                // 获取本地 watcher 账号数据
                val puid = accountState.watcherPuid // puid
                val accessKey = accountState.watcherAccessKey // accessKey
                // puid and accessKey may be null and are passed on as they are; fetchWatcherAuth
                // posts loading first.
                fetchWatcherAuth(puid, accessKey)
            }
            // 未选择过子账号或 Watcher
            else -> {
                if (UcAccountHelper.instance.isLoggedIn().not()) {
                    // 未登录
                    watcherLiveData.value = Resource.success(poolInfo)
                    return
                }
                poolInfo.isWatcherMode = false // 子账号模式
                poolInfo.subaccount = accountState.subAccountData // 设置当前子账号

                // 获取子账号数据
                val coinType = accountState.subAccountId // 子账号币种
                val puid = accountState.subAccountToken.orEmpty() // token
                fetchSubaccount(coinType, puid)
            }
        }
    }

    // 获取子账号信息
    fun fetchSubaccount(
        coinType: String?,
        puid: String,
        showLoading: Boolean = true
    ) {
        // Checked before launching, so no loading state is posted and the in-flight refreshJob is
        // not cancelled. For example, with puid "abc" cached, the result is an error carrying that
        // cached data and notFoundCode; otherwise it is an error with no data, an empty message
        // and errorCode.
        if (!Networks.isConnected(AppContext.instance)) {
            // 无网络
            val result = if (puid.isNotEmpty() && subaccountCache[puid] != null) {
                // 本地有缓存
                // 本次请求过程中无网络。 有缓存
                Resource.error(
                    subaccountCache[puid],
                    ResHelper.getString(R.string.str_empty_no_network),
                    ApiErrorCode.instance.notFoundCode
                )
            } else {
                // 无网络且没有本地缓存
                Resource.error(null, "", ApiErrorCode.instance.errorCode)
            }
            subaccountLiveData.value = result
            return
        }

        // Passing false lets a background refresh keep the current screen instead of showing a
        // loading state.
        if (showLoading) {
            subaccountLiveData.value = Resource.loading(null)
        }
        // Cancelling the earlier job prevents its late reply from overwriting this one's result.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            try {
                val response = SubaccountRepository.instance.getSubaccountInfo(coinType, puid)
                if (response.isSuccess()) {
                    // 可能存在子账号puid为空的情况，这里兼容错误的数据，puid为空使用指定的puid
                    val data = response.data!!
                    // If the server returns a null puid, the entry is stored under the requested
                    // puid, e.g. a request for "123" is cached as "123".
                    subaccountCache[data.puid ?: puid] = data
                    subaccountLiveData.value = Resource.success(data)

                    // 更新当前子账号信息
                    poolInfo.subaccount = response.data
                    watcherLiveData.value = Resource.success(poolInfo)
                } else if (puid.isEmpty() || subaccountCache[puid] == null) {
                    // 无本地缓存
                    poolInfo.subaccount = null
                    watcherLiveData.value = Resource.error(
                        poolInfo,
                        response.errMsg,
                        response.errorNumber
                    )
                    subaccountLiveData.value = Resource.error(null, response.errMsg)
                } else {
                    // 有本地缓存
                    subaccountLiveData.value = Resource.error(
                        subaccountCache[puid],
                        ResHelper.getString(R.string.str_empty_no_network),
                        ApiErrorCode.instance.notFoundCode
                    )

                    poolInfo.subaccount = subaccountCache[puid]
                    watcherLiveData.value = Resource.success(poolInfo)
                }
            } catch (ex: Exception) {
                // A job cancelled by a newer fetch or by clearing the view model posts nothing.
                if (ex !is CancellationException) {
                    if (puid.isNotEmpty() && subaccountCache[puid] != null) {
                        // 本地有缓存
                        // 本次请求过程中网络断开。 有缓存
                        subaccountLiveData.value = Resource.error(
                            subaccountCache[puid],
                            ResHelper.getString(R.string.str_empty_no_network),
                            ApiErrorCode.instance.notFoundCode
                        )
                        poolInfo.subaccount = subaccountCache[puid]
                        watcherLiveData.value = Resource.success(poolInfo)
                    } else {
                        // 无本地缓存
                        poolInfo.subaccount = null
                        watcherLiveData.value = Resource.error(
                            poolInfo,
                            ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error)
                        )
                        subaccountLiveData.value =
                            Resource.error(null, ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error))
                    }
                }
            }
        }
    }

    // 获取 watcher 权限
    fun fetchWatcherAuth(puid: String?, accessKey: String?) {
        // Unlike fetchSubaccount, there is no offline check and no job tracking, so overlapping
        // calls post results in the order they complete.
        watcherLiveData.value = Resource.loading(null)

        viewModelScope.launch {
            try {
                val response = SubaccountRepository.instance
                    .getWatcherAuthority(puid, accessKey)
                if (response.isSuccess()) {
                    // If the reply has no data, authorities become null.
                    poolInfo.authorities = response.data?.authorities

                    watcherLiveData.value = Resource.success(poolInfo)
                } else {
                    // 清理无效数据
                    when (response.errorNumber) {
                        // 10010 无效PUID
                        10010 -> LocalWatcherHelper.removeWatchersByPuid(listOfNotNull(puid))
                        // 10020 无效AccessKey
                        10020 -> LocalWatcherHelper.removeWatchersByAccessKey(listOfNotNull(accessKey))
                    }

                    watcherLiveData.value = Resource.error(
                        poolInfo,
                        response.errMsg,
                        response.errorNumber
                    )
                }
            } catch (ex: Exception) {
                // No exception type is excluded here, and the message is a fixed English string
                // rather than a resource.
                watcherLiveData.value = Resource.error(poolInfo, "get watcher auth error")
            }
        }
    }

    // 切换算力
    fun switchHashrate(dest: String?, from: String?, fromPuid: String?) {
        hashrateSwitchLiveData.value = Resource.loading(null)
        viewModelScope.launch {
            try {
                // The body is built from the source puid, the source coin type and the destination
                // coin type.
                val response = SubaccountRepository.instance.changeSubaccountHashrate(SwitchHashrateBody(fromPuid, from, dest))
                if (response.isSuccess()) {
                    response.data?.apply {
                        // The destination is stored upper-cased with the default locale, e.g.
                        // "btc" becomes "BTC"; a null dest stays null.
                        destCoinType = dest?.uppercase(Locale.getDefault())
                    }
                    // Only success results reach observers with non-null data; errors carry the
                    // message and no data.
                    hashrateSwitchLiveData.value = Resource.success(response.data!!)
                } else {
                    hashrateSwitchLiveData.value = Resource.error(null, response.errMsg)
                }
            } catch (ex: Exception) {
                hashrateSwitchLiveData.value =
                    Resource.error(null, ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error))
            }
        }
    }

    /**
     * Sets poolInfo without posting it; observers see the change only when a later refresh or
     * logout posts poolInfo.
     */
    fun showSubaccount(entity: SubaccountData) {
        poolInfo.isWatcherMode = false
        poolInfo.subaccount = entity
        // Clearing the other field keeps the two modes exclusive; showWatcher below does the
        // reverse.
        poolInfo.watcher = null
    }

    fun showWatcher(entity: LocalWatcherData) {
        poolInfo.isWatcherMode = true
        poolInfo.watcher = entity
        poolInfo.subaccount = null
    }
}
