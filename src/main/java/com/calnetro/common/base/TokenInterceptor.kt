/*
 * Adds token, language and platform headers to outgoing OkHttp requests and checks each response
 * for error codes that trigger a token refresh. intercept first checks the skip list, then
 * getToken chooses the token, proceedWithHeaders builds and sends the request, and finally the
 * response body is parsed for err_no. The skip list is built once at construction and changes only
 * when refreshSkipUrls is called.
 */
package com.calnetro.common.base

import com.calnetro.common.AppLogger
import com.calnetro.common.common.expand.newRequestBuilder
import com.calnetro.common.common.expand.readBodyString
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.url.AppParamsUrls
import com.calnetro.common.url.HelpUrls
import com.calnetro.common.url.ShareHistoryUrls
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@NBSInstrumented
class TokenInterceptor : Interceptor {
    private val funcList = listOf(
            { HelpUrls.getHelpArticlesUrl() },
            { HelpUrls.getDocUrl() },
            { "exchange-rate" },
            { "cas/jwt/refresh-user-token" },
            { "coins-income" },
            { "pool/multi-coin-stats" },
            { ShareHistoryUrls.getShareHistoryMergeUrl() },
            { "pool/lucky/merge" },
            { AppParamsUrls.getAppParamsUrl() }
    )

    /**
     * Holds URL substrings; a request whose URL contains any of them is forwarded without added
     * headers or response checks.
     */
    private var skipUrls: List<String> = ArrayList()

    init {
        skipUrls = buildSkipUrls()
    }

    /**
     * URL fragments for which observer mode still sends the regular JWT instead of the current
     * account's token.
     */
    fun getPublicPaths(): List<String> = listOf(
            "account/sub-account/algorithms/morelist",
            "account/sub-account/hashrate-miners",
            "alert/list/merge",
            "alert/read",
            "account/earn-stats",
            "worker/stats",
            "worker/share-history",
            "worker/groups")

    /**
     * Helper-supplied entries are read when the list is built, so later changes to them are not
     * seen until it is rebuilt.
     */
    fun buildSkipUrls(): List<String> = listOf(
            HelpUrls.getHelpArticlesUrl(),
            HelpUrls.getDocUrl(),
            "https://explorer.pool.example/chain/app/index/block/list",
            "https://explorer.pool.example/stats/app/pool/top",
            "https://explorer.pool.example/stats/coin/simple",
            "pool/multi-coin-stats",
            "coins-income",
            "pool/lucky/merge",
            "exchange-rate",
            ShareHistoryUrls.getShareHistoryMergeUrl(),
            AppParamsUrls.getAppParamsUrl(),
            "public/watcher/others-list/merge",
            "cas/jwt/refresh-user-token"
    )

    /**
     * In observer mode, a URL containing none of the public paths gets the current account's
     * token; otherwise TokenHelper's JWT is used, so a worker/stats request in observer mode
     * carries the JWT.
     */
    fun getToken(chain: Interceptor.Chain): String? {
        if (!getPublicPaths().any { chain.request().url.toString().indexOf(it) != -1
                } && CurrentAccountHelper.instance.isObserverMode()) {
            return CurrentAccountHelper.instance.getToken()
        }

        return TokenHelper.getJwt()
    }

    fun proceedWithHeaders(jwt: String, requestBuilder: Request.Builder, chain: Interceptor.Chain): Response {
        // A blank token sends no Authorization header, but the language and platform headers are
        // added in every case.
        if (jwt.isNotBlank()) {
            requestBuilder.addHeader("Authorization", jwt)
        }
        requestBuilder.addHeader("Accept-Language", LocaleManager.getLanguageCode())
        requestBuilder.addHeader("platform", "android")

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Needed after URL helper values change, since skipUrls otherwise keeps the values captured at
     * construction.
     */
    fun refreshSkipUrls() {
        skipUrls = buildSkipUrls()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Matching is by substring anywhere in the full URL, so a URL ending in exchange-rate?x=1
        // passes through unchanged.
        if (skipUrls.any { chain.request().url.toString().indexOf(it) != -1 }) {
            return chain.proceed(chain.request())
        }

        val jwt = getToken(chain)!!
        val requestBuilder = chain.newRequestBuilder()

        // 在需要验证的接口的 header 里加上 token
        val response = proceedWithHeaders(jwt, requestBuilder, chain)

        try {
            AppLogger.logDebug("response url", chain.request().url.toString())
            AppLogger.logDebug("response = ", response.readBodyString())
            // The body is parsed as a JSON object, and its err_no field is compared as a string.
            val json = Gson().fromJson(response.readBodyString(), JsonObject::class.java)
            when (json.get("err_no").asString) {
                "20001", "20011" -> {
                    // Either listed code asks TokenHelper to refresh, passing the URL that
                    // returned it; the current response is still returned unchanged.
                    TokenHelper.refreshAccessToken(chain.request().url.toString())
                }
            }
        } catch (e: Exception) {
        }
        return response
    }
}
