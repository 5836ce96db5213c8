package com.calnetro.app.api

/**
 * Error numbers that the app itself puts into a [Resource] (the server's own numbers are
 * positive).
 */
object ApiErrorCode {
    @JvmStatic
    val instance: ApiErrorCode
        get() = this

    /** No network and nothing cached: the no-network page. */
    const val errorCode = -1

    /** No network, but cached data is shown. */
    const val notFoundCode = -404

    /** The request failed, but cached data is shown. */
    const val authInvalidCode = -401

    /** The request failed and nothing is cached: the load-failed page. */
    const val authExpiredCode = -403
}
