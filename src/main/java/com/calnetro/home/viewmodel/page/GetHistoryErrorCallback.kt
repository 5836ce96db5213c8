/*
 * Handles a failed hashrate history request. Watcher auth errors remove the observer link, and
 * other errors go to RetryCounter with a re-request action and a no-op fallback.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.unAuthWatcher
import com.calnetro.home.viewmodel.page.RetryCounter

internal class GetHistoryErrorCallback(
        val viewModel: PageMinepoolViewModel,
        val puid: String,
        val grinAlgorithm: String,
        val accessKey: String) : (BTCException) -> Unit {

    override fun invoke(it: BTCException) {
        // Ignore errors from a request whose puid or case-sensitive algorithm no longer match the
        // view model's current selection.
        if (puid != viewModel.currentPuid || !grinAlgorithm.equals(viewModel.grinAlgorithm, ignoreCase = false)) {
            return
        }

        if (unAuthWatcher(it) && viewModel.isWatcher()) {
            viewModel.removeObserverLink(it.msg)
        } else {
            RetryCounter.retryWithDelay("getHistory", GetHistoryRetryAction(this), GetHistoryNoopAction)
        }
    }
}
