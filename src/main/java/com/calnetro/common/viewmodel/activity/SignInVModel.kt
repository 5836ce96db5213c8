package com.calnetro.common.viewmodel.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.webkit.JavascriptInterface
import app.config.env.AppConfig
import com.calnetro.common.BgRes
import com.calnetro.common.ColorRes
import com.calnetro.common.DimenRes
import com.calnetro.common.StringRes
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.js.TokenCallback
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.viewmodel.activity.base.BaseActivityViewModel
import com.calnetro.common.viewmodel.webview.WebPageViewModel
import io.galvafen.rx.bus.RxBus
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.vmodel.ViewModelHelper

/**
 * The sign-in screen: the API host's sign-in page in a web view. The page hands the signed-in
 * user's tokens to the app through the "android" bridge (`android.passToken(jwt, refreshToken)`);
 * they go into the app's own token path (TokenHelper, then UcAccountHelper fetches the account),
 * "user_login_success" is sent and the screen closes with RESULT_OK.
 *
 * @param fromIndex the tab that asked for sign-in; returned in the result under "FromIndex"
 */
class SignInVModel(private val fromIndex: Int) : BaseActivityViewModel() {

    private var webViewModel: WebPageViewModel? = null
    private var finished = false

    override fun onViewAttached(view: View?) {
        val binding = getView().binding
        ViewModelHelper.bind(binding.headerInclude, this, buildHeaderViewModel())
        // The browser bar (back, forward, share, open outside) is not offered on this page.
        binding.titleBar.visibility = View.GONE
        val page = WebPageViewModel()
        webViewModel = page
        ViewModelHelper.bind(binding.webviewInclude, this, page)
        page.addJsInterface(createTokenCallback(), "android")
        page.loadUrl2(signInUrl())
    }

    private fun buildHeaderViewModel(): HeaderViewModel {
        return HeaderViewModel.Builder()
            .appendItemLeft(HeaderItemViewModel.BackItemViewModel(getView().activity).action({
                goBack()
            }).apply {
                drawableRes(BgRes.ic_back)
            })
            .appendItemCenter(HeaderItemViewModel.TitleItemViewModel(getString(StringRes.signInTitle)).apply {
                textColorRes(ColorRes.header_title_color)
                fontRes(DimenRes.header_title_size)
                textStyle(Typeface.BOLD)
            })
            .background(ColorRes.header_background)
            .build()
    }

    /**
     * The sign-in page of the configured API host, in the app's language.
     */
    fun signInUrl(): String {
        return AppConfig.getHostUrl() + SIGN_IN_PATH + "?lang=" + LocaleManager.getLanguageCode() + "&from=android"
    }

    private fun createTokenCallback(): TokenCallback {
        return object : TokenCallback {
            // Called by the page on the WebView's bridge thread; the work is moved to the main
            // thread.
            @JavascriptInterface
            override fun passToken(token: String, refreshToken: String) {
                val webView = webViewModel?.webView ?: return
                webView.post { onTokenReceived(token, refreshToken) }
            }
        }
    }

    /**
     * Stores the tokens, loads the account and tells the app; an empty token is ignored.
     */
    fun onTokenReceived(token: String?, refreshToken: String?) {
        if (finished || token.isNullOrEmpty()) {
            return
        }
        TokenHelper.saveTokens(token, refreshToken ?: "")
        UcAccountHelper.fetchUcAccount()
        RxBus.getDefault().send(Any(), "user_login_success")
        finish(Activity.RESULT_OK)
    }

    /**
     * Back goes back in the page's history first; on the first page it closes the screen as
     * cancelled.
     */
    fun goBack() {
        val page = webViewModel
        if (page != null && page.canGoBack2()) {
            page.goBack2()
        } else {
            finish(Activity.RESULT_CANCELED)
        }
    }

    private fun finish(resultCode: Int) {
        finished = true
        val activity = context as Activity
        activity.setResult(resultCode, Intent().putExtra("FromIndex", fromIndex))
        activity.finish()
    }

    companion object {
        /** Path of the sign-in page on the API host. */
        const val SIGN_IN_PATH = "signin"
    }
}
