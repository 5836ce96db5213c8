/*
 * Loads the Home page and the unread message counts in viewModelScope. Each result is published as
 * a Resource through read-only LiveData backed by a private MutableLiveData. The home load can
 * post a loading state first, then posts either success with the response data or an error that
 * carries the page held before. The unread load runs only for a signed-in account and posts only
 * on success.
 */
package com.calnetro.app.feature.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.ApiErrorCode
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.home.api.HomeApiClient
import com.calnetro.app.feature.home.api.MessageApiClient
import com.calnetro.app.feature.home.bean.HomeData
import com.calnetro.app.feature.home.bean.MessageUnreadData
import com.calnetro.common.helper.UcAccountHelper
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.launch

/**
 * The Home tab's data: the page (banner, notices, modules, coins, pool ranking) and the unread
 * message counts of a signed-in user.
 */
class HomeFragmentViewModel(application: Application) : BaseViewModel2(application) {

    private val homeData = MutableLiveData<Resource<HomeData>>()
    val homeLiveData: LiveData<Resource<HomeData>> get() = homeData

    private val messageUnread = MutableLiveData<Resource<MessageUnreadData>>()
    val messageUnreadLive: LiveData<Resource<MessageUnreadData>> get() = messageUnread

    /** A failed request keeps the last page as the error's data. */
    @JvmOverloads
    fun loadHomeData(showLoading: Boolean = true) {
        if (showLoading) {
            // Keeps the current page as the loading state's data, so the screen can keep showing
            // it while the request runs.
            homeData.value = Resource.loading(homeData.value?.data)
        }
        // viewModelScope runs on the main dispatcher, so assigning value inside the coroutine is
        // legal.
        viewModelScope.launch {
            try {
                val response = HomeApiClient.instance.getHomeInfo()
                // A null response and a response with isSuccess false both take the error branch.
                homeData.value = if (response?.isSuccess() == true) {
                    Resource.success(response.data)
                } else {
                    // When the response is null, the message and the error number are null as
                    // well.
                    Resource.error(homeData.value?.data, response?.errMsg, response?.errorNumber)
                }
            } catch (e: Exception) {
                // Any exception is reported with the fixed network error text and
                // ApiErrorCode.errorCode, and the previous page is kept.
                homeData.value = Resource.error(
                    homeData.value?.data,
                    ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error),
                    ApiErrorCode.errorCode
                )
            }
        }
    }

    /** Only a signed-in user has messages. */
    fun loadMessageUnread() {
        // Returns before launching, so messageUnread keeps whatever value it held.
        if (!UcAccountHelper.isLoggedIn()) {
            return
        }
        viewModelScope.launch {
            try {
                val response = MessageApiClient.instance.getUnreadCount()
                // A failed response posts nothing, leaving the last counts in place.
                if (response?.isSuccess() == true) {
                    messageUnread.value = Resource.success(response.data)
                }
            } catch (e: Exception) {
                // the icon keeps its last state
            }
        }
    }
}
