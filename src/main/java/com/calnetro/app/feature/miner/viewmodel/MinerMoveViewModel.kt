/*
 * Moves a set of workers into a group through WorkerApiClient and reports the outcome on
 * resultData. Every result, success or error, carries the list of worker IDs that was sent, so the
 * observer knows which workers the outcome refers to.
 */
package com.calnetro.app.feature.miner.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.miner.api.WorkerApiClient
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.launch

class MinerMoveViewModel(application: Application) : BaseViewModel2(application) {



    private val resultLiveData = MutableLiveData<Resource<List<String>>>()
    val resultData =  resultLiveData as LiveData<Resource<List<String>>>



    /**
     * Loading is emitted at once, before the request starts. Success needs both a successful
     * response and data.status true; otherwise the error uses the server's msg (empty if missing)
     * or errMsg. Any exception becomes a generic network error.
     */
    fun moveWorkers(puid: String?, accessKey: String?, workerIds: List<String>, gid: String?) {
        resultLiveData.value = Resource.loading(null)
        viewModelScope.launch {

            try {
                val response = WorkerApiClient.instance.moveWorkers(puid, accessKey, workerIds, gid)

                if (response.isSuccess()) {
                    if (response.data?.status == true) {
                        resultLiveData.value = Resource.success(workerIds)
                    } else {
                        resultLiveData.value = Resource.error(workerIds, response.data?.msg ?: "")
                    }
                } else {
                    resultLiveData.value = Resource.error(workerIds, response.errMsg)
                }

            } catch (e: Exception) {
                resultLiveData.value = Resource.error(workerIds, ResHelper.getString(R.string.str_http_network_error))
            }
        }
    }

}
