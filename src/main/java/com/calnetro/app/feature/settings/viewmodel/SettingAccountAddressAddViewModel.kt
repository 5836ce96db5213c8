/*
 * Runs the address-creation check for a settings screen and reports its state through one
 * LiveData. A call posts loading, checks the items locally, asks AddressApi to validate them, then
 * posts success or an error message. Observers see only result, while the mutable holder stays
 * private.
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
import com.calnetro.app.feature.settings.bean.AddressListValidator
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.launch

class SettingAccountAddressAddViewModel(application: Application) : BaseViewModel2(application) {

    private val mutableResult = MutableLiveData<Resource<SingleStatusResponseEntity>>()
    val result: LiveData<Resource<SingleStatusResponseEntity>>
        get() = mutableResult

    /**
     * 创建地址 - 验证
     * @param list 当前地址列表
     * @param accountPuid 当前选择账户的puid
     */
    fun createAddressValidate(list: List<AddressModule.CreateAddressItemParam>?, accountPuid: String?) {
        // Loading is posted synchronously before the coroutine starts, so observers see it before
        // any outcome, and each new call replaces the previous state.
        mutableResult.value = Resource.loading(null)
        viewModelScope.launch {
            try {
                // A non-null value from the local validator is an error message; it is posted and
                // the request is skipped, so a list failing the local check never reaches the
                // server.
                AddressListValidator.validateAddressItems(list)?.let {
                    mutableResult.value = Resource.error(null, it)
                    return@launch
                }

                val param = AddressModule.CreateAddressValidateParam(list, accountPuid)
                val result = AddressApi.instance.validateCreateAddress(param)
                if (result.isSuccess()) {
                    // A successful response without a body still counts as success and is reported
                    // as a status of true.
                    mutableResult.value = Resource.success(result.data ?: SingleStatusResponseEntity(true))
                } else {
                    mutableResult.value = Resource.error(null, result.errMsg)
                }
            } catch (e: Exception) {
                // Any exception, not only network failures, is mapped to the same network-error
                // string, and the exception itself is dropped.
                mutableResult.value = Resource.error(null, ResHelper.getString(R.string.str_http_network_error))
            }
        }
    }
}
