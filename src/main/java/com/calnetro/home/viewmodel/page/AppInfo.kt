package com.calnetro.home.viewmodel.page

import app.config.env.AppConfig
import com.calnetro.common.url.HelpUrls

/**
 * Pages of the pool's site that the home screens open.
 */
object AppInfo {

    /** The Smart mining agreement, in the app's language. */
    @JvmStatic
    fun getAgreementUrl(): String = AppConfig.getHostUrl() + "agreement/smart?lang=" + HelpUrls.getLocale()
}
