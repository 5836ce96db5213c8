/*
 * Opens the miner management screen for one coin and builds its view model from two intent extras:
 * the coin unit and a list position. Unlike the routed income page, it reads the extras directly
 * in createViewModel rather than through field injection. The index falls back to 0 on any
 * failure. The lifecycle overrides only wrap each superclass call in NBS tracing keyed by this
 * class's name.
 */
package com.calnetro.minepool.view.activity

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.minepool.binding.ActivityMinemachineManagementBinding
import com.calnetro.minepool.viewmodel.activity.MineMachineManagmentVModel
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import app.base.ui.StatusBarActivity
import app.base.keys.ExtraKeys

/**
 * 矿机管理
 *
 * @变量说明 coinUnit          币种
 * @变量说明 index             列表中的位置
 */
@Route(path = "/dashboard/workerManagment")
@NBSInstrumented
class MineMachineManagementActivity : StatusBarActivity<ActivityMinemachineManagementBinding, MineMachineManagmentVModel>() {

    /**
     * Builds the view model from raw intent extras; nothing here checks that the coin unit is
     * present.
     */
    override fun createViewModel(): MineMachineManagmentVModel {
        // Null when the caller omitted the extra; the view model receives that null as is.
        val coinUnit = intent.getStringExtra(ExtraKeys.coinUnitKey)
        val index = try {
            // The position must be sent as a string extra under "Index". A missing extra gives
            // parseInt(null), which throws, and so does non-numeric text, so both yield 0. An int
            // put under this key also reads back as null here and becomes 0. Example: "3" gives 3,
            // "abc" gives 0.
            Integer.parseInt(intent.getStringExtra("Index"))
        } catch (e: Exception) {
            0
        }
        return MineMachineManagmentVModel(coinUnit, index)
    }

    override fun onViewAttached(viewModel: MineMachineManagmentVModel?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so creation time includes the base class setup and
        // view-model construction.
        NBSTraceEngine.startTracing(MineMachineManagementActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Logs the key code, then defers to the default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, MineMachineManagementActivity::class.java.getName())
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Restart timing brackets the superclass call.
        NBSAppInstrumentation.activityRestartBeginIns(MineMachineManagementActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        // Resume timing brackets the superclass call.
        NBSAppInstrumentation.activityResumeBeginIns(MineMachineManagementActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start is reported to the state monitor first, then its end is marked after super.
        NBSApplicationStateMonitor.getInstance().activityStarted(MineMachineManagementActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Stop is reported before the superclass runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(MineMachineManagementActivity::class.java.getName())
        super.onStop()
    }
}
