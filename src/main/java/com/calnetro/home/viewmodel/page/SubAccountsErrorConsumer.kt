/*
 * Error handler for the sub-accounts request. It passes retryWithDelay the "getSubAccountsInfo"
 * key, a refreshData action and a logged-in error display.
 */
package com.calnetro.home.viewmodel.page

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import com.calnetro.home.viewmodel.page.RetryCounter

internal class SubAccountsErrorConsumer(
    val viewModel: PageMinepoolViewModel,
    private val isRetrying: Ref.BooleanRef
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // isRetrying is a Ref.BooleanRef shared with whoever built this consumer, so its current
        // value is read on each error, and nothing is scheduled while it is true.
        if (!isRetrying.element) {
            RetryCounter.retryWithDelay("getSubAccountsInfo", SubAccountsRefreshAction(this), SubAccountsErrorAction(this))
            isRetrying.element = false
        }
    }
}
