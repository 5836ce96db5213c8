package com.calnetro.common.base

import okhttp3.Interceptor
import okhttp3.Response
import java.security.MessageDigest

/**
 * Signs every API request: a timestamp header and a SHA-256 digest over the method, the path,
 * the sorted query parameters and that timestamp. The digest takes no key, so anyone can compute
 * it: it tells the server when a request was made, not that the app sent it unaltered.
 */
class ApiSignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val query = url.queryParameterNames.sorted().joinToString("&") { name ->
            url.queryParameterValues(name).joinToString(",") { "$name=${it ?: ""}" }
        }
        val text = listOf(request.method, url.encodedPath, query, timestamp).joinToString("\n")
        val sign = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return chain.proceed(
            request.newBuilder()
                .header("timestamp", timestamp)
                .header("sign", sign)
                .build()
        )
    }
}
