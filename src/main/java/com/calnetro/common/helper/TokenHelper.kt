/*
 * Holds the JWT and refresh token in memory, persists them in Config and mirrors them into the API
 * host's cookie map. refreshAccessToken asks the user API for new tokens, reads them from
 * Set-Cookie headers and stores them through saveTokens. On failure it retries through
 * RetryLimiter under "reacquireToken", and it signs out and calls navigate with the sign-in path
 * when retries run out or errNo is 1016. isTokenExpired uses the exp claim to decide whether a
 * refresh is due.
 */
package com.calnetro.common.helper

import android.util.Base64

import cn.jpush.android.api.JPushInterface

import app.config.env.AppConfig.ApiConfig2
import app.base.AppContext2
import com.calnetro.common.CookiesHelper
import com.calnetro.common.remote.api.UserApi
import com.calnetro.common.auth.RefreshTokenParam
import com.google.gson.JsonObject

import io.galvafen.library.Config
import io.galvafen.log.Logger
import io.galvafen.utils.util.Strings
import io.galvafen.utils.util.json.Gsons
import io.reactivex.subjects.PublishSubject

object TokenHelper {

    @Volatile
    private var jwt: String? = null

    private var refreshToken: String? = null

    /**
     * Makes both refresh methods run one at a time.
     */
    private val refreshLock = Any()

    init {
        PublishSubject.create<String>()
        // Loads the persisted tokens when the object is first used, which also writes them into
        // the host cookies.
        setJwt(Config.getString("jwt"))
        setRefreshToken(Config.getString("refreshToken"))
        Config.getString("access_key")
    }

    // Each header looks like "name=value; Path=...": keep the value of the first pair
    private fun parseSetCookies(headers: List<String>) {
        var jwtToken = ""
        var refreshToken = ""
        for (header in headers) {
            if (header.contains(jwtTokenKey)) {
                // For "user-jwt-token=abc; Path=/" this gives "abc"; a later matching header
                // overwrites an earlier one.
                jwtToken = header.split(";")[0].split("=")[1]
            }
            if (header.contains(refreshTokenKey)) {
                refreshToken = header.split(";")[0].split("=")[1]
            }
        }

        // Tokens are saved only when both were found, so a response carrying just one changes
        // nothing.
        if (Strings.isNotEmpty(jwtToken) && Strings.isNotEmpty(refreshToken)) {
            saveTokens(jwtToken, refreshToken)
        }
    }

    private const val jwtTokenKey = "user-jwt-token"
    private const val refreshTokenKey = "user-refresh-token"

    private fun retryRefreshToken(url : String) {
        // The repeat action re-enters refreshAccessToken, which calls back here on another
        // failure, so the loop ends on success, which resets the count, or at sign-out.
        RetryLimiter.retry("reacquireToken", {
            refreshAccessToken(url)
        }, {
            logout()
            navigate("/common/signin")
        })
    }

    private fun setJwt(jwt: String?) {
        this.jwt = jwt
        val cookies = CookiesHelper.getHostCookies(ApiConfig2.getHost())
        // A null or empty value removes the cookie instead of storing a blank one.
        if (jwt == null || jwt.isEmpty()) {
            cookies.remove(jwtTokenKey)
        } else {
            cookies.put(jwtTokenKey, jwt)
        }
    }

    private fun setRefreshToken(refreshToken: String?) {
        this.refreshToken = refreshToken
        val cookies = CookiesHelper.getHostCookies(ApiConfig2.getHost())
        if (refreshToken == null || refreshToken.isEmpty()) {
            cookies.remove(refreshTokenKey)
        } else {
            cookies.put(refreshTokenKey, refreshToken)
        }
    }

    fun getJwt(): String {
        return jwt ?: return ""
    }

    fun getRefreshToken(): String? {
        return refreshToken
    }

    fun createTokenHolder(): RefreshTokenParam {
        return RefreshTokenParam(getRefreshToken())
    }

    fun refreshAccessToken(url: String) {
        synchronized(refreshLock) {
            try {
                val execute = UserApi.INSTANCE.refreshToken().execute()
                val entity = execute.body()
                // Success needs both an HTTP success status and errNo 0 in the body.
                if (execute.isSuccessful && execute.body()?.errNo == 0
                ) {
                    val headers = execute.raw().headers("Set-Cookie")
                    parseSetCookies(headers)
                    RetryLimiter.resetRetry("reacquireToken")
                } else {
                    // Error 1016 signs out at once; any other error code, or a response without a
                    // body, goes through the limited retries.
                    if (entity?.errNo != 1016) {
                        retryRefreshToken(url)
                    }else{
                        logout()
                        navigate("/common/signin")
                    }
                }
            } catch (i: Exception) {
                // Network or parsing failures take the same limited retry path as an error
                // response.
                Logger.e("获取token失败 -> $i")
                retryRefreshToken(url)
            }
        }
    }

    fun refreshTokenOnce() {
        // Makes a single attempt with no retry, no sign-out and no counter change; a failure is
        // only logged.
        synchronized(refreshLock) {
            try {
                val execute = UserApi.INSTANCE.refreshToken().execute()
                if (execute.isSuccessful && execute.body()?.errNo == 0
                ) {
                    val headers = execute.raw().headers("Set-Cookie")
                    parseSetCookies(headers)
                }
            } catch (i: Exception) {
                Logger.e("获取token失败 -> $i")
            }
        }
    }

    fun saveTokens(jwt: String, refreshToken: String) {
        // The tokens are persisted first so that a restart reloads them, then applied in memory
        // and to the cookies.
        Config.putString("jwt", jwt)
        Config.putString("refreshToken", refreshToken)
        setJwt(jwt)
        setRefreshToken(refreshToken)
    }

    fun logout() {
        JPushInterface.deleteAlias(AppContext2.getInstance(), 2)
        // Empty strings clear the fields and cookies, and the now-empty fields are then persisted,
        // so the next start also loads no tokens.
        setJwt("")
        setRefreshToken("")
        Config.putString("jwt", jwt)
        Config.putString("refreshToken", refreshToken)
    }

    // Reads "exp" from the JWT payload; Long.MAX_VALUE when it cannot be read
    fun getExpireTime(): Long {
        var expireTime = Long.MAX_VALUE
        val token = jwt
        if (token != null) {
            // The payload is the second dot-separated part, for example "b" in "a.b.c", encoded as
            // unpadded base64url.
            val parts = token.split('.')
            if (parts.size >= 2) {
                try {
                    val bytes = Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                    val json = String(bytes, Charsets.UTF_8)
                    val jsonObject = Gsons.fromJson(json, JsonObject::class.java)
                    if (jsonObject.has("exp")) {
                        // exp is read as seconds since the epoch, as JWT defines it.
                        expireTime = jsonObject.get("exp").asLong
                    }
                } catch (e: Exception) {
                    // malformed token: keep the default
                }
            }
        }
        return expireTime
    }

    // Expired or expiring within the next 30 minutes
    fun isTokenExpired(): Boolean {
        val exp = getExpireTime()
        // With exp 1,000,000 and now 998,300 s, 1,000,000 − 1,800 = 998,200 ≤ 998,300, so the
        // token counts as expired; an empty jwt or an unreadable exp never does.
        return Strings.isNotEmpty(jwt) && (exp - 30 * 60) <= System.currentTimeMillis() / 1000
    }
}
