/*
 * Shows the first-run guide as a pager of four fragments: three GuideFragment pages built from
 * image, title and subtitle resources, then GuideLastFragment. onCreate makes the status bar
 * transparent with light icons, builds the fragment list, wraps it in ActivityFragmentListAdapter
 * and sets that adapter on the binding's viewpager. Each lifecycle override wraps the superclass
 * call with NBS instrumentation calls, so timing is recorded without changing the inherited
 * behaviour.
 */
package com.calnetro.app.feature

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.json.StatusBarHelper
import com.calnetro.app.databinding.AbstractViewPagerBinding
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import io.galvafen.utils.common.ResHelper

/**
 * Registers the activity under this ARouter path, so other screens open it by this string rather
 * than by class.
 */
@Route(path = "/main/guide")
@NBSInstrumented
class GuideActivity : BaseBindingActivity<Any, AbstractViewPagerBinding>(
    contentLayoutId = R.layout.activity_guide
) {
    /**
     * Set once in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var pagerAdapter: ActivityFragmentListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the inherited setup falls inside the traced
        // span, which activityCreateEndIns closes at the end of this method.
        NBSTraceEngine.startTracing(GuideActivity::class.java.name)
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setLightStatusBar(this)
        // Three illustrated guide pages followed by the final page
        val fragmentList = listOf(
            GuideFragment(
                GuideData(
                    R.mipmap.bg_guide_1,
                    ResHelper.getString(R.string.str_guide_1_title_blue),
                    ResHelper.getString(R.string.str_guide_1_title_black),
                    ResHelper.getString(R.string.str_guide_1_sub_title),
                    1
                )
            ),
            GuideFragment(
                GuideData(
                    R.mipmap.bg_guide_2,
                    ResHelper.getString(R.string.str_guide_2_title_blue),
                    ResHelper.getString(R.string.str_guide_2_title_black),
                    ResHelper.getString(R.string.str_guide_2_sub_title),
                    2
                )
            ),
            GuideFragment(
                GuideData(
                    R.mipmap.bg_guide_3,
                    ResHelper.getString(R.string.str_guide_3_title_blue),
                    ResHelper.getString(R.string.str_guide_3_title_black),
                    ResHelper.getString(R.string.str_guide_3_sub_title),
                    3
                )
            ),
            GuideLastFragment()
        )
        pagerAdapter = ActivityFragmentListAdapter(
            fa = this,
            fragments = fragmentList
        )
        // mBindingView comes from BaseBindingActivity; the pager shows pages in list order, so
        // GuideLastFragment is reached last.
        mBindingView.viewpager.run {
            adapter = pagerAdapter
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Records the key press, then returns the superclass result unchanged, so back-key handling
     * stays inherited.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, GuideActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restart, resume and start each mark a begin point before super and an end point after it.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(GuideActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(GuideActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(GuideActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Only the stop is reported to the state monitor here; no end marker follows super.onStop.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(GuideActivity::class.java.name)
        super.onStop()
    }
}
