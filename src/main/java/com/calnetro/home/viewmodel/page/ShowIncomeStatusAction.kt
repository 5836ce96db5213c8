/*
 * Retry step that shows the income status for the owner's view model and stored entity.
 */
package com.calnetro.home.viewmodel.page

internal class ShowIncomeStatusAction(private val owner: UpdateEmptyDataConsumer) : () -> Unit {
    override fun invoke() {
        PageMinepoolViewModel.showIncomeStatusFor(owner.viewModel, owner.entity)
    }
}
