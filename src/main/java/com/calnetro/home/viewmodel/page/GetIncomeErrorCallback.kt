/*
 * Handles a failed sub-account income request. Stale errors only end the pull-to-refresh, and
 * watcher auth errors unlink the observer. Other errors go to RetryCounter with a re-request and a
 * refresh fallback.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.unAuthWatcher
import kotlin.jvm.internal.Ref
import com.calnetro.home.viewmodel.page.RetryCounter

internal class GetIncomeErrorCallback(
        val viewModel: PageMinepoolViewModel,
        val puid: String,
        val grinAlgorithm: String,
        private val hasIncomeError: Ref.BooleanRef,
        val accessKey: String,
        val isLoop: Boolean) : (BTCException) -> Unit {

    override fun invoke(it: BTCException) {
        if (puid != viewModel.currentPuid || !grinAlgorithm.equals(viewModel.grinAlgorithm, ignoreCase = false)) {
            // Even a stale error ends the refresh, so the layout is not left in its refreshing
            // state.
            viewModel.refreshLayout.finishRefresh()
            return
        }
        // NOTE: 如果是观察者，取消关联观察者
        if (unAuthWatcher(it) && viewModel.isWatcher()) {
            viewModel.removeObserverLink(it.msg)
        } else {
            RetryCounter.retryWithDelay("getIncome", GetIncomeRetryAction(this), GetIncomeRefreshAction(this))
        }
        // Set after either branch; a GetIncomeThrowableConsumer holding the same BooleanRef skips
        // scheduling its own retry once this is true.
        hasIncomeError.element = true
    }
}
