/*
 * Shows the stored network errors from the last 72 hours as text, newest stored entry first, and
 * lets the user copy that text to the clipboard. On create, loadErrors first reads every saved
 * ErrorEntity into errorList. Then showErrors filters that list into errorText and puts it on the
 * title view. Last, bindClickListeners wires the back and copy buttons. The copy button reads
 * errorText, so it has nothing to copy until showErrors has run.
 */
package com.calnetro.app.feature.mine.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.HeaderBinding
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.entity.general.ErrorEntity
import com.calnetro.common.helper.copyToClipboard
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

import io.galvafen.ggcache.database.helper.base.BaseBoxHelper
import io.galvafen.utils.common.ToastHelper
import io.objectbox.Box

import java.util.Date

@Route(path = "/mine/networktool")
@NBSInstrumented
class NetworkErrorActivity : BaseBindingActivity<Any, HeaderBinding>(R.layout.activity_net_tool) {
    /**
     * In-memory copy of the stored error entities; loadErrors appends to it and never clears it.
     */
    private val errorList: MutableList<ErrorEntity> = mutableListOf()
    /**
     * Text that is shown on screen and copied to the clipboard; showErrors appends to it and never
     * resets it, so each extra call adds the matching entries again.
     */
    val errorText = StringBuffer()
    /**
     * May be null; if it is, loadErrors adds nothing and the screen stays empty.
     */
    private val errorBox: Box<ErrorEntity>? = BaseBoxHelper.box(ErrorEntity::class.java)

    /**
     * 加载网络错误数据
     */
    fun loadErrors() {
        errorBox?.let {
            // Appends to whatever the list already holds, so calling this twice gives duplicate
            // entries.
            errorList.addAll(it.all)
        }
    }

    /**
     * 显示网络错误数据
     */
    fun showErrors() {
        // Milliseconds since the epoch, compared against each entity's timestamp, which must use
        // the same unit.
        val now = Date().time
        // Walks backwards, so the last stored entity is appended first.
        for (i in errorList.size - 1 downTo 0) {
            // only errors from the last 72 hours
            if (now - errorList[i].timestamp < 72 * 60 * 60 * 1000) {
                // The cutoff is 259,200,000 ms; an entry 80 hours old is 288,000,000 ms old and is
                // skipped.
                errorText.append(errorList[i].toString())
            }
        }
        binding.titleView.text = errorText
    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {
        binding.leftLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val currentTime = Date().time
                // ignore clicks that follow too quickly on the previous one
                if (currentTime - lastClickTime > clickInterval) {
                    finish()
                    lastClickTime = currentTime
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        binding.rightLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val currentTime = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    // The toast only appears when copyToClipboard reports success.
                    if (copyToClipboard(this@NetworkErrorActivity, errorText.toString())) {
                        ToastHelper.showMessage(R.string.str_setting_copied)
                    }
                    lastClickTime = currentTime
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, and the create-end hook runs after the screen is
        // fully set up, so the traced span covers loading and binding.
        NBSTraceEngine.startTracing(NetworkErrorActivity::class.java.name)
        super.onCreate(savedInstanceState)
        loadErrors()
        showErrors()
        bindClickListeners()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, NetworkErrorActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(NetworkErrorActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(NetworkErrorActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(NetworkErrorActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(NetworkErrorActivity::class.java.name)
        super.onStop()
    }
}
