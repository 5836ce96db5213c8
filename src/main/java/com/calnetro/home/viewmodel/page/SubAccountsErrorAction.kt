/*
 * SubAccountsErrorConsumer passes this as the second callback to retryWithDelay. It shows the
 * status layout's "error" state only while the user is logged in; otherwise it does nothing.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.helper.UcAccountHelper

internal class SubAccountsErrorAction(private val owner: SubAccountsErrorConsumer) : () -> Unit {
    override fun invoke() {
        if (UcAccountHelper.instance.isLoggedIn()) {
            PageMinepoolViewModel.statusLayoutOf(owner.viewModel).showStatus("error")
        }
    }
}
