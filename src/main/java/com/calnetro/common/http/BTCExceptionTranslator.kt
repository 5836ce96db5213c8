/*
 * Turns any Throwable from the HTTP layer into a BTCException: it first classifies network, JSON
 * and HTTP-status failures, then lets registered Result creators replace that value, and finally
 * falls back to the throwable itself or an UNKNOWN_ERROR wrapper, logging the result before
 * returning it.
 */
package com.calnetro.common.http

import com.calnetro.common.AppLogger
import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.ErrorType
import com.calnetro.common.http.callback.Result
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import io.galvafen.http.error.exception.ApiErrorException
import org.json.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BTCExceptionTranslator {

    /**
     * Checked in insertion order on every translate; none of them is given the throwable.
     */
    private val creators = ArrayList<Result<BTCException>>()

    /**
     * 网络错误
     */
    private fun toNetworkError(): (Throwable) -> BTCException = {
        BTCException(ErrorType.NETWORK_ERROR, it.message.toString())
    }

    /**
     * JSON异常
     */
    private fun toJsonError(): (Throwable) -> BTCException = {
        BTCException(ErrorType.JSON_ERROR, it.message.toString())
    }

    /**
     * HTTP 400-500 异常
     */
    private fun toHttpError(): (ApiErrorException) -> BTCException = {
        BTCException(ErrorType.HTTP_ERROR, "HttpCode = ${it.code}  msg = ${it.message}")
    }

    private fun isHttpError(e: Throwable): Boolean {
        return e is ApiErrorException
    }

    private fun isJsonError(throwable: Throwable?): Boolean {
        return throwable is JsonParseException || throwable is JsonIOException || throwable is JSONException
    }

    private fun isNetworkError(throwable: Throwable?): Boolean {
        return throwable is UnknownHostException || throwable is SocketTimeoutException || throwable is ConnectException
    }

    /**
     * 添加自定义异常构造工厂
     */
    fun addCreator(creater: Result<BTCException>) {
        creators.add(creater)
    }

    /**
     * 转换异常
     */
    fun translate(throwable: Throwable): BTCException? {
        throwable.printStackTrace()
        var api: BTCException? = when {
            // A SocketTimeoutException with message "timeout" becomes BTCException(NETWORK_ERROR,
            // "timeout"); a null message becomes the text "null" through toString.
            isNetworkError(throwable) -> toNetworkError()(throwable)
            isJsonError(throwable) -> toJsonError()(throwable)
            isHttpError(throwable) -> toHttpError()(throwable as ApiErrorException)
            else -> null
        }
        //使用BTCException自定义构造工厂
        for (creator in creators) {
            if (creator.isSuccess && creator.data != null) {
                api = creator.data
            }
        }
        // Reached only when nothing matched and no creator supplied data; a BTCException, such as
        // one raised by BTCResponseHandler for a non-zero errorNumber, is passed through
        // unchanged.
        if (api == null) {
            //判断是否为BTCException异常
            api = if (throwable is BTCException) throwable else BTCException(ErrorType.UNKNOWN_ERROR, null, throwable.localizedMessage, throwable.message.toString())
        }
        AppLogger.logInfo("httperror", "\n url = ${api?.url} \ndetail = ${api?.detail} \n  message = ${api?.message}", api)
        return api
    }

}
