/*
 * Shows a centered XPopup dialog with an optional title, a message, and confirm and cancel
 * buttons. bind stores the content and listener, and refreshViews pushes them into the views once
 * onCreate has found them, so the order of bind and inflation does not matter. Each button
 * dismisses the dialog and then calls onConfirm or onCancel. Both buttons share one debounce
 * timestamp, so a cancel that follows a confirm too quickly is ignored as well.
 */
package com.calnetro.common.viewmodel.webview

import android.content.Context
import android.view.View
import android.widget.TextView
import com.calnetro.common.LayoutIds
import com.calnetro.common.ViewIds
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.lxj.xpopup.core.CenterPopupView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import java.util.Date

class JsConfirmDialog(context: Context) : CenterPopupView(context) {
    private var title: String? = null
    private var message: String? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var confirmView: TextView? = null
    private var cancelView: TextView? = null

    private var listener: OnConfirmCancelListener? = null

    interface OnConfirmCancelListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * The cancel view is looked up here as well, and the refresh applies any content bound
     * earlier.
     */
    override fun onCreate() {
        super.onCreate()
        this.titleView = findViewById(ViewIds.title)
        this.messageView = findViewById(ViewIds.message)
        this.confirmView = findViewById(ViewIds.confirm)
        this.cancelView = findViewById(ViewIds.cancel)
        refreshViews()
    }

    /**
     * A null listener still lets either button close the dialog, but nothing is notified.
     */
    fun bind(title: String?, message: String?, listener: OnConfirmCancelListener?) {
        this.title = title
        this.message = message
        this.listener = listener
        refreshViews()
    }

    fun refreshViews() {
        titleView?.text = title
        // A null or empty title hides the title row entirely.
        titleView?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        messageView?.text = message
        cancelView?.let { setFadeBold(it, true) }
        confirmView?.let { setFadeBold(it, true) }
        // Handlers are re-set on each refresh so they use the current listener.
        confirmView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val time = Date().time
                // ignore clicks that follow the previous one too quickly
                if (time - lastClickTime > clickInterval) {
                    dismiss()
                    listener?.onConfirm()
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        cancelView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val time = Date().time
                // This is the same window and timestamp as the confirm button, so the two buttons
                // debounce each other.
                if (time - lastClickTime > clickInterval) {
                    dismiss()
                    // The dialog is already dismissed when onCancel runs.
                    listener?.onCancel()
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.dialogJsConfirm
    }
}
