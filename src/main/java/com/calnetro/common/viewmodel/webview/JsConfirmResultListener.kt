/*
 * Finishes a WebView JavaScript confirm by confirming or cancelling its JsResult, depending on the
 * dialog button pressed.
 */
package com.calnetro.common.viewmodel.webview

import android.webkit.JsResult

class JsConfirmResultListener(message: String?, private val result: JsResult) : JsConfirmDialog.OnConfirmCancelListener {
    override fun onConfirm() {
        result.confirm()
    }

    override fun onCancel() {
        result.cancel()
    }
}
