/*
 * Wraps the base view model's WebView with navigation, JavaScript-bridge and cookie helpers, and
 * reacts to its page events. Token cookies are re-synced before each loadUrl2 and on every
 * progress update. Load errors are stored as ErrorEntity records. JavaScript alert and confirm
 * calls are shown as app dialogs whose buttons resolve the page's JsResult. Callers can watch
 * resource loads and page finishes through the two callback fields.
 */
package com.calnetro.common.viewmodel.webview

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JsResult
import android.webkit.WebView
import app.base.AppContext2
import com.calnetro.common.CookiesHelper
import com.calnetro.common.entity.general.ErrorEntity
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient
import com.lxj.xpopup.XPopup
import io.galvafen.ggcache.database.helper.base.BaseBoxHelper
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.common.base.BaseWebViewModel
import io.galvafen.viewmodel.databinding.IncludeWebviewBinding

class WebPageViewModel : BaseWebViewModel<ViewInterface<IncludeWebviewBinding>>(AppContext2.getInstance()) {
    /**
     * Receives each resource URL reported by onLoadResource, and may receive null.
     */
    var loadResourceCallback: ((String?) -> Unit)? = null
    /**
     * Runs after the base class has handled a finished page load.
     */
    var webLoadFinishedCallback: (() -> Unit)? = null


    override fun initWebView() {
        super.initWebView()
    }

    fun reload2() {
        webView.reload()
    }

    fun goBack2() {
        webView.goBack()
    }

    fun goForward2() {
        webView.goForward()
    }

    @SuppressLint("JavascriptInterface")
    fun addJsInterface(jsInterface: Any?, name: String) {
        jsInterface?.let {
            webView.addJavascriptInterface(it, name)
        }
    }

    fun getPageTitle(): String? {
        return webView.title
    }

    fun canGoBack2(): Boolean {
        return webView.canGoBack()
    }

    fun canGoForward2(): Boolean {
        return webView.canGoForward()
    }

    fun loadUrl2(url: String) {
        // Cookies are synced first, so the request is sent with the current token cookies.
        CookiesHelper.syncTokenCookies()
        webView.loadUrl(url)
    }

    fun clearCookies() {
        // From API 22, CookieManager removes and flushes cookies directly. Older versions clear
        // them through CookieSyncManager and sync afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncManager = CookieSyncManager.createInstance(AppContext2.getInstance())
            cookieSyncManager.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncManager.stopSync()
            cookieSyncManager.sync()
        }
    }

    override fun onViewAttached(view: View?) {
        isShowHorizontalBar?.set(true)
    }

    override fun onWebLoadFinished(view: WebView?, url: String?) {
        super.onWebLoadFinished(view, url)
        webLoadFinishedCallback?.invoke()
    }

    /**
     * This runs on every progress step, so cookies are re-synced many times during one page load.
     */
    override fun onWebLoadProgress(view: WebView?, progress: Int) {
        super.onWebLoadProgress(view, progress)
        NBSWebChromeClient.initJSMonitor(view, progress)
        // 同步cookie
        CookiesHelper.syncTokenCookies()
    }

    override fun onWebLoadError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onWebLoadError(view, errorCode, description, failingUrl)
        // Records the failing URL and description as one text, stored in the ErrorEntity box.
        val error = ErrorEntity().apply {
            content = "failing url is " + failingUrl + "\n" + "error is " + description
        }
        BaseBoxHelper.box(ErrorEntity::class.java).put(error)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        loadResourceCallback?.invoke(url)
    }

    /**
     * Returning true tells the WebView the app handles the alert, and the page stays blocked until
     * the JsResult is confirmed.
     */
    override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        val dialog = JsAlertDialog(view.context)
        // The empty title hides the dialog's title row.
        dialog.bind("", message, JsAlertConfirmListener(message, result))
        val builder = XPopup.Builder(view.context)
        builder.dismissOnBackPressed(false)
        builder.enableDrag(false)
        builder.hasShadowBg(true)
        builder.isDestroyOnDismiss(true)
        // Back, drag, touch outside and auto-dismiss are all turned off, so the button, which also
        // resolves the JsResult, is the only way to close the dialog.
        builder.autoDismiss(false)
        builder.dismissOnTouchOutside(false)
        builder.asCustom(dialog)
        dialog.show()
        return true
    }

    /**
     * Uses the same setup as onJsAlert. Confirm makes the page's confirm() return true, and cancel
     * makes it return false.
     */
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val dialog = JsConfirmDialog(view.context)
        dialog.bind("", message, JsConfirmResultListener(message, result))
        val builder = XPopup.Builder(view.context)
        builder.dismissOnBackPressed(false)
        builder.enableDrag(false)
        builder.hasShadowBg(true)
        builder.isDestroyOnDismiss(true)
        builder.autoDismiss(false)
        builder.dismissOnTouchOutside(false)
        builder.asCustom(dialog)
        dialog.show()
        return true
    }
}
