/*
 * Fires independent network requests on viewModelScope, so they are cancelled when the ViewModel
 * is cleared, and swallows every exception so a failed call changes nothing. The version check and
 * popup limit results reach the UI through read-only LiveData backed by private mutable fields.
 * The subaccount result goes into the shared AccountState, and the language call's result is
 * dropped. The four calls share no state, so they can run in any order.
 */
package com.calnetro.app.feature

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.AccountState
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.home.api.HomeApiClient
import com.calnetro.app.feature.home.bean.PopupLimitData
import com.calnetro.app.feature.subaccount.api.SubaccountRepository
import com.calnetro.home.entity.VersionCheck
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : BaseViewModel2(application) {

    private val versionCheckData = MutableLiveData<VersionCheck>()
    val versionCheck: LiveData<VersionCheck> get() = versionCheckData

    private val popupLimitData = MutableLiveData<PopupLimitData>()
    val popupLimitResult: LiveData<PopupLimitData> get() = popupLimitData

    fun checkVersion() {
        viewModelScope.launch {
            try {
                val response = AppApiAchieve.instance.checkVersion()
                if (response?.isSuccess() == true) {
                    // Because this coroutine runs on the main dispatcher, setValue delivers the
                    // data to active observers at once. Resetting to null means an observer that
                    // attaches later, such as after a rotation, gets null instead of the same
                    // version again, so observers must accept null.
                    versionCheckData.value = response.data
                    // clear the value once it has been delivered to the observers
                    versionCheckData.value = null
                }
            } catch (e: Exception) {
                // silently ignore version check failure
            }
        }
    }

    fun getPopupLimit() {
        viewModelScope.launch {
            try {
                val response = HomeApiClient.instance.getPopupLimit()
                if (response?.isSuccess() == true) {
                    // This value is not cleared, so each observer that re-subscribes receives the
                    // last popup limit again.
                    popupLimitData.value = response.data
                }
            } catch (e: Exception) {
                // silently ignore
            }
        }
    }

    fun setLanguage() {
        viewModelScope.launch {
            try {
                AppApiAchieve.instance.getLanguage()
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    fun updateSubaccount() {
        viewModelScope.launch {
            try {
                val response = SubaccountRepository.instance.getSubaccountInfo("", "")
                if (response?.isSuccess() == true) {
                    // Other screens read the result from the global AccountState. A failed or
                    // unsuccessful response leaves the previous value in place.
                    AccountState.subAccountData = response.data
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
