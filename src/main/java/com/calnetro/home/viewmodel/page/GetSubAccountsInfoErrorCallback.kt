/*
 * Handles a failed sub-account info request, and unlike the per-puid callbacks it has no staleness
 * check. Watcher auth errors remove the observer link, and other errors go to RetryCounter with a
 * full data refresh and an error-status fallback.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.unAuthWatcher
import kotlin.jvm.internal.Ref
import com.calnetro.home.viewmodel.page.RetryCounter

internal class GetSubAccountsInfoErrorCallback(
        val viewModel: PageMinepoolViewModel,
        private val hasSubAccountError: Ref.BooleanRef) : (BTCException) -> Unit {

    override fun invoke(it: BTCException) {
        if (unAuthWatcher(it) && viewModel.isWatcher()) {
            viewModel.removeObserverLink(it.msg)
            hasSubAccountError.element = true
        } else {
            // Both branches set the shared flag, so its holder sees the failure whether or not a
            // retry is scheduled.
            hasSubAccountError.element = true
            RetryCounter.retryWithDelay("getSubAccountsInfo", GetSubAccountsInfoRetryAction(this), GetSubAccountsInfoRefreshAction(this))
        }
    }
}
