/*
 * Opens the miner transfer screen for a chosen coin, passing a parcelable miner list and a coin
 * unit from the intent straight into the view model. There is no field injection and no
 * validation. A missing extra reaches the view model as null. The lifecycle overrides only wrap
 * each superclass call in NBS tracing keyed by this class's name.
 */
package com.calnetro.minepool.view.activity

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.minepool.binding.MineMachineMoveBindingBase
import com.calnetro.minepool.viewmodel.activity.MineMachineMoveVModel
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import app.base.ui.StatusBarActivity

/**
 * 矿机转移（挖币）
 * @变量说明 coinUnit      选择币种
 */
@Route(path = "/dashboard/moveWorkers")
@NBSInstrumented
class MineMachineMoveActivity : StatusBarActivity<MineMachineMoveBindingBase, MineMachineMoveVModel>() {

    /**
     * Both keys are literal strings, "minerList" and "coinUnit", not ExtraKeys constants, so
     * senders must use exactly these names. getParcelableArrayListExtra and getStringExtra each
     * return null when the extra is absent.
     */
    override fun createViewModel(): MineMachineMoveVModel = MineMachineMoveVModel(intent.getParcelableArrayListExtra("minerList"), intent.getStringExtra("coinUnit"))

    override fun onViewAttached(viewModel: MineMachineMoveVModel?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before super.onCreate, so view-model creation falls inside the measured
        // span.
        NBSTraceEngine.startTracing(MineMachineMoveActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only observes the key press; the return value is the superclass's.
        NBSActionInstrumentation.onKeyDownAction(keyCode, MineMachineMoveActivity::class.java.getName())
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Restart timing brackets the superclass call.
        NBSAppInstrumentation.activityRestartBeginIns(MineMachineMoveActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        // Resume timing brackets the superclass call.
        NBSAppInstrumentation.activityResumeBeginIns(MineMachineMoveActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start is reported before super and its end marked after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(MineMachineMoveActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Stop is reported before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(MineMachineMoveActivity::class.java.getName())
        super.onStop()
    }
}
