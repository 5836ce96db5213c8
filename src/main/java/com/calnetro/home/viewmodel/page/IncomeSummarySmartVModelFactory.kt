/*
 * Singleton factory function: each call builds a new IncomeSummaryViewModel, so callers get
 * separate instances.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.home.viewmodel.item.IncomeSummaryViewModel

internal object IncomeSummarySmartVModelFactory : () -> IncomeSummaryViewModel {
    override fun invoke(): IncomeSummaryViewModel = IncomeSummaryViewModel()
}
