package com.calnetro.app.api

/**
 * A value that a view model publishes to its screen: the [status] of the request, the [data] it
 * carries (an error may carry cached data too), a [message] to show and the server's error
 * number [errNo] (or one of [ApiErrorCode]).
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errNo: Int? = null
) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /** Data read from the local cache. */
        @JvmStatic
        fun <T> successCache(data: T?): Resource<T> = Resource(Status.LOCAL, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> error(data: T? = null, message: String? = null, errorCode: Int? = null): Resource<T> =
            Resource(Status.ERROR, data, message, errorCode)

        /** An error that carries only its message. */
        @JvmStatic
        fun <T> error(errorMsg: String?): Resource<T> = Resource(Status.ERROR, null, errorMsg)

        /** The request itself failed (no answer from the server). */
        @JvmStatic
        fun <T> failed(data: T?, message: String?): Resource<T> = Resource(Status.FAILURE, data, message)
    }

    /** The same factories under the name some callers use. */
    object ResourceFactory {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Companion.success(data)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> = Companion.loading(data)

        @JvmStatic
        @JvmOverloads
        fun <T> error(data: T? = null, message: String? = null, errorCode: Int? = null): Resource<T> =
            Companion.error(data, message, errorCode)

        @JvmStatic
        fun <T> error(errorMsg: String?): Resource<T> = Companion.error(errorMsg)
    }
}
