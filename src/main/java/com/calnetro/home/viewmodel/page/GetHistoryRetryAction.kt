/*
 * Retry action that re-requests hashrate history using the puid, algorithm and access key stored
 * in its owning callback.
 */
package com.calnetro.home.viewmodel.page

internal class GetHistoryRetryAction(
        private val owner: GetHistoryErrorCallback) : (() -> Unit) {

    override fun invoke() {
        owner.viewModel.requestHashrateHistory(
                owner.puid,
                owner.grinAlgorithm,
                owner.accessKey)
    }
}
