/*
 * Fallback paired with GetIncomeErrorCallback that shows the error status for a non-loop,
 * logged-in request, then ends the refresh.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.helper.UcAccountHelper

internal class GetIncomeRefreshAction(
        private val owner: GetIncomeErrorCallback) : (() -> Unit) {

    override fun invoke() {
        if (!owner.isLoop && UcAccountHelper.instance.isLoggedIn()) {
            owner.viewModel.statusLayout.showStatus("error")
        }
        owner.viewModel.refreshLayout.finishRefresh()
    }
}
