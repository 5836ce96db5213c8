/*
 * Retry step that reloads the page by calling refreshData on the owner's view model.
 */
package com.calnetro.home.viewmodel.page

internal class SubAccountsRefreshAction(private val owner: SubAccountsErrorConsumer) : () -> Unit {
    override fun invoke() {
        owner.viewModel.refreshData()
    }
}
