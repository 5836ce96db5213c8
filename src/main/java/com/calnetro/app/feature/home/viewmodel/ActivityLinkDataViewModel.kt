/*
 * Fetches link data for one coin type and publishes it as a Resource through linkData. Each
 * successful response is kept per coin type, so a later failed load for that type can hand back
 * the last good result with the error message. Loads are not cancelled, so overlapping calls each
 * post their own outcome.
 */
package com.calnetro.app.feature.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.home.api.HomeApiClient
import com.calnetro.app.feature.home.bean.LinkData
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.launch

class ActivityLinkDataViewModel(application: Application) : BaseViewModel2(application) {
    private val resultLiveData = MutableLiveData<Resource<LinkData>>()
    val linkData: LiveData<Resource<LinkData>> = resultLiveData

    /**
     * This is keyed by coin type and written only on success, so entries are never cleared or
     * overwritten by failures.
     */
    private val dataCache = HashMap<String, LinkData>()

    fun loadData(coinType: String, showLoading: Boolean = true) {
        // With showLoading false, no loading state is posted, so a silent refresh leaves the
        // current value in place until the result arrives.
        if (showLoading) {
            resultLiveData.value = Resource.loading(null)
        }
        // Last successful result, handed back alongside any error
        val oriData = dataCache[coinType]
        viewModelScope.launch {
            try {
                val res = HomeApiClient.instance.getLinkData(
                    coinType
                )
                if (res.isSuccess()) {
                    val results = res.data!!
                    dataCache[coinType] = results
                    resultLiveData.value = Resource.success(results)
                } else {
                    resultLiveData.value = Resource.error(oriData, res.errMsg)
                }
            } catch (e: Exception) {
                resultLiveData.value = Resource.error(
                    oriData,
                    ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error)
                )
            }
        }
    }

}
