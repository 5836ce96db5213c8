/*
 * Retry action that reissues the sub-account income request with the error callback's puid,
 * algorithm, access key and loop flag.
 */
package com.calnetro.home.viewmodel.page

internal class GetIncomeRetryAction(
        private val owner: GetIncomeErrorCallback) : (() -> Unit) {

    override fun invoke() {
        owner.viewModel.requestSubAccountIncome(
                owner.puid,
                owner.grinAlgorithm,
                owner.accessKey,
                owner.isLoop)
    }
}
