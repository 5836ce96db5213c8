/*
 * Builds a screen with a header, made of a back button and a bold title, and a web view, then
 * loads the account settings page into it. onViewAttached binds both parts to the view's include
 * layouts and keeps the WebPageViewModel. handleBackPressed later uses it to step back through the
 * page history before finishing the activity. A back press that arrives before onViewAttached
 * finds no web model and finishes at once.
 */
package com.calnetro.app.feature.mine.viewmodel

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import app.config.env.AppConfig
import com.calnetro.app.android.R
import com.calnetro.common.BgRes
import com.calnetro.common.ColorRes
import com.calnetro.common.DimenRes
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.viewmodel.activity.base.BaseActivityViewModel
import com.calnetro.common.viewmodel.webview.WebPageViewModel
import io.galvafen.utils.common.ResHelper
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.vmodel.ViewModelHelper

/** The account settings web page of the signed-in user, in the app's browser view. */
class AccountSettingsModel : BaseActivityViewModel() {

    /**
     * Null until onViewAttached has run.
     */
    private var webViewModel: WebPageViewModel? = null

    override fun onViewAttached(view: View?) {
        val binding = getView().binding
        val header = HeaderViewModel.Builder()
            .appendItemLeft(HeaderItemViewModel.BackItemViewModel(getView().activity).action({ handleBackPressed() }).apply {
                drawableRes(BgRes.ic_back)
            })
            .appendItemCenter(HeaderItemViewModel.TitleItemViewModel(ResHelper.getString(R.string.appbind1_mine_account_settings)).apply {
                textColorRes(ColorRes.header_title_color)
                fontRes(DimenRes.header_title_size)
                textStyle(Typeface.BOLD)
            })
            .background(ColorRes.header_background)
            .build()
        ViewModelHelper.bind(binding.headerInclude, this, header)
        val web = WebPageViewModel()
        // Stored before the page loads, so back presses during loading can already step back
        // within the page.
        webViewModel = web
        ViewModelHelper.bind(binding.webviewInclude, this, web)
        // pageUrl appends its path to the host with no separator, so the host value must supply
        // any slash between them.
        web.loadUrl2(pageUrl())
    }

    /** The page's address: the host's account settings page in the app's language. */
    fun pageUrl(): String = AppConfig.getHostUrl() + "account/settings?lang=" + LocaleManager.getLanguageCode() + "&from=android"

    /** Back goes back within the page first, and leaves the screen from its first page. */
    fun handleBackPressed() {
        // Copied to a local so the null check and the calls act on one value of this var.
        val web = webViewModel
        if (web != null && web.canGoBack2()) {
            web.goBack2()
        } else {
            (context as Activity).finish()
        }
    }
}
