/*
 * Provides OkHttp helpers that copy the chain's request into a builder and read a response body as
 * UTF-8 text.
 */
package com.calnetro.common.common.expand

import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

fun Interceptor.Chain.newRequestBuilder(): Request.Builder {
    return request().newBuilder()
}

fun getResponseReadCharset() = Charset.forName("UTF-8")

fun Response.readBodyString(): String? {
    val bufferedSource = body?.source()
    // Requesting Long.MAX_VALUE buffers the whole body. Reading from a clone of the buffer leaves
    // the original unread for later consumers.
    bufferedSource?.request(Long.MAX_VALUE)
    return bufferedSource?.buffer()?.clone()?.readString(getResponseReadCharset())
}
