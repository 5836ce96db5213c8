/*
 * Fallback for network income retries. It shows the error status only for a non-loop request by a
 * logged-in user, and ends the refresh in every case.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.helper.UcAccountHelper

internal class GetIncomeNetworkRefreshAction(
        private val owner: GetIncomeThrowableConsumer<*>) : (() -> Unit) {

    override fun invoke() {
        if (!owner.isLoop && UcAccountHelper.instance.isLoggedIn()) {
            owner.viewModel.statusLayout.showStatus("error")
        }
        owner.viewModel.refreshLayout.finishRefresh()
    }
}
