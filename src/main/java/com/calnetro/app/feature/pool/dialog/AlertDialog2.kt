/*
 * Shows a centered popup with a title, a text body, one confirm button and an optional close icon.
 * Callers store their values with setContent or setDialogData, and refreshViews copies that state
 * into the views. The views are only looked up in onCreate, so a setter called before then just
 * stores its values, and onCreate applies them. Both buttons check the common lastClickTime
 * against clickInterval, which drops rapid repeat taps.
 */
package com.calnetro.app.feature.pool.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.lxj.xpopup.core.CenterPopupView

import io.galvafen.viewmodel.R

import java.util.Date

/**
 * 单按钮的Dialog dialog_alert_2
 */
class AlertDialog2(context: Context) : CenterPopupView(context) {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var confirmButton: TextView? = null
    private var closeButton: ImageView? = null

    private var title: String? = null
    private var content: Spannable? = null
    private var confirmText: String? = null
    private var listener: AlertListener? = null
    private var closable = false


    override fun onCreate() {
        super.onCreate()

        titleView = this.findViewById(R.id.tv_title)
        contentView = this.findViewById(R.id.tv_content)
        confirmButton = this.findViewById(com.calnetro.app.android.R.id.confirm_btn)
        closeButton = this.findViewById(com.calnetro.app.android.R.id.close_btn)

        refreshViews()
    }

    override fun getImplLayoutId(): Int = com.calnetro.app.android.R.layout.dialog_alert_2


    /**
     * Leaves confirmText and closable unchanged, so values stored earlier by setDialogData still
     * apply.
     */
    fun setContent(title: String?, spannableStr: Spannable?, listener: AlertListener?) {
        this.title = title
        this.content = spannableStr
        this.listener = listener
        refreshViews()
    }

    fun setDialogData(
        title: String?,
        message: String?,
        confirmText: String?,
        closable: Boolean,
        listener: AlertListener?,
    ) {
        this.title = title
        // A null message clears the body; any other string is wrapped with no spans.
        this.content = message?.let { SpannableString(it) }
        this.confirmText = confirmText
        this.listener = listener
        this.closable = closable

        refreshViews()
    }

    fun refreshViews() {
        // title
        titleView?.text = title
        // The title row hides when title is null or "", so a body-only alert has no blank header.
        titleView?.visibility = if (!title.isNullOrEmpty()) View.VISIBLE else View.GONE

        // content
        contentView?.text = content

        confirmButton?.let { setFadeBold(it, true) }

        // A null confirmText keeps whichever label the button already shows.
        if (confirmText != null) {
            confirmButton?.text = confirmText
        }

        confirmButton?.setOnClickListener {
            val now = Date().time
            // lastClickTime is also written by the other dialogs here, so a tap within
            // clickInterval of any earlier accepted tap does nothing. It is only updated when a
            // tap is accepted.
            if (now - lastClickTime > clickInterval) {
                // The dialog is dismissed before onConfirm runs.
                dismiss()
                listener?.onConfirm()
                lastClickTime = now
            }
        }

        if (closable) {
            closeButton?.visibility = View.VISIBLE
            // The close icon only dismisses the dialog; it never calls the listener.
            closeButton?.setOnClickListener {
                val now = Date().time
                if (now - lastClickTime > clickInterval) {
                    dismiss()
                    lastClickTime = now
                }
            }
        } else {
            closeButton?.visibility = View.GONE
        }

    }


    interface AlertListener {
        fun onConfirm()
    }

}
