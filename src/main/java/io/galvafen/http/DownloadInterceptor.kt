/*
 * Forwards each request down the OkHttp chain and returns its response, rebuilt unchanged when it
 * has a body.
 */
package io.galvafen.http

import okhttp3.Interceptor
import okhttp3.Response

class DownloadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originResponse = chain.proceed(chain.request())
        return if (originResponse.body != null) {
            originResponse.newBuilder()
                 .build()
        } else {
            // A response without a body is returned exactly as received.
            originResponse
        }

    }

}
