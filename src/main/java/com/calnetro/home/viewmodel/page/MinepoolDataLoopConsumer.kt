/*
 * Handles each Long tick of a stream that refreshes the mining-pool page; the tick value itself is
 * not used. In a watcher session it fetches watcher authorities: successful results go to
 * MinepoolAuthorityCallback and business errors go to LoopErrorHandler. Both helpers read
 * viewModel back through this instance. A logged-in non-watcher requests sub-account income
 * directly, and in any other case the tick does nothing.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.helper.CommonHelper
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.http.module.user.UserService

import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.functions.Consumer

internal class MinepoolDataLoopConsumer(val viewModel: PageMinepoolViewModel) : Consumer<Long> {
    override fun accept(tick: Long) {
        // The branches are checked in order, so a watcher session never reaches the logged-in
        // branch on the same tick.
        when {
            viewModel.isWatcher() -> {
                // A null access key is sent as an empty string.
                val authRequest = UserService.getWatcherAuth2(
                    PageMinepoolViewModel.accessKeyOf(viewModel) ?: "",
                    PageMinepoolViewModel.currentPuidOf(viewModel)
                ).doOnNext(MinepoolAuthorityCallback(this))
                // The request is bound to this view model with RxVMLifecycle before
                // CommonHelper.quietly receives the chain.
                CommonHelper.quietly(
                    CommonHelper.doOnBTCError(authRequest, LoopErrorHandler(this))
                        .compose(RxVMLifecycle.bindViewModel(viewModel))
                )
            }
            UcAccountHelper.instance.isLoggedIn() -> PageMinepoolViewModel.requestSubAccountIncome(
                viewModel,
                PageMinepoolViewModel.currentPuidOf(viewModel),
                PageMinepoolViewModel.grinAlgorithmOf(viewModel),
                PageMinepoolViewModel.accessKeyOf(viewModel),
                true
            )
        }
    }
}
