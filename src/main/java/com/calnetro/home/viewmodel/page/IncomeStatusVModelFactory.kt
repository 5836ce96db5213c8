/*
 * Singleton factory function: each call builds a new IncomeStatusViewModel, so callers get
 * separate instances.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.home.viewmodel.item.IncomeStatusViewModel

internal object IncomeStatusVModelFactory : () -> IncomeStatusViewModel {
    override fun invoke(): IncomeStatusViewModel = IncomeStatusViewModel()
}
