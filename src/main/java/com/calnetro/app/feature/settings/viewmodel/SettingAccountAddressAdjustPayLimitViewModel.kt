/*
 * Submits new pay limits for a list of addresses under the chosen account and reports the outcome
 * through one LiveData. It follows the same loading, request and success-or-error sequence as the
 * address-creation check, but has no local validation step.
 */
package com.calnetro.app.feature.settings.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.settings.api.AddressApi
import com.calnetro.app.feature.settings.api.AddressModule
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.launch

class SettingAccountAddressAdjustPayLimitViewModel(application: Application) : BaseViewModel2(application) {

    private val mutableResult = MutableLiveData<Resource<SingleStatusResponseEntity>>()
    val result: LiveData<Resource<SingleStatusResponseEntity>>
        get() = mutableResult

    /**
     * 调整限额
     * @param list 当前地址列表
     * @param accountPuid 当前选择账户的puid
     */
    fun adjustPayLimit(list: List<AddressModule.CreateAddressItemParam>?, accountPuid: String?) {
        // Posted before the request so observers can show progress; a second call overwrites any
        // earlier result.
        mutableResult.value = Resource.loading(null)
        viewModelScope.launch {
            try {
                val param = AddressModule.ModifyAddressLimitParam(list, puid = accountPuid)
                val result = AddressApi.instance.modifyAddressLimit(param)
                if (result.isSuccess()) {
                    // Success needs both a successful response and a status that is not false, and
                    // a missing body or null status defaults to true. For example, a successful
                    // response with status false becomes an error carrying errMsg.
                    val isDo = result.data?.status ?: true
                    if (isDo) {
                        mutableResult.value = Resource.success(result.data ?: SingleStatusResponseEntity(true))
                    } else {
                        mutableResult.value = Resource.error(null, result.errMsg)
                    }
                } else {
                    mutableResult.value = Resource.error(null, result.errMsg)
                }
            } catch (e: Exception) {
                // The stack trace is printed, then every exception is reported as the generic
                // network-error string.
                e.printStackTrace()
                mutableResult.value = Resource.error(null, ResHelper.getString(R.string.str_http_network_error))
            }
        }
    }
}
