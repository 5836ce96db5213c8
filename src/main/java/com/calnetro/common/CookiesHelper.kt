/*
 * Keeps an in-memory registry of cookies grouped by host and writes them into the WebView
 * CookieManager. Callers obtain a host's bag with getHostCookies and fill it. syncTokenCookies
 * then writes every registered cookie plus two token cookies and flushes. clearAll expires every
 * registered key and empties the registry. The registry list is guarded by synchronizing on the
 * object, but each host's map is not.
 */
package com.calnetro.common

import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import app.base.AppContext2
import com.calnetro.common.helper.TokenHelper
import java.net.URLEncoder

object CookiesHelper {

    /**
     * Holds name-to-value pairs for one host; putting an existing name replaces its value.
     */
    class HostCookies(val host: String) {

        private val cookies = mutableMapOf<String, String>()

        fun put(key: String, cookie: String) {
            cookies.put(key, cookie)
        }

        fun getCookieKeys(): Set<String> = cookies.keys

        fun forEachCookie(each: Map.Entry<String,String>.() -> Unit) {
            cookies.forEach(each)
        }

        fun remove(key: String) {
            cookies.remove(key)
        }
    }


    private val hostCookies = mutableListOf<HostCookies>()

    private fun removeExpiredCookies() {
        CookieManager.getInstance().removeExpiredCookie()
    }

    private fun deleteCookies(host: String, keys: Array<String>) {
        val cookieManager = CookieManager.getInstance() ?: return
        // Expire each cookie by giving it a date in the past
        for (key in keys) {
            cookieManager.setCookie(host, key + "=; Expires=Wed, 31 Dec 2015 23:59:59 GMT")
        }
        // Flush, purge expired entries, then flush again so that both the expiry writes and the
        // removal are persisted.
        flushCookies()
        removeExpiredCookies()
        flushCookies()
    }

    private fun flushCookies() {
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().flush()
        } else {
            CookieSyncManager.createInstance(AppContext2.getInstance()).sync()
        }
    }

    fun clearAll() {
        synchronized(this) {
            hostCookies.forEach { deleteCookies(it.host, it.getCookieKeys().toTypedArray()) }
            hostCookies.clear()
        }
    }

    fun syncTokenCookies() {
        CookieManager.getInstance().setAcceptCookie(true)
        // The list is copied under the lock, so cookies are written without holding it.
        synchronized(this) { hostCookies.toList() }.forEach {host ->
            host.forEachCookie() {
                try {
                    CookieManager.getInstance().setCookie(host.host, "${key}=${URLEncoder.encode(value, "utf-8")}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        CookieManager.getInstance().setCookie(".btc.com", "user-jwt-token=${URLEncoder.encode(TokenHelper.getJwt(), "utf-8")}")
        // A missing refresh token becomes an empty value; only values are URL-encoded, never
        // names.
        CookieManager.getInstance().setCookie(".btc.com", "user-refresh-token=${URLEncoder.encode(TokenHelper.getRefreshToken() ?: "", "utf-8")}")
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().flush()
        } else {
            CookieSyncManager.createInstance(AppContext2.getInstance()).sync()
        }

    }

    fun getHostCookies(host: String): HostCookies {
        synchronized(this){
            // Find-or-create: a second call for the same host returns the same instance, so
            // entries accumulate across calls.
            return hostCookies.find { it.host == host } ?: run {
                HostCookies(host).also { hostCookies.add(it) }
            }
        }

    }


}
