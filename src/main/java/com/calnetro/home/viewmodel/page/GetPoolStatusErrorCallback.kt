/*
 * Handles a failed pool status request. Watcher auth errors remove the observer link, and other
 * errors go to RetryCounter under getPoolStatus with a re-request and a no-op fallback.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.unAuthWatcher
import com.calnetro.home.viewmodel.page.RetryCounter

internal class GetPoolStatusErrorCallback(
        val viewModel: PageMinepoolViewModel,
        val puid: String,
        val grinAlgorithm: String,
        val accessKey: String) : (BTCException) -> Unit {

    override fun invoke(it: BTCException) {
        // Drop the error if the user has since switched puid or algorithm, because retrying would
        // fetch status for a selection no longer shown.
        if (puid != viewModel.currentPuid || !grinAlgorithm.equals(viewModel.grinAlgorithm, ignoreCase = false)) {

            return
        }
        // NOTE: 如果是观察者，取消关联观察者
        if (unAuthWatcher(it) && viewModel.isWatcher()) {
            viewModel.removeObserverLink(it.msg)
        } else {
            RetryCounter.retryWithDelay("getPoolStatus", GetPoolStatusRetryAction(this), GetPoolStatusNoopAction)
        }
    }
}
