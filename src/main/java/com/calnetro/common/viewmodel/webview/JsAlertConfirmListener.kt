/*
 * Finishes a WebView JavaScript alert by confirming its JsResult when the alert dialog's button is
 * pressed.
 */
package com.calnetro.common.viewmodel.webview

import android.webkit.JsResult

class JsAlertConfirmListener(message: String?, private val result: JsResult) : JsAlertDialog.OnConfirmListener {
    override fun onConfirm() {
        result.confirm()
    }
}
