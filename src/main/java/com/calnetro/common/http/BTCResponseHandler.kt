/*
 * Converts a stream of BTCResponse envelopes into their payloads: errorNumber exactly 0 emits
 * data, any other value or null becomes a BTCException, and every error, business or transport, is
 * translated, saved as an ErrorEntity in the local database and re-emitted.
 */
package com.calnetro.common.http

import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.ErrorType
import com.calnetro.common.entity.general.BTCResponse
import com.calnetro.common.entity.general.ErrorEntity
import com.calnetro.common.http.callback.Result
import io.galvafen.ggcache.database.helper.base.BaseBoxHelper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class BTCResponseHandler<T>(private val creators: List<Result<BTCException>> = emptyList()) :
    ObservableTransformer<BTCResponse<T>, T> {

    /**
     * Built once per handler, on first use, with the constructor's creators registered in order.
     */
    private val exceptionFactory: BTCExceptionTranslator by lazy {
        BTCExceptionTranslator().apply {
            creators.forEach { addCreator(it) }
        }
    }

    private fun getExceptionTranslator(): BTCExceptionTranslator {
        return exceptionFactory
    }

    /**
     * 业务层错误转换
     */
    private fun toObservable(response: BTCResponse<T>): Observable<T> {
        val data = response.data
        val errorNumber: Int? = response.errorNumber
        // Example: errorNumber 0 emits data; 1001 or a missing number emits ERROR_NO_ERROR
        // carrying that number, with errMsg as both message fields.
        return if (errorNumber == null || errorNumber != 0) {
            Observable.error(BTCException(ErrorType.ERROR_NO_ERROR, response.errorNumber, response.errMsg, response.errMsg))
        } else {
            Observable.just(data)
        }
    }

    override fun apply(upstream: Observable<BTCResponse<T>>): ObservableSource<T> {
        // Because observeOn comes first, unwrapping, translation and the database write all run on
        // the Android main thread.
        return upstream.observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                toObservable(it)
            }
            .onErrorResumeNext(Function<Throwable, ObservableSource<T>> { _throwable ->
                val error = getExceptionTranslator().translate(_throwable)
                //将异常的具体信息保存到本地数据库
                val entity = ErrorEntity()
                entity.content = "url = ${error?.url} " +
                    "\ndetail = ${error?.detail} " +
                    "\nmessage = ${error?.message} " +
                    "\n"
                BaseBoxHelper.box(ErrorEntity::class.java).put(entity)
                // translate never returns null, since its fallback always builds a value.
                Observable.error(error!!)
            })
    }
}
