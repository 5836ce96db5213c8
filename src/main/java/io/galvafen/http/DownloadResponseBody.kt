/*
 * Wraps a ResponseBody, passing its length and type through unchanged and exposing its source
 * through a ForwardingSource whose read only delegates.
 */
package io.galvafen.http

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

class DownloadResponseBody(var responseBody: ResponseBody) : ResponseBody() {
    lateinit var bufferedSource : BufferedSource
    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // The wrapping source is built on the first call and the same buffered source is returned
        // afterwards, so repeated calls never wrap the underlying source twice.
        if (!this::bufferedSource.isInitialized) {
            bufferedSource = object : ForwardingSource(responseBody.source()) {
                override fun read(sink: Buffer, byteCount: Long): Long {
                    return super.read(sink, byteCount)
                }
            }.buffer()
        }
        return bufferedSource
    }
}
