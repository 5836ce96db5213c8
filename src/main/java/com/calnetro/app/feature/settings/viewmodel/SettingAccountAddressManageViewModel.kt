/*
 * A ViewModel for an address management screen. It loads a user's addresses, updates an address
 * remark, and checks whether an address may be deleted. Each operation runs in viewModelScope and
 * posts to its own LiveData: first a loading Resource, then success or error. A thrown exception
 * becomes an error carrying the localized network-error text. The loaded addresses are also kept
 * in the public addressList.
 */
package com.calnetro.app.feature.settings.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.android.R
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.settings.api.AddressApi
import com.calnetro.app.feature.settings.bean.AddressAction
import com.calnetro.app.feature.settings.bean.SettingAddressValidateVO
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.launch

class SettingAccountAddressManageViewModel(application: Application) :
    BaseViewModel2(application) {
    /**
     * Cleared and refilled only after a successful load. This same list object is passed to the
     * success Resource of addressListResult.
     */
    val addressList = mutableListOf<SettingMultiAddressEntity>()

    private val addressListData = MutableLiveData<Resource<List<SettingMultiAddressEntity>>>()
    val addressListResult: LiveData<Resource<List<SettingMultiAddressEntity>>> = addressListData

    private val statusData = MutableLiveData<Resource<SingleStatusResponseEntity>>()
    val statusResult: LiveData<Resource<SingleStatusResponseEntity>> = statusData

    private val validateData = MutableLiveData<Resource<SettingAddressValidateVO?>>()
    val validateResult: LiveData<Resource<SettingAddressValidateVO?>> = validateData

    /**
     * Asks the server whether entity.subAddress can be deleted. If it can, this builds a
     * SettingAddressValidateVO that describes the delete, including the balance left on the
     * address and the addresses that would remain.
     */
    fun deleteValidate(
        puid: String?,
        entity: SettingMultiAddressEntity,
        list: List<SettingMultiAddressEntity>
    ) {
        viewModelScope.launch {

            try {
                validateData.value = Resource.loading()
                val response = AddressApi.instance.deleteAddressValidate(
                    entity.subAddress,
                    puid
                )
                if (response.isSuccess()) {
                    val data = response.data
                    // A null data counts as refused. In that case the error message becomes
                    // "reason:null".
                    if (data?.status == true) {
                        val vo = SettingAddressValidateVO().apply {
                            this.action = AddressAction.Delete
                            this.operation = ResHelper.getString(
                                R.string.str_operation_delete_address,
                                entity.subAddress
                            )
                            this.leftCoin = data.addressBalance
                            this.leftCoinUnit = data.balanceUnit
                            this.oldAddress = entity.subAddress
                            // remaining addresses once this one is deleted
                            this.allAddress = ArrayList(list)
                            // The copy keeps the caller's list unchanged. remove drops only the
                            // first element equal to entity, so list [A, B, C] with entity B
                            // leaves [A, C]. If entity is not found, allAddress keeps every
                            // element.
                            this.allAddress?.remove(entity)
                            this.selectedRemark = entity.remark
                        }
                        validateData.value = Resource.success(vo)
                    } else {
                        validateData.value =
                            Resource.error(errorMsg = "reason:" + data?.msg)
                    }
                } else {
                    validateData.value = Resource.error(errorMsg = response.errMsg)
                }
            } catch (e: Exception) {
                // Any exception, not only a network failure, is reported with the network-error
                // text.
                validateData.setValue(Resource.error(errorMsg = ResHelper.getString(R.string.str_http_network_error)))
            }
        }
    }

    fun loadAddressList(puid: String) {
        viewModelScope.launch {
            addressListData.value = Resource.loading()
            try {
                val response = AddressApi.instance.getMultiAddressPage(puid)
                if (response.isSuccess()) {
                    addressList.clear()
                    // Missing page data or a null list still counts as success, with an empty
                    // list.
                    addressList.addAll(response.data?.list ?: ArrayList())
                    addressListData.value = Resource.success(addressList)
                } else {
                    addressListData.value = Resource.error(errorMsg = response.errMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                addressListData.value = Resource.error(errorMsg = ResHelper.getString(R.string.str_http_network_error))
            }
        }
    }

    fun updateRemark(puid: String?, address: String?, remark: String?) {
        viewModelScope.launch {
            statusData.value = Resource.loading()
            try {
                val response =
                    AddressApi.instance.updateRemark(puid, address ?: "", remark)
                if (response.isSuccess()) {
                    statusData.value =
                        Resource.success(response.data ?: SingleStatusResponseEntity(true))
                } else {
                    statusData.value = Resource.error(errorMsg = response.errMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                statusData.value = Resource.error(errorMsg = ResHelper.getString(R.string.str_http_network_error))
            }
        }
    }
}
