/* Stand-in for the Tingyun (networkbench) APM agent, not served by any registry: a no-op. */
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;

public final class NBSWebChromeClient {

    private NBSWebChromeClient() {
    }

    public static void initJSMonitor(WebView view, int progress) {
    }
}
