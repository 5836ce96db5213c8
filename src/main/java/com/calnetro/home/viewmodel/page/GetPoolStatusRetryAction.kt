/*
 * Retry action that re-requests pool status with the owning callback's puid, algorithm and access
 * key.
 */
package com.calnetro.home.viewmodel.page

internal class GetPoolStatusRetryAction(
        private val owner: GetPoolStatusErrorCallback) : (() -> Unit) {

    override fun invoke() {
        owner.viewModel.requestPoolStatus(
                owner.puid,
                owner.grinAlgorithm,
                owner.accessKey)
    }
}
