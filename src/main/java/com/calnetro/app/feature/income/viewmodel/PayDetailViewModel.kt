/*
 * Fetches the payment transaction list for one coin type, hash and address and publishes it
 * through result: loading first, then either success with the response data or an error. Each
 * getData call starts its own coroutine without cancelling earlier ones, so overlapping calls
 * publish in whatever order they finish.
 */
package com.calnetro.app.feature.income.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.json.AssetJsonLoader
import com.calnetro.app.feature.income.bean.PayListDetailIncomeData
import com.calnetro.app.feature.income.api.IncomeApiClient
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.launch

class PayDetailViewModel(application: Application) : BaseViewModel2(application) {

    private val mutableResult = MutableLiveData<Resource<List<PayListDetailIncomeData>>>()
    val result: LiveData<Resource<List<PayListDetailIncomeData>>> = mutableResult

    fun getData(puid: String?, accessKey: String?, coinType: String?, hash: String?, address: String?) {
        viewModelScope.launch {
            try {
                // 发起请求
                mutableResult.value = Resource.ResourceFactory.loading()
                val response = IncomeApiClient.INSTANCE.getPaymentTxList(puid, accessKey, coinType, hash, address)
                if (response.isSuccess()) {
                    val result = response.data
                    mutableResult.value = Resource.ResourceFactory.success(result)
                } else {
                    // Server failures pass through the message and error number with null data.
                    // Thrown exceptions below use a fixed network-error string and no code.
                    mutableResult.value = Resource.ResourceFactory.error(null, response.errMsg, response.errorNumber)
                }
            } catch (e: Exception) {
                mutableResult.value = Resource.ResourceFactory.error(null
                    , ResHelper.getString(R.string.str_http_network_error))
            }
        }
    }

    fun loadCachedData() {
        // Unlike the other income screens, this asset name has no language code, so every locale
        // loads the same file.
        val jsonFileName = "IncomePayDetailIncomeListData.json"
        val data = AssetJsonLoader.loadJsonList(jsonFileName, PayListDetailIncomeData::class.java)
        mutableResult.value = Resource.ResourceFactory.success(data)
    }
}
