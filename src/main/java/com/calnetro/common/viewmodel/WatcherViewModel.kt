/*
 * Backs a watcher row whose click listener opens the worker-management screen, passing the coin
 * unit, only when the current auth list contains the miners auth. Auths start from
 * getDefaultWatcherAuth and the coin unit from the constructor; both can be replaced later.
 */
package com.calnetro.common.viewmodel

import android.view.View
import app.base.keys.ExtraKeys
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.SingleTextBaseBinding
import com.calnetro.common.entity.watcher.WatcherAuth
import com.calnetro.common.entity.watcher.getDefaultWatcherAuth
import com.calnetro.common.helper.navigate
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class WatcherViewModel(private var coinUnit: String = "H/s") : BaseViewModel<ViewInterface<SingleTextBaseBinding>>() {

    private var auths = getDefaultWatcherAuth()
    override fun getItemLayoutId(): Int = LayoutIds.itemWatcher
    override fun onViewAttached(view: View?) {

    }

    fun createWorkerClickListener(): View.OnClickListener {
        return object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Auths and the coin unit are read at click time, so setAuths and setCoinUnit also
                // affect listeners created earlier.
                if (auths.contains(WatcherAuth.Miners.auth)) {
                    // Without the miners auth the click does nothing.
                    navigate("/dashboard/workerManagment", mapOf(ExtraKeys.coinUnitKey to getCoinUnit()))
                }
            }
        }
    }

    fun setAuths(auths: List<String>) {
        this.auths = auths
    }

    fun setCoinUnit(coinUnit: String) {
        this.coinUnit = coinUnit
    }

    fun getCoinUnit() = coinUnit

}
