/*
 * Error handler tied to one view model and one income-status entity. On every error it passes
 * retryWithDelay the "updateEmptyData" key, a ShowIncomeStatusAction that redisplays this entity,
 * and EmptyDataNoOpAction, so the second callback has no effect.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity

import io.reactivex.functions.Consumer

import com.calnetro.home.viewmodel.page.RetryCounter

internal class UpdateEmptyDataConsumer(
    val viewModel: PageMinepoolViewModel,
    val entity: UserIncomeStatusResponseEntity
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        RetryCounter.retryWithDelay("updateEmptyData", ShowIncomeStatusAction(this), EmptyDataNoOpAction)
    }
}
