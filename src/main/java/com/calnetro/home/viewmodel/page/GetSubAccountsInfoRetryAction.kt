/*
 * Retries a failed sub-account info load by calling refreshData on the view model.
 */
package com.calnetro.home.viewmodel.page

internal class GetSubAccountsInfoRetryAction(
        private val owner: GetSubAccountsInfoErrorCallback) : (() -> Unit) {

    override fun invoke() {
        owner.viewModel.refreshData()
    }
}
