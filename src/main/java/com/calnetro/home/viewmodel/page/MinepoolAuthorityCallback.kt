/*
 * Runs when the loop's watcher-authority request emits a value. It first stores the returned
 * authorities on the page view model. It then requests sub-account income with that view model's
 * current puid, algorithm and access key, so the income request is always issued after the
 * permissions are saved.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.entity.watcher.WatcherAuthorites
import com.calnetro.common.entity.watcher.defaultWatcherAuth

import io.reactivex.functions.Consumer

internal class MinepoolAuthorityCallback(private val loop: MinepoolDataLoopConsumer) : Consumer<WatcherAuthorites> {
    override fun accept(authorities: WatcherAuthorites) {
        PageMinepoolViewModel.setWatcherAuths(
            loop.viewModel,
            authorities.authorites ?: defaultWatcherAuth
        )
        PageMinepoolViewModel.requestSubAccountIncome(
            loop.viewModel,
            PageMinepoolViewModel.currentPuidOf(loop.viewModel),
            PageMinepoolViewModel.grinAlgorithmOf(loop.viewModel),
            PageMinepoolViewModel.accessKeyOf(loop.viewModel),
            true
        )
    }
}
