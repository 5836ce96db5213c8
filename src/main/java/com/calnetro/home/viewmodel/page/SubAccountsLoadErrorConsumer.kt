/*
 * Error handler for sub-account loading that runs on every error, with no retry flag. It passes
 * retryWithDelay the "getSubAccountsInfo" key, the same key SubAccountsErrorConsumer uses, along
 * with a refresh action and a logged-in error display.
 */
package com.calnetro.home.viewmodel.page

import io.reactivex.functions.Consumer

import com.calnetro.home.viewmodel.page.RetryCounter

internal class SubAccountsLoadErrorConsumer(val viewModel: PageMinepoolViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        RetryCounter.retryWithDelay(
            "getSubAccountsInfo",
            SubAccountsLoadRefreshAction(this),
            SubAccountsLoadErrorAction(this)
        )
    }
}
