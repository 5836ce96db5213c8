/*
 * Drives a worker detail screen that shows an hourly hashrate chart followed by a detail item. In
 * demo mode the data comes from bundled asset JSON; otherwise it comes from two WorkerAchieve
 * requests combined with zip. onViewAttached reads machineId, parentUid, accessKey and demoFlag
 * from the launching intent before anything loads, and both the refresh and the day-chart callback
 * read those fields. Each path clears the adapter, adds the chart and then the detail item, and
 * sets the chart labels from the shared sharesUnitSuffix. An unauthorized-watcher error broadcasts
 * a message on RxBus and finishes the activity.
 */
package com.calnetro.minepool.viewmodel.activity

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calnetro.common.entity.hashrate.HashrateHistoryEntity
import com.calnetro.common.entity.miner.WorkerDetailEntity
import com.calnetro.common.entity.unAuthWatcher
import com.calnetro.common.helper.createHeaderViewModel
import com.calnetro.common.helper.createSubaccountHeader
import com.calnetro.common.helper.formatDecimals
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.home.viewmodel.hashrate.HashrateChartViewModel
import com.calnetro.minepool.StringRes
import com.calnetro.minepool.api.achieve.WorkerAchieve
import com.calnetro.minepool.viewmodel.item.WorkerDetailItemViewModel
import app.common.router.key.CoinKey
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.util.Assets
import io.galvafen.utils.util.json.Gsons
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class MineMachineDetailVModel : CommonRefreshVModel() {
    /**
     * The header type is fixed at first access: observer mode gets the subaccount header. Both
     * start with an empty title that is later replaced by the worker name.
     */
    val titleVModel by lazy {
        if (CurrentAccountHelper.instance.isObserverMode()) {
            createSubaccountHeader(context, "", true)
        } else {
            createHeaderViewModel(context, "", true)
        }
    }
    var machineId = ""
        private set
    var parentUid = ""
        private set
    var accessKey: String? = null
        private set
    var demoFlag = "false"
        private set
    /**
     * Set on each detail load and read later by the day-chart callback, so that callback uses
     * whatever suffix was set last, or "" if no detail has loaded yet.
     */
    var sharesUnitSuffix: String = ""
    val chartVModel by lazy {
        HashrateChartViewModel(getChartDayDataCallback()).apply {
            dayLabel = getString(StringRes.str_mine_machine_power)
        }
    }

    /**
     * Builds the lambda handed to HashrateChartViewModel; when called, it loads the 1d series and
     * passes it to chartVModel.setDayHistory.
     */
    private fun getChartDayDataCallback(): () -> Unit {
        return {
            // Demo mode reads the daily chart from bundled assets instead of the API
            if (demoFlag == "true") {
                val data = Gsons.fromJson(
                    Assets.getString(context, "MinerDetailChartData-1d.json"),
                    HashrateHistoryEntity::class.java
                )
                chartVModel.setDayHistory(data, sharesUnitSuffix)
            } else {
                // Uses the current machineId, parentUid and accessKey, so it depends on
                // onViewAttached having filled them.
                WorkerAchieve
                        .getHashrateHistory(
                            accountId = machineId,
                            parentUserId = parentUid,
                            accessKey = accessKey,
                            timeType = "1d"
                        )
                        .doOnNext {
                            chartVModel.setDayHistory(it, sharesUnitSuffix)
                        }
                        .subscribeQuietly()
            }

        }
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        // The !! throws if the worker id, "puid" or "isDemo" extra is missing; only accessKey may
        // be absent.
        machineId = (context as Activity).intent.getStringExtra(CoinKey.ExtraKeys.workerIdKey())!!
        parentUid = (context as Activity).intent.getStringExtra("puid")!!
        accessKey = (context as Activity).intent.getStringExtra("accessKey")
        // Compared against the exact string "true", so any other value, such as "TRUE", takes the
        // API path.
        demoFlag = (context as Activity).intent.getStringExtra("isDemo")!!

        if (demoFlag == "true") {
            // Demo mode shows sample worker data bundled in assets
            val type = LocaleManager.getLanguageCode()
            // For example, language code "en" loads MinerDetailData-en.json.
            val fileName = "MinerDetailData-$type.json"
            val workerDetail =
                Gsons.fromJson(Assets.getString(context, fileName), WorkerDetailEntity::class.java)
            val data = Gsons.fromJson(
                Assets.getString(context, "MinerDetailChartData-1h.json"),
                HashrateHistoryEntity::class.java
            )

            (titleVModel.centerItems[0] as HeaderItemViewModel.TitleItemViewModel).text(workerDetail.workerName)
            // Falls back to "H/s" when null; with sharesUnit "T" the secondary label becomes
            // "TH/s".
            sharesUnitSuffix = workerDetail.sharesUnitSuffix ?: "H/s"

            adapter.clear()
            adapter.add(chartVModel)
            chartVModel.setHourHistory(data, sharesUnitSuffix)
            // shares15m and shares1d must be non-null or the !! throws; both values are formatted
            // to 3 decimals.
            chartVModel.primaryLabel = formatDecimals(workerDetail.shares15m!!, 3)
            chartVModel.secondaryLabel = workerDetail.sharesUnit + sharesUnitSuffix
            chartVModel.chartLabel = formatDecimals(workerDetail.shares1d!!, 3)
            chartVModel.unitLabel = workerDetail.shares1dUnit + sharesUnitSuffix
            // Set to true because the series just loaded is the 1h history.
            chartVModel.hourMode = true
            adapter.add(WorkerDetailItemViewModel(workerDetail))
            adapter.notifyDataSetChanged()

            showContent()
        } else {
            onRefresh()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // In demo mode a refresh reloads nothing and only shows the content built in
        // onViewAttached.
        if (demoFlag == "true") {
            showContent()
            return
        }
        // An empty key is turned into null so the requests receive null rather than "".
        if (accessKey.isNullOrEmpty()) {
            accessKey = null
        }
        LoadingHelper.showMaterLoading(context)
        // zip emits only once both the detail and the 1h history arrive, and the combiner does all
        // of the UI work; the returned Any() is a placeholder value.
        val call = Observable
            .zip(
                WorkerAchieve
                    .getWorkerDetail(
                        accountId = machineId,
                        parentUserId = parentUid,
                        accessKey = accessKey
                    ),
                WorkerAchieve
                    .getHashrateHistory(
                        accountId = machineId,
                        parentUserId = parentUid,
                        accessKey = accessKey,
                        timeType = "1h"
                    ),
                BiFunction<WorkerDetailEntity, HashrateHistoryEntity, Any> { workerDetail, history ->
                    (titleVModel.centerItems[0] as HeaderItemViewModel.TitleItemViewModel).text(workerDetail.workerName)
                    sharesUnitSuffix = workerDetail.sharesUnitSuffix ?: "H/s"

                    adapter.clear()
                    adapter.add(chartVModel)
                    chartVModel.setHourHistory(history, sharesUnitSuffix)
                    chartVModel.primaryLabel = formatDecimals(workerDetail.shares15m!!, 3)
                    chartVModel.secondaryLabel = workerDetail.sharesUnit + sharesUnitSuffix
                    chartVModel.chartLabel = formatDecimals(workerDetail.shares1d!!, 3)
                    chartVModel.unitLabel = workerDetail.shares1dUnit + sharesUnitSuffix
                    chartVModel.hourMode = true
                    adapter.add(WorkerDetailItemViewModel(workerDetail))
                    adapter.notifyDataSetChanged()
                    adapter.notifyDiffUtilSetDataChanged()

                    showContent()
                    // The loading indicator is hidden here on success, or in the error handler on
                    // failure.
                    LoadingHelper.hideMaterLoading(context)
                    Any()
                }
            )
            .doOnBTCError {
                // An unauthorized watcher triggers notifyObserverRemoved, which finishes the
                // activity; showError still runs afterwards.
                if (it.unAuthWatcher()) {
                    notifyObserverRemoved(it.msg)
                }
                showError()
                LoadingHelper.hideMaterLoading(context)
            }
        call.subscribeQuietly()
    }

    /**
     * Posts msg, or the observer-overdue string when msg is null, on RxBus under the
     * observer-removal tag, then finishes the hosting Activity; context must be an Activity.
     */
    fun notifyObserverRemoved(msg: String?) {
        RxBus.getDefault().send(
            msg ?: resources.getString(StringRes.str_observer_overdue),
            "rx_event_observer_reomve_link"
        )
        (context as Activity).finish()
    }

    /**
     * Supplies the lazily built titleVModel as this screen's header.
     */
    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        return titleVModel
    }
}
