/*
 * RxJava error consumer for the income request that handles thrown failures. Stale ones end the
 * refresh, and others are handed to RetryCounter with network retry and refresh actions, then
 * logged.
 */
package com.calnetro.home.viewmodel.page

import io.galvafen.log.Logger
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import com.calnetro.home.viewmodel.page.RetryCounter

// NOTE: 获取子账号收益异常时  针对网络问题导致的异常情况延迟重试
internal class GetIncomeThrowableConsumer<T>(
        val viewModel: PageMinepoolViewModel,
        val puid: String,
        val grinAlgorithm: String,
        private val hasIncomeError: Ref.BooleanRef,
        val accessKey: String,
        val isLoop: Boolean) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // Same staleness rule as the BTCException callbacks: a changed puid or algorithm means the
        // result belongs to an old selection.
        if (puid != viewModel.currentPuid || !grinAlgorithm.equals(viewModel.grinAlgorithm, ignoreCase = false)) {
            viewModel.refreshLayout.finishRefresh()
            return
        }

        // Skip when the shared flag shows the BTCException path already handled this failure,
        // avoiding a second retry under the same getIncome key.
        if (!hasIncomeError.element) {
            RetryCounter.retryWithDelay("getIncome", GetIncomeNetworkRetryAction(this), GetIncomeNetworkRefreshAction(this))
            Logger.e(error)
            hasIncomeError.element = false
        }
    }
}
