package com.calnetro.app.feature.home.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.home.api.MessageApiClient
import kotlinx.coroutines.launch

/**
 * The message centre's own work: marking every alert and push read on the server. The pages
 * already show them read, so the answer only matters to the server.
 */
class MessageViewModel(application: Application) : BaseViewModel2(application) {

    fun setAllRead() {
        viewModelScope.launch {
            try {
                MessageApiClient.instance.setAllAlertsRead()
            } catch (e: Exception) {
                // the pages keep their local read state
            }
        }
    }
}
