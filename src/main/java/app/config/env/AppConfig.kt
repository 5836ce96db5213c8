package app.config.env

import android.content.pm.ApplicationInfo
import com.calnetro.app.android.R
import io.galvafen.library.BaseApp

/**
 * The app's server setting. The API host is the string resource api_host unless the system
 * property api.host is set, which is how the start command and the tests point the app at the
 * pool server stand-in. Every base URL of the app is derived from that one host.
 */
object AppConfig {

    private const val apiPath = "/api"

    @JvmStatic
    fun getHost(): String =
        (System.getProperty("api.host") ?: BaseApp.me().getString(R.string.api_host)).trimEnd('/')

    @JvmStatic
    fun getApiPath(): String = apiPath

    @JvmStatic
    fun getHostUrl(): String = getHost() + "/"

    @JvmStatic
    fun getAppId(): String = BaseApp.me().getString(R.string.api_app_id)

    @JvmStatic
    fun getApiBaseUrl(): String = getHost() + apiPath + "/"

    @JvmStatic
    fun baseUrl(): String = getApiBaseUrl()

    @JvmStatic
    fun getImageBaseUrl(): String = getHost() + "/images/"

    @JvmStatic
    fun getVersionName(): String {
        val app = BaseApp.me()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun isDebug(): Boolean = BaseApp.me().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun getChannel(): String = BaseApp.me().getString(R.string.api_channel)

    /**
     * The API's own URLs.
     */
    object ApiConfig2 {
        @JvmStatic
        fun getBaseUrl(): String = getApiBaseUrl()

        @JvmStatic
        val currentUrl: String
            get() = getApiBaseUrl()

        /** The host the API's cookies are kept for. */
        @JvmStatic
        fun getHost(): String = AppConfig.getHost()

        @JvmStatic
        fun getSecondAuthUrl(): String = getHostUrl() + "account/second-auth"

        @JvmStatic
        fun getHelpCenterUrl(): String = getHostUrl() + "help?lang="
    }
}
