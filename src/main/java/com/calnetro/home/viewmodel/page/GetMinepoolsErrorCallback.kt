/*
 * Handles a failed group list request. Watcher auth errors remove the observer link, and other
 * errors go to RetryCounter under getMinepools with a re-request and a no-op fallback.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.unAuthWatcher
import com.calnetro.home.viewmodel.page.RetryCounter

internal class GetMinepoolsErrorCallback(
        val viewModel: PageMinepoolViewModel,
        val puid: String,
        val grinAlgorithm: String,
        val accessKey: String) : (BTCException) -> Unit {

    override fun invoke(it: BTCException) {
        // A stale error is dropped without retry, for example from a callback built for puid A
        // after the user switched to B.
        if (puid != viewModel.currentPuid || !grinAlgorithm.equals(viewModel.grinAlgorithm, ignoreCase = false)) {
            return
        }
        // NOTE: 如果是观察者，取消关联观察者
        if (unAuthWatcher(it) && viewModel.isWatcher()) {
            viewModel.removeObserverLink(it.msg)
        } else {
            RetryCounter.retryWithDelay("getMinepools", GetMinepoolsRetryAction(this), GetMinepoolsNoopAction)
        }
    }
}
