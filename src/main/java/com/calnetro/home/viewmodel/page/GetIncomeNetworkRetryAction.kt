/*
 * Retry action that repeats the sub-account income request with the consumer's puid, algorithm,
 * access key and loop flag.
 */
package com.calnetro.home.viewmodel.page

internal class GetIncomeNetworkRetryAction(
        private val owner: GetIncomeThrowableConsumer<*>) : (() -> Unit) {

    override fun invoke() {
        owner.viewModel.requestSubAccountIncome(
                owner.puid,
                owner.grinAlgorithm,
                owner.accessKey,
                owner.isLoop)
    }
}
