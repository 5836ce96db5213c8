/*
 * Attaches a "coinType" header to outgoing OkHttp requests and keeps a stored coinType in step
 * with sub-account info responses. Requests are routed in a fixed order. A non-empty accessKey
 * parameter takes the header from the matching local watcher. A sub-account info URL may have the
 * header stripped, and its response then rewrites or clears the "coinType" entry in Config. Any
 * other request with a puid copies that Config entry into the header. Config is the shared state,
 * so later puid requests carry whatever the last sub-account info response stored.
 */
package com.calnetro.common.base

import app.config.env.AppConfig
import app.common.router.key.CoinKey
import com.calnetro.common.AppLogger
import com.calnetro.common.common.expand.readBodyString
import com.calnetro.common.LocalWatcherHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.galvafen.library.Config
import io.galvafen.utils.util.json.Gsons
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class CoinTypeInterceptor : Interceptor {

    /**
     * Result of a JSON lookup; parameterValue can be set to an empty string while hasParameter
     * stays false.
     */
    data class ParameterResult(
        var hasParameter: Boolean = false,
        var parameterValue: String? = null
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        AppLogger.logDebug("CoinTypeInterceptor", "url: " + request.url)
        val url = request.url
        return when {
            // Checked first, so a sub-account info request that also has an accessKey goes through
            // this branch and never updates Config.
            hasAccessKey(request) -> {
                val builder = request.newBuilder()
                val accessKey = getParameterValue(request, "accessKey")
                // If the value lookup yields null, the request goes on unchanged.
                return if (accessKey != null) {
                    addCoinTypeByAccessKey(builder, accessKey)
                    chain.proceed(builder.build())
                } else {
                    chain.proceed(request)
                }
            }
            isSubAccountInfoUrl(url) -> {
                // Keep the coinType header only when the request has a puid and already carries it
                val puid = hasPuid(request)
                // && binds tighter than ||, so the header is removed in every case except puid
                // present with a non-empty header; with no puid it is removed even when set.
                if (puid && hasCoinTypeHeader(request).not() || puid.not()) {
                    request = request.newBuilder().removeHeader("coinType").build()
                }
                val response = chain.proceed(request)
                // Config is updated before the response is handed back, so the caller's next
                // requests already see the new coinType.
                updateCoinTypeFromResponse(response)
                return response
            }
            else -> {
                if (hasPuid(request)) {
                    val builder = request.newBuilder()
                    addCoinTypeFromConfig(builder)
                    request = builder.build()
                }
                val response = chain.proceed(request)
                return response
            }
        }
    }

    private fun addCoinTypeByAccessKey(builder: Request.Builder, accessKey: String) {
        // Uses the first watcher whose accessKey matches; with no match or a null coinType no
        // header is added.
        LocalWatcherHelper.getWatchers().find { it.accessKey == accessKey }?.let {
            it.coinType?.let { coinType ->
                builder.addHeader("coinType", coinType)
            }
        }
    }

    private fun hasAccessKey(request: Request): Boolean {
        return hasParameter(request, "accessKey")
    }

    private fun hasPuid(request: Request): Boolean {
        return hasParameter(request, "puid")
    }

    private fun hasCoinTypeHeader(request: Request): Boolean {
        return request.headers["coinType"].isNullOrEmpty().not()
    }

    private fun isSubAccountInfoUrl(url: HttpUrl): Boolean {
        // Plain substring test on the full URL, so any URL containing base URL plus
        // "subaccount/info" matches, including longer paths.
        return url.toString().contains(AppConfig.baseUrl() + "subaccount/info")
    }

    /**
     * Only GET query strings and POST bodies are inspected; every other method reports the
     * parameter as absent.
     */
    private fun hasParameter(request: Request, parameterName: String): Boolean {
        return when (request.method) {
            "GET" -> {
                !request.url.queryParameter(parameterName)
                    .isNullOrEmpty()
            }
            "POST" -> {
                // Bodies that are neither form nor multipart are read as JSON; a null body counts
                // as absent.
                val body = request.body
                return when (body) {
                    is FormBody -> hasFormParameter(body, parameterName)
                    is MultipartBody -> hasMultipartParameter(body, parameterName)
                    else -> {
                        //当做是application/json
                        parseJsonParameter(request.newBuilder().build().body ?: return false, parameterName).hasParameter
                    }
                }
            }
            else -> false
        }
    }

    private fun getParameterValue(request: Request, parameterName: String): String? {
        return when (request.method) {
            "GET" -> {
                request.url.queryParameter(parameterName)
            }
            "POST" -> {
                val body = request.body
                when (body) {
                    is FormBody -> getFormValue(body, parameterName)
                    is MultipartBody -> getMultipartValue(body, parameterName)
                    else -> {
                        //当做是application/json
                        getJsonParameterValue(request.newBuilder().build().body ?: return null, parameterName)
                    }
                }
            }
            else -> null
        }
    }

    private fun hasFormParameter(body: FormBody, parameterName: String): Boolean {
        for (i in 0 until body.size) {
            // Compares encoded names and treats an empty value as absent, so "puid=" does not
            // count.
            if (body.encodedName(i) == parameterName && body.encodedValue(i).isNotEmpty()) {
                return true
            }
        }
        return false
    }

    private fun hasMultipartParameter(body: MultipartBody, parameterName: String): Boolean {
        // Only parts whose own body is a FormBody are searched; plain text parts are not.
        return body.parts.filter { it.body is FormBody && hasFormParameter(it.body as FormBody, parameterName) }.isNotEmpty()
    }

    private fun getFormValue(body: FormBody, parameterName: String): String? {
        for (i in 0 until body.size) {
            if (body.encodedName(i) == parameterName && body.encodedValue(i).isNotEmpty()) {
                // Returns the still URL-encoded value, so an accessKey is matched against watchers
                // in encoded form.
                return body.encodedValue(i)
            }
        }
        return null
    }

    private fun getMultipartValue(body: MultipartBody, parameterName: String): String? {
        // Uses the same test as hasMultipartParameter to pick the part, so getFormValue finds the
        // value in it.
        val formBody = body.parts.find { it.body is FormBody && hasFormParameter(it.body as FormBody, parameterName) }?.body as FormBody
        return getFormValue(formBody, parameterName)
    }

    private fun parseJsonParameter(body: RequestBody, parameterName: String): ParameterResult {
        val bean = ParameterResult()
        try {
            val buffer = Buffer()
            // The body is copied into a buffer so its text can be parsed.
            body.writeTo(buffer)
            val jsonObject = Gsons.fromJson(buffer.readUtf8(), JsonObject::class.java)
            if (jsonObject.has(parameterName)) {
                // asString throws for objects, arrays and JSON null; the catch below then leaves
                // the defaults. A number such as 123 yields "123".
                val value = jsonObject.get(parameterName).asString
                bean.hasParameter = !value.isNullOrEmpty()
                bean.parameterValue = value
            } else {
                bean.hasParameter = false
            }
        } catch (e: Exception) {
        }
        return bean
    }

    private fun getJsonParameterValue(body: RequestBody, parameterName: String): String? {
        return parseJsonParameter(body, parameterName).parameterValue
    }

    private fun addCoinTypeFromConfig(builder: Request.Builder) {
        // Adds nothing until a sub-account info response has stored a value.
        if (Config.containsKey("coinType")) {
            val coinType = Config.getString("coinType")
            AppLogger.logDebug("CoinTypeInterceptor", "coinType is exist, addHeader " + "coinType value " + coinType)
            builder.addHeader("coinType", coinType)
        }
    }

    private fun updateCoinTypeFromResponse(response: Response) {
        val bodyString = response.readBodyString()

        // An unparsable body leaves Config untouched.
        val jsonObject = try {
            Gson().fromJson(bodyString, JsonObject::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        // Config changes only when "data" is a JSON object; other shapes keep the stored value.
        if (jsonObject.has(CoinKey.DATA) && jsonObject.get(CoinKey.DATA).isJsonObject) {
            val member = jsonObject.getAsJsonObject(CoinKey.DATA)
            val coinType = member["coinType"]?.asString
            // A missing or empty coinType clears the stored value, so later puid requests get no
            // header.
            if (coinType.isNullOrEmpty()) {
                AppLogger.logDebug("CoinTypeInterceptor", "coinType is null, remove coinType")
                Config.remove("coinType")
            } else {
                AppLogger.logDebug("CoinTypeInterceptor", "coinType is not null, put coinType value " + coinType)
                Config.putString("coinType", coinType)
            }
        }
    }
}
