/*
 * Retry action that re-requests the group list with the owning callback's puid, algorithm and
 * access key.
 */
package com.calnetro.home.viewmodel.page

internal class GetMinepoolsRetryAction(
        private val owner: GetMinepoolsErrorCallback) : (() -> Unit) {

    override fun invoke() {
        owner.viewModel.requestGroupList(
                owner.puid,
                owner.grinAlgorithm,
                owner.accessKey)
    }
}
