/*
 * Shows the details of a single push message. The routed screen reads a MessagePushData parcel
 * from the launching intent, binds it to the layout, and lets the user go back or open the
 * message's link. onCreate must run first, because both click handlers rely on pushData and the
 * binding it fills. The two click handlers share the imported lastClickTime and clickInterval, so
 * an accepted tap on either button blocks taps on both until the interval has passed. Each
 * lifecycle override wraps its super call in NBS instrumentation calls.
 */
package com.calnetro.app.feature.home.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.MessagePushBinding
import com.calnetro.app.feature.home.bean.MessagePushData
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.openBrowser
import com.calnetro.home.viewmodel.AlertManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import java.util.Date

@Route(path = "/main/message/push")
@NBSInstrumented
class MessagePushDetailActivity : BaseBindingActivity<Any, MessagePushBinding>(R.layout.activity_push_detail) {

    /**
     * Set only in onCreate from the intent extra, and readable from outside. It stays null when
     * the launcher passed no "data" parcel.
     */
    var pushData: MessagePushData? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends with activityCreateEndIns at the end of
        // this method, so the timing covers the inflation and binding in between.
        NBSTraceEngine.startTracing(MessagePushDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)

        AlertManager.addIgnoredActivity(this)

        val intent = this.intent
        pushData = intent.getParcelableExtra("data")

        mBindingView.refreshLayout.setEnableRefresh(false)

        // Assigning the binding variable lets the layout read the message's fields. A null
        // pushData is assigned as it is.
        mBindingView.message = pushData

        setupClickListeners()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun setupClickListeners() {
        mBindingView.titleBackLayout.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v, this)
                // Debounce example: with an interval of 500 ms, a tap at 1000 and another at 1300
                // finish only once, because the second tap sees 300, which is not greater than
                // 500.
                val now = Date().time
                // ignore repeated clicks within the click interval
                if (now - lastClickTime > clickInterval) {
                    finish()
                    // The time is recorded only for an accepted click, so ignored taps do not
                    // extend the wait.
                    lastClickTime = now
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        mBindingView.viewDetailBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v, this)
                val now = Date().time
                if (now - lastClickTime > clickInterval) {
                    // A null message or a null URL passes an empty string to openBrowser.
                    openBrowser(pushData?.url ?: "")
                    lastClickTime = now
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, MessagePushDetailActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MessagePushDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MessagePushDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MessagePushDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MessagePushDetailActivity::class.java.name)
        super.onStop()
    }
}
