/*
 * Loads the options for creating a subaccount and submits a new one, publishing each request's
 * progress through its own LiveData. Both methods run on viewModelScope and follow one pattern:
 * post loading, await the repository, then post success with the payload, or an error carrying the
 * response's data, message and number. If anything is thrown, they post a generic network-error
 * string instead.
 */
package com.calnetro.app.feature.pool.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.pool.bean.CreateSubAccountResponse
import com.calnetro.app.feature.pool.bean.SubaccountInitData
import com.calnetro.app.feature.subaccount.api.SubaccountRepository
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.launch

class SubaccountCreateViewModel(application: Application) : BaseViewModel2(application) {

    private val initDataLiveData = MutableLiveData<Resource<List<SubaccountInitData>>>()
    val initData: LiveData<Resource<List<SubaccountInitData>>> = initDataLiveData

    private val createResultLiveData = MutableLiveData<Resource<CreateSubAccountResponse>>()
    val createResult: LiveData<Resource<CreateSubAccountResponse>> = createResultLiveData

    fun getCreateInitData() {
        viewModelScope.launch {
            // Loading is posted before the suspend call so observers can show progress; setting
            // value directly relies on viewModelScope running on the main thread.
            initDataLiveData.value = Resource.loading()
            try {
                val res = SubaccountRepository.instance.getSubaccountInitData()
                if (res.isSuccess()) {
                    initDataLiveData.value = Resource.success(res.data)
                } else {
                    initDataLiveData.value = Resource.error(res.data, res.errMsg, res.errorNumber)
                }
            } catch (e: Exception) {
                // Any thrown exception ends up as the same localized message, with null data and
                // no error number.
                initDataLiveData.value = Resource.error(null, ResHelper.getString(R.string.str_http_network_error))
            }
        }
    }

    fun createSubaccount(name: String, coinType: String, regionNode: String) {
        viewModelScope.launch {
            createResultLiveData.value = Resource.loading()
            try {
                // Arguments go to the repository unchanged; nothing here validates them.
                val res = SubaccountRepository.instance.createSubaccount(name, coinType, regionNode)
                if (res.isSuccess()) {
                    createResultLiveData.value = Resource.success(res.data)
                } else {
                    createResultLiveData.value = Resource.error(res.data, res.errMsg, res.errorNumber)
                }
            } catch (e: Exception) {
                createResultLiveData.value = Resource.error(null, ResHelper.getString(R.string.str_http_network_error))
            }
        }
    }
}
