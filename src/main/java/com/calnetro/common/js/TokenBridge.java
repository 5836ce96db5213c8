/*
 * Declares a JavaScript-callable method, startGetToken, for objects exposed to a WebView.
 */
package com.calnetro.common.js;

import android.webkit.JavascriptInterface;

public interface TokenBridge {
    @JavascriptInterface
    void startGetToken();
}
