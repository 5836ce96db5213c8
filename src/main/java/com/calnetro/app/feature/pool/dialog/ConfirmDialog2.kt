/*
 * Shows a centered popup with a title, a text body, cancel and confirm buttons and an optional
 * close icon. The three setters store the title, body, text color and listener. refreshViews
 * pushes that state into the views found in onCreate, so setters called before then take effect
 * when onCreate runs. Every button checks the shared lastClickTime against clickInterval before
 * acting, which ignores rapid repeat taps.
 */
package com.calnetro.app.feature.pool.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView

import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.lxj.xpopup.core.CenterPopupView

import io.galvafen.utils.common.ResHelper
import io.galvafen.viewmodel.R

import java.util.Date

/**
 * 双按钮的Dialog dialog_confirm_2
 */
class ConfirmDialog2(context: Context) : CenterPopupView(context) {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var closeButton: ImageView? = null

    private var title: String? = null
    private var content: Spannable? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    /**
     * When this is null, the body keeps its current text color. setTextContent and
     * setSpannableContent always set the fixed color resource, while setTextContentWithColor may
     * pass null.
     */
    private var textColor: Int? = null
    private var listener: ConfirmListener? = null
    private var closable = false

    override fun onCreate() {
        super.onCreate()

        titleView = this.findViewById(R.id.tv_title)
        contentView = this.findViewById(R.id.tv_content)
        cancelButton = this.findViewById(com.calnetro.app.android.R.id.cancel_btn)
        confirmButton = this.findViewById(com.calnetro.app.android.R.id.confirm_btn)
        closeButton = this.findViewById(com.calnetro.app.android.R.id.close_btn)

        refreshViews()
    }

    override fun getImplLayoutId(): Int = com.calnetro.app.android.R.layout.dialog_confirm_2


    fun setTextContent(title: String?, message: String?, listener: ConfirmListener?) {
        this.title = title
        // A null message becomes an empty body, which refreshViews then hides.
        this.content = SpannableString(message ?: "")
        this.textColor = ResHelper.getColor(com.calnetro.app.android.R.color.color_2B323B)
        this.listener = listener
        refreshViews()
    }

    fun setTextContentWithColor(title: String?, message: String?, color: Int?, listener: ConfirmListener?) {
        this.title = title
        this.content = SpannableString(message ?: "")
        this.textColor = color
        this.listener = listener
        refreshViews()
    }

    fun setSpannableContent(title: String?, spannableStr: Spannable?, listener: ConfirmListener?) {
        this.title = title
        this.content = spannableStr
        this.textColor = ResHelper.getColor(com.calnetro.app.android.R.color.color_2B323B)
        this.listener = listener
        refreshViews()
    }

    fun refreshViews() {
        // title
        titleView?.text = title

        // content
        if (textColor != null) contentView?.setTextColor(textColor!!)
        contentView?.text = content

        // buttons
        if (cancelText != null) {
            cancelButton?.text = cancelText
        }

        if (confirmText != null) {
            confirmButton?.text = confirmText
        }

        // The body hides when content is null or empty. For example, setTextContent(title, null,
        // l) stores an empty SpannableString, so the body is GONE.
        contentView?.visibility = if (!content.isNullOrEmpty()) VISIBLE else GONE

        confirmButton?.let {
            setFadeBold(it, true)
            setFadeBold(cancelButton!!, true)
        }

        confirmButton?.setOnClickListener {
            val now = Date().time
            // Taps within clickInterval of the last accepted tap, in any dialog sharing
            // lastClickTime, are ignored; the timestamp moves only when a tap is accepted.
            if (now - lastClickTime > clickInterval) {
                // The dialog is dismissed before the listener runs, the same order the cancel path
                // uses.
                dismiss()
                listener?.onConfirm()
                lastClickTime = now
            }
        }

        cancelButton?.setOnClickListener {
            val now = Date().time
            if (now - lastClickTime > clickInterval) {
                dismiss()
                listener?.onCancel()
                lastClickTime = now
            }
        }

        if (closable) {
            closeButton?.visibility = VISIBLE
            // The close icon dismisses without calling onCancel or onConfirm.
            closeButton?.setOnClickListener {
                val now = Date().time
                if (now - lastClickTime > clickInterval) {
                    dismiss()
                    lastClickTime = now
                }
            }
        } else {
            closeButton?.visibility = GONE
        }
    }

    /**
     * Each accepted tap on a button calls exactly one of these; tapping the close icon calls
     * neither.
     */
    interface ConfirmListener {
        fun onCancel()
        fun onConfirm()
    }

}
