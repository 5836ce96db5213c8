/*
 * Discards the result of evaluateJavascript calls; one shared object serves every call.
 */
package com.calnetro.common.viewmodel.activity

import android.webkit.ValueCallback

internal object NoOpValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
