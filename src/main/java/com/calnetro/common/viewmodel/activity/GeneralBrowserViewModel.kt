/*
 * Drives an in-app browser screen: a header with back, title and refresh items, a web view, and
 * click handlers on other layout views for back, forward, share and opening the page externally.
 * onViewAttached runs setup in a fixed order. It binds the header, creates and wires the web view
 * model, creates the JavaScript bridge, registers it as "android", sets button states, and finally
 * loads the URL with language and origin parameters. A page can call startGetToken to receive the
 * account's tokens, but only while it shares scheme and host with the starting URL. Closing the
 * screen sets RESULT_OK and may post a "limit_read" bus event.
 */
package com.calnetro.common.viewmodel.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import com.calnetro.common.AppLogger
import com.calnetro.common.BgRes
import com.calnetro.common.ColorRes
import com.calnetro.common.DimenRes
import com.calnetro.common.DrawableRes
import com.calnetro.common.auth.CommonWebTokenParam
import com.calnetro.common.binding.WebviewHeaderBinding
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.js.TokenBridge
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.viewmodel.activity.base.BaseActivityViewModel
import com.calnetro.common.viewmodel.webview.WebPageViewModel
import com.google.gson.Gson
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.util.Strings
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.vmodel.ViewModelHelper

/**
 * url is both the page loaded first and the origin that token requests are checked against;
 * needsLimitRead decides whether closing posts the limit_read event.
 */
class GeneralBrowserViewModel(private val url: String?, private val title: String?, private val needsLimitRead: Boolean) : BaseActivityViewModel() {
    private lateinit var headerViewModel: HeaderViewModel

    private var webViewModel: WebPageViewModel? = null //基于webview封装的viewmodel
    private var jsBridge: TokenBridge? = null// 与js的java桥梁
    private var currentUrl: String? = null // 当前的url

    /**
     * initWebViewModel must come before addJsInterface, because both later steps use webViewModel
     * through null-safe calls and would otherwise be skipped silently. The bridge is also
     * registered before the first load, so that page can reach it.
     */
    override fun onViewAttached(view: View?) {
        bindHeader()
        initWebViewModel()
        initJsBridge()
        addJsInterface()
        updateNavigationButtons()
        loadUrlWithLang()

    }

    private fun bindHeader() {
        ViewModelHelper.bind(getView().binding.headerInclude, this, buildHeaderViewModel())
    }

    /**
     * 构建标题栏ViewModel
     */
    private fun buildHeaderViewModel(): HeaderViewModel {
        val builder = HeaderViewModel.Builder()
                .appendItemLeft(HeaderItemViewModel.BackItemViewModel(getView().activity).action({
                    // The header's back item closes the screen rather than going back in web
                    // history.
                    finishWithResult()
                }).apply {
                    drawableRes(BgRes.ic_back)
                })
                .appendItemCenter(HeaderItemViewModel.TitleItemViewModel(title ?: "").apply {
                    textColorRes(ColorRes.header_title_color)
                    fontRes(DimenRes.header_title_size)
                    textStyle(Typeface.BOLD)
                })
                .appendItemRight(HeaderItemViewModel().apply {
                    drawableRes(DrawableRes.ic_refresh)
                    paddingRes(DimenRes.header_item_padding)
                    // Does nothing if the web view model has not been created yet.
                    action({ webViewModel?.reload2() })
                })
                .background(ColorRes.header_background)
        return builder.build().apply {
            // Kept so updateTitle can reach the title item later; because the property is
            // lateinit, calling updateTitle before bindHeader would throw.
            headerViewModel = this
        }
    }

    private fun initWebViewModel() {
        val webPageViewModel = WebPageViewModel()
        webPageViewModel.setOnTitleReceived({
            updateTitle()
        })
        webPageViewModel.setOnPageChanged({
            updateNavigationButtons()
        })
        this.webViewModel = webPageViewModel
        val binding = getView().binding
        ViewModelHelper.bind(binding.webviewInclude, this, webPageViewModel)
        // titleBar acts as back and menuLayout as forward; each checks history first, so a tap
        // with nowhere to go does nothing.
        binding.titleBar.setOnClickListener {
            if (webPageViewModel.canGoBack2()) {
                webPageViewModel.goBack2()
            }
        }
        binding.menuLayout.setOnClickListener {
            if (webPageViewModel.canGoForward2()) {
                webPageViewModel.goForward2()
            }
        }
        binding.contentLayout.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // Shares the web view's current URL, and falls back to the URL built in
            // loadUrlWithLang when the web view or its URL is null.
            shareIntent.putExtra(Intent.EXTRA_TEXT, webPageViewModel.webView?.url ?: currentUrl)
            context.startActivity(Intent.createChooser(shareIntent, "share"))
        }
        binding.bottomBar.setOnClickListener {
            // Opens the same URL as the share action in whatever app handles ACTION_VIEW.
            val uri = Uri.parse(webPageViewModel.webView?.url ?: currentUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }

    private fun initJsBridge() {
        // Created only once; calling this again keeps the existing bridge.
        if (null == jsBridge) {
            jsBridge = object : TokenBridge {
                @JavascriptInterface
                override fun startGetToken() {
                    AppLogger.logDebug("startGetToken", "excu ")
                    // Nothing is sent when no JWT is stored.
                    if (Strings.isNotEmpty(TokenHelper.getJwt())) {
                        val webTokenParam = CommonWebTokenParam(UcAccountHelper.instance.uid, CurrentAccountHelper.instance.getPuid(), TokenHelper.getJwt(), TokenHelper.getRefreshToken())
                        webViewModel?.webView?.post {
                            // The web view is read again inside the post because it may be gone by
                            // the time the runnable runs.
                            val webView = webViewModel?.webView ?: return@post
                            // The URL is checked at delivery time, so a navigation to another host
                            // between the request and the post stops the tokens from being sent.
                            if (isTrustedPage(webView.url)) {
                                // Calls the page's getTokenFromMobile with the token parameters
                                // serialized as a JSON object literal; the returned value is
                                // discarded.
                                webView.evaluateJavascript("javascript:getTokenFromMobile(${Gson().toJson(webTokenParam)})", NoOpValueCallback)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares only scheme and host, ignoring port, path and query. A page on the same host over
     * the same scheme passes whatever its path is; the same host over another scheme, or a
     * different host, fails. A null page URL, a null starting URL, or a page with no host returns
     * false.
     */
    private fun isTrustedPage(pageUrl: String?): Boolean {
        val page = Uri.parse(pageUrl ?: return false)
        val origin = Uri.parse(url ?: return false)
        return page.host != null && page.scheme == origin.scheme && page.host == origin.host
    }

    private fun addJsInterface() {
        AppLogger.logDebug("startGetToken", "addInterfaceToWeb")
        // Pages reach the bridge through a global object named android.
        webViewModel?.addJsInterface(jsBridge, "android")
    }

    /**
     * Adds lang=<language code> unless the URL already has a lang parameter, then always appends
     * &from=android. For example, a URL with no query becomes URL?lang=<code>&from=android, and
     * URL?a=1 becomes URL?a=1&lang=<code>&from=android.
     */
    private fun loadUrlWithLang() {
        var lang = LocaleManager.getLanguageCode()
        // This local copy shadows the property, so the url property stays unchanged and remains
        // the origin used by isTrustedPage.
        var url = this.url!!
        if (url.indexOf("&lang=") != -1 || url.indexOf("?lang=") != -1) {
            //如果url 中有lang这个字符串
        } else {
            if (url.indexOf("?") > 0) {
                url = "$url&lang=$lang"
            } else {
                url = "$url?lang=$lang"
            }
        }
        url = "$url&from=android"
        // Kept as the fallback for the share and open-externally actions.
        this.currentUrl = url
        webViewModel?.loadUrl2(url)
    }

    private fun updateTitle() {
        val title = webViewModel?.getPageTitle()
        // Null or empty titles are ignored, so the header keeps the constructor title or the last
        // page title.
        if (title.isNullOrEmpty()) {
            return
        }
        (headerViewModel.getCenterItems()[0] as HeaderItemViewModel.TitleItemViewModel).text(title)
    }


    /**
     * Does nothing before initWebViewModel; it runs at attach time and again after each page
     * change reported by the web view model.
     */
    private fun updateNavigationButtons() {
        webViewModel?.let {
            val binding = getView().binding
            binding.backIcon.isEnabled = it.canGoBack2()
            binding.menuIcon.isEnabled = it.canGoForward2()
        }
    }

    fun finishWithResult() {
        val activity = context as Activity
        // The result is set before finish so that the calling activity receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        if (needsLimitRead) {
            // The payload is a bare Any object, so receivers can rely only on the tag.
            RxBus.getDefault().send(Any(), "limit_read")

        }
        activity.finish()
    }


}
