/*
 * Sets up the app's HTTP stack in three steps run in order: buildStrategy collects host, API path,
 * version, channel, debug flag and the WebView user agent into an ApiStrategy; buildConfigBuilder
 * turns that strategy into an ApiConfig.Builder whose OkHttp client uses the platform's default
 * TLS trust and 30-second timeouts; init adds the interceptor chain to the built ApiConfig before
 * passing it to ApiManager.init. The same strategy feeds every step.
 */
package com.calnetro.common.http

import android.app.Application
import android.webkit.WebSettings
import app.config.env.AppConfig
import app.base.AppContext2
import com.calnetro.common.base.ApiSignInterceptor
import com.calnetro.common.base.CoinTypeInterceptor
import com.calnetro.common.base.TokenInterceptor
import com.calnetro.common.manager.LocaleManager
import com.readystatesoftware.chuck.ChuckInterceptor
import io.galvafen.http.config.factory.ApiInterceptors
import io.galvafen.http.core.ApiConfig
import io.galvafen.http.core.ApiManager
import io.galvafen.http.core.ApiStrategy
import io.reactivex.functions.Function
import okhttp3.OkHttpClient
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object ApiConfigurator {

    /**
     * build api strategy
     */
    fun buildStrategy(context: Application): ApiStrategy {
        return ApiStrategy.Builder(context)
            .setBaseUrl(AppConfig.getHost() + AppConfig.getApiPath() + "/")
            .setAppVersionName(AppConfig.getVersionName())
            .setDebug(AppConfig.isDebug())
            .setAppChannel(AppConfig.getChannel())
            .setUserAgent(getUserAgent(context))
            .build()
    }

    /**
     * init api config
     *
     * @return [ApiConfig.Builder]
     */
    fun buildConfigBuilder(apiStrategy: ApiStrategy): ApiConfig.Builder {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trusted CA certificates, so
        // no extra certificates are added.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // Throws IllegalStateException unless the platform gives exactly one trust manager and it
        // is an X509TrustManager, because OkHttp's sslSocketFactory needs that single manager
        // alongside the factory.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
            "Unexpected default trust managers:" + trustManagers.contentToString()
        }
        val trustManager = trustManagers[0] as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        // The context uses the same trust manager that is later passed to OkHttp, so the socket
        // factory and manager agree.
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        val sslSocketFactory = sslContext.socketFactory
        return ApiConfig.Builder(apiStrategy)
                .applyOKHttp(SslOkHttpConfigurer(sslSocketFactory, trustManager))
    }

    /**
     * init [ApiConfig]
     *
     * @param apiConfig
     * @param apiStrategy
     */
    fun init(apiStrategy: ApiStrategy, apiConfig: ApiConfig) {
        // Interceptors have to be on the config before ApiManager.init receives it.
        addInterceptors(apiConfig, apiStrategy)
        ApiManager.init(apiConfig)
    }

    /**
     * add interceptor
     *
     * @param config   [ApiConfig]
     * @param strategy [ApiStrategy]
     */
    private fun addInterceptors(config: ApiConfig, strategy: ApiStrategy) {
        val _authTokenInterceptor = TokenInterceptor()
        // The one TokenInterceptor instance is shared with LocaleManager and also placed in the
        // chain below.
        LocaleManager.setTokenInterceptor(_authTokenInterceptor)
        // Interceptors are added in the listed order; if any step throws, the exception is only
        // printed, the ones already added stay, the rest are skipped, and init still goes on to
        // ApiManager.init.
        try {
            config.addInterceptor(ChuckInterceptor(AppContext2.getInstance()))
                .addInterceptor(ApiInterceptors.createHttpLoggingInterceptor(strategy))
                .addInterceptor(ApiInterceptors.createDefaultHttpHeaderInterceptor(strategy))
                .addInterceptor(_authTokenInterceptor)
                .addInterceptor(ApiSignInterceptor())
                .addInterceptor(ApiInterceptors.createHttpClientErrorInterceptor())
                .addInterceptor(CoinTypeInterceptor())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Get the User-Agent header for a WebView
     *
     * @return {@link String}
     */
    private fun getUserAgent(application: Application): String {
        return WebSettings.getDefaultUserAgent(application)
    }

    /**
     * Acts as the OkHttp builder hook for applyOKHttp: sets connect, read and write timeouts,
     * installs the TLS factory with its matching trust manager, and keeps the platform's default
     * hostname verifier.
     */
    private class SslOkHttpConfigurer constructor(
        private val factory: SSLSocketFactory,
        private val manager: X509TrustManager
    ) :
        Function<OkHttpClient.Builder, OkHttpClient.Builder> {
        override fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder {
            return builder
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .sslSocketFactory(factory, manager)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
        }
    }

}
