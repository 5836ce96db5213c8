/*
 * Home-screen card showing a miner group's 15-minute and 1-day share values and its active and
 * inactive worker counts, and routing taps to the worker-management or income pages. setData
 * stores the income and the permission list. That list decides, on attach, whether the earnings
 * section is visible, and on each tap whether worker cells navigate. bindMinerStatus stores the
 * coin unit and fills the texts when a view is attached. No tap navigates until bindMinerStatus
 * has set a unit.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import app.base.keys.ExtraKeys
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.entity.miner.GroupEntity
import com.calnetro.common.entity.watcher.WatcherAuth
import com.calnetro.common.entity.watcher.getDefaultWatcherAuth
import com.calnetro.common.helper.buildUnitSpan
import com.calnetro.common.helper.navigate
import com.calnetro.home.HomeColors2
import com.calnetro.home.LayoutIds
import com.calnetro.home.ViewIds
import com.calnetro.home.databinding.GuidedBaseBinding
import com.google.gson.Gson
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class MinerStatusViewModel : BaseViewModel<ViewInterface<GuidedBaseBinding>>(), IDiffComparator<Any> {
    override fun getDiffCompareObject(): Any = asDiffObject()
    private var income: UserIncomeStatusResponseEntity? = null
    private var unit: String? = null
    /**
     * Permission strings matched with contains against WatcherAuth values. Holds the default set
     * until setData replaces it.
     */
    private var auth = getDefaultWatcherAuth()

    override fun getItemLayoutId(): Int = LayoutIds.item_miner_status

    override fun onViewAttached(view: View?) {
        // Evaluated only here, so a later setData does not change the earnings section of an
        // already attached view.
        this.view.binding.layoutFifth.visibility = if(auth.contains(WatcherAuth.Earnings.auth))  View.VISIBLE else View.GONE
    }

    fun getClickListener() = object : View.OnClickListener{
        override fun onClick(v: View?) {
            // Every tap, the income one included, is ignored while unit is still null.
            unit?.let {
                when (v?.id) {
                    // Hashrate cells send Index "0", effective-miner cells "1" and invalid-miner
                    // cells "2". Without the Miners permission these taps do nothing.
                    ViewIds.cl_realtime_hashrate, ViewIds.tv_realtime_hashrate_title, ViewIds.cl_24_hashrate,ViewIds.tv_24_hashrate_title -> {
                        if(auth.contains(WatcherAuth.Miners.auth)) {
                            navigate("/dashboard/workerManagment",
                                    mapOf(ExtraKeys.coinUnitKey to it,
                                            "Index" to "0"))
                        }
                    }
                    ViewIds.cl_effective_miner , ViewIds.tv_effective_miner_title->{
                        if(auth.contains(WatcherAuth.Miners.auth)) {
                            navigate("/dashboard/workerManagment",
                                    mapOf(ExtraKeys.coinUnitKey to it,
                                            "Index" to "1"))
                        }
                    }
                    ViewIds.cl_invalid_miner , ViewIds.tv_invalid_miner_title ->{
                        if(auth.contains(WatcherAuth.Miners.auth)) {
                            navigate("/dashboard/workerManagment",
                                    mapOf(ExtraKeys.coinUnitKey to it,
                                            "Index" to "2"))
                        }
                    }
                    // Needs no Miners permission. A null income is sent as the JSON string "null".
                    ViewIds.ll_income -> {
                        val listJson = Gson().toJson(income)
                        navigate("/income/list", mapOf("income" to listJson))
                    }
                }
            }
        }
    }

    /**
     * Call before the view attaches, because auth reaches the earnings visibility only in
     * onViewAttached.
     */
    fun setData(income: UserIncomeStatusResponseEntity, auth: List<String>) {
        this.income = income
        this.auth = auth
    }

    /**
     * unit is stored even without a view, which enables taps, but the texts are written only while
     * attached.
     */
    fun bindMinerStatus(status: GroupEntity, unit: String) {
        this.unit = unit
        if(isAttach()) {
            val color = HomeColors2.hashrate_unit_text

            // Missing values fall back to "0" and an empty prefix. For example, shares15m "12.5"
            // with sharesUnit "T" and unit "H/s" passes "12.5" and "TH/s" to buildUnitSpan.
            view.binding.textFirst.text = buildUnitSpan(status.shares15m ?: "0", (status.sharesUnit
                    ?: "") + unit, color)
            view.binding.textSecond.text = buildUnitSpan(status.shares1d ?: "0", (status.sharesUnit
                    ?: "") + unit, color)
            view.binding.textThird.text = status.workersActive
            view.binding.textFourth.text = status.workersInactive
        }
    }
    /**
     * Always true, so diffing never reports a content change for this item.
     */
    fun isDataEquals(comparator: MinerStatusViewModel?): Boolean = true

    /**
     * The cast expects the diff to pass another MinerStatusViewModel or null.
     */
    override fun isDataEquals(comparator: Any?): Boolean = isDataEquals(comparator as MinerStatusViewModel?)

    fun asDiffObject(): MinerStatusViewModel = this
}
