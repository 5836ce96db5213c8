/*
 * Fallback for sub-account info retries that shows the error status only for a logged-in user and
 * does not end any refresh.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.helper.UcAccountHelper

internal class GetSubAccountsInfoRefreshAction(
        private val owner: GetSubAccountsInfoErrorCallback) : (() -> Unit) {

    override fun invoke() {
        if (UcAccountHelper.instance.isLoggedIn()) {
            owner.viewModel.statusLayout.showStatus("error")
        }
    }
}
