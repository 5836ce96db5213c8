/*
 * Shows a centered XPopup dialog with an optional title, a message and one confirm button. Content
 * can be bound before or after the views are inflated, because both onCreate and bind call
 * refreshViews. Its null-safe view access applies whatever is set once the views exist. A confirm
 * click dismisses the dialog, then notifies the listener, subject to a shared debounce window.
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

class JsAlertDialog(context: Context) : CenterPopupView(context) {
    private var title: String? = null
    private var message: String? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var confirmView: TextView? = null

    private var listener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm()
    }

    /**
     * The views exist only after inflation, so any content bound earlier is applied here.
     */
    override fun onCreate() {
        super.onCreate()
        this.titleView = findViewById(ViewIds.title)
        this.messageView = findViewById(ViewIds.message)
        this.confirmView = findViewById(ViewIds.confirm)
        refreshViews()
    }

    fun bind(title: String?, message: String?, listener: OnConfirmListener?) {
        this.title = title
        this.message = message
        this.listener = listener
        refreshViews()
    }

    fun refreshViews() {
        titleView?.text = title
        // An empty title hides the title view, as happens when WebPageViewModel passes "".
        titleView?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        messageView?.text = message
        confirmView?.let { setFadeBold(it, true) }
        // The click handler is replaced on every refresh, so it always calls the listener from the
        // latest bind.
        confirmView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val time = Date().time
                // ignore clicks that follow the previous one too quickly
                if (time - lastClickTime > clickInterval) {
                    // The dialog closes before the listener runs.
                    dismiss()
                    listener?.onConfirm()
                    // Only accepted clicks move the debounce window. lastClickTime is the same
                    // top-level value that JsConfirmDialog uses.
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.dialogJsAlert
    }
}
