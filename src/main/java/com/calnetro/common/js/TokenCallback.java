/*
 * Lets WebView JavaScript hand a token and a refresh token, both non-null, to Java code.
 */
package com.calnetro.common.js;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.NotNull;

/**
 * 从js端传入token到java端
 */
public interface TokenCallback {
    @JavascriptInterface
    void passToken(@NotNull String token, @NotNull String refreshToken);
}
