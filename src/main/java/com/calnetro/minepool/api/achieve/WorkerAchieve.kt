/*
 * Wraps the miner endpoints of WorkerService as Rx Observables. Every call goes through api2 and
 * composes BTCResponseHandler over the response. getWorkerDetail also maps the result to its
 * wrapped entity. getWorkerList builds its query map from the active account, the filters and the
 * paging state, and the private key helpers turn enum choices into the strings the server expects.
 */
package com.calnetro.minepool.api.achieve

import app.config.env.AppConfig as ApiConfig
import com.calnetro.common.base.BaseApiAchieve
import com.calnetro.common.common.expand.SortType
import com.calnetro.common.entity.general.PageGroup
import com.calnetro.common.entity.hashrate.HashrateHistoryEntity
import com.calnetro.common.entity.miner.MinerEntity
import com.calnetro.common.entity.miner.WorkerDetailEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.http.BTCResponseHandler
import com.calnetro.common.state.StateHolder
import com.calnetro.minepool.network.WorkerService
import io.reactivex.Observable

/*************************
@Description 矿机相关网络接口
 *************************/
object WorkerAchieve : BaseApiAchieve<WorkerService>() {
    override fun getApiClass(): Class<WorkerService> {
        return WorkerService::class.java
    }

    fun getWorkerDetail(accountId: String, parentUserId: String, accessKey: String?): Observable<WorkerDetailEntity> {
        // The endpoint URL is built at call time from ApiConfig.baseUrl() plus the path.
        return api2.getWorkerDetail(ApiConfig.baseUrl() + "mining/worker/detail", parentUserId, accessKey, accountId)
            .compose(BTCResponseHandler())
            .map { it.entity }
    }

    fun getHashrateHistory(accountId: String, parentUserId: String, accessKey: String?, timeType: String): Observable<HashrateHistoryEntity> {
        return api2.getHashrateHistory(ApiConfig.baseUrl() + "mining/worker/hashrateChart", parentUserId, accessKey, accountId, timeType)
            .compose(BTCResponseHandler())
    }

    fun getWorkerList(
        status: WORKERSTATUS, groupId: String, orderBy: ORDERBY, asc: SortType, filter: String, iPage: StateHolder
    ): Observable<PageGroup<MinerEntity>> {
        val map = HashMap<String, String>()
        map["puid"] = CurrentAccountHelper.getActivePuid()
        map["status"] = statusKey(status)
        map["group"] = groupId
        map["filter"] = filter
        // The page number is the holder's current position, and the page size is fixed at 20.
        map["page"] = (iPage.state.position).toString()
        map["page_size"] = "20"

        // Sort keys are sent only when a sort is chosen; for example, REAL_POWER with a descending
        // SortType gives order_by=shares_15m and asc=0, since any value other than ASC maps to
        // "0".
        if (orderBy != ORDERBY.IGNORE) {
            map["order_by"] = orderByKey(orderBy)
            map["asc"] = if (asc == SortType.ASC) "1" else "0"
        }

        return api2.getWorkers(map).compose(BTCResponseHandler())
    }

    private fun orderByKey(orderby: ORDERBY): String {
        return when (orderby) {
            ORDERBY.NAME -> "worker_name"
            ORDERBY.REAL_POWER -> "shares_15m"
            ORDERBY.DAY_POWER -> "shares_1d"
            ORDERBY.ACCEPT -> "accept_count"
            ORDERBY.REJECT -> "reject_percent"
            ORDERBY.TIME -> "last_share_time"
            // IGNORE yields an empty key, but getWorkerList never passes it here because it skips
            // sorting first.
            ORDERBY.IGNORE -> ""
        }
    }

    private fun statusKey(workerstatus: WORKERSTATUS): String {
        return when (workerstatus) {
            WORKERSTATUS.ACTIVE -> "active"
            WORKERSTATUS.INACTIVE -> "inactive"
            WORKERSTATUS.DEAD -> "dead"
            WORKERSTATUS.ALL -> "all"
        }
    }
}
