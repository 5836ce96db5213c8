/*
 * Shows the income detail page on the shared recycler-page binding, with a view model built from
 * three routed arguments: the income record, the coin type and the isSmart flag. ARouter writes
 * those arguments into the annotated fields in onCreate before super.onCreate runs, so any
 * view-model creation the base class does during onCreate sees them filled. Each lifecycle
 * override wraps the superclass call in NBS instrumentation calls keyed by this class's name.
 */
package com.calnetro.minepool.view.activity

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.binding.RecyclerPageBinding
import com.calnetro.common.entity.account.UserIncomeHistoryEntity
import com.calnetro.minepool.viewmodel.activity.IncomeDetailVModel
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import app.base.ui.StatusBarActivity

/**
 * 收益明细
 */
@Route(path = "/income/detail")
@NBSInstrumented
class IncomeDetailActivity : StatusBarActivity<RecyclerPageBinding, IncomeDetailVModel>() {
    /**
     * lateinit, so reading it before injection, or when the route carried no "data" value, throws
     * UninitializedPropertyAccessException.
     */
    @Autowired(name = "data")
    lateinit var entity: UserIncomeHistoryEntity
    /**
     * Same lateinit rule as entity: it must be injected from "coinType" before createViewModel
     * reads it.
     */
    @Autowired(name = "coinType")
    lateinit var coinType: String
    @Autowired(name = "isSmart")
    @JvmField
    var isSmart: Boolean = false

    /**
     * Reads all three injected fields, so it is only valid after ARouter.inject(this) has run.
     */
    override fun createViewModel(): IncomeDetailVModel = IncomeDetailVModel(entity, coinType, isSmart)

    override fun onViewAttached(viewModel: IncomeDetailVModel?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(IncomeDetailActivity::class.java.getName())
        // Must come before super.onCreate; moved after it, the lateinit fields would still be
        // unset if the base class creates the view model there.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Records the key press and returns the superclass result unchanged, so back-key handling is
     * not altered.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, IncomeDetailActivity::class.java.getName())
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Begin and end calls bracket super so the measured time includes the base class's restart
        // work.
        NBSAppInstrumentation.activityRestartBeginIns(IncomeDetailActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        // Resume timing likewise covers only the superclass onResume between the two calls.
        NBSAppInstrumentation.activityResumeBeginIns(IncomeDetailActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Reports the start to the state monitor before the base class runs, then marks the end of
        // start.
        NBSApplicationStateMonitor.getInstance().activityStarted(IncomeDetailActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Stop is reported before super.onStop, with no matching end call.
        NBSApplicationStateMonitor.getInstance().activityStopped(IncomeDetailActivity::class.java.getName())
        super.onStop()
    }
}
