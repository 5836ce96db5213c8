/*
 * Singleton factory function that builds a new IncomeViewModel each time it is invoked.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.home.viewmodel.item.IncomeViewModel

internal object EmptyIncomeVModelFactory : () -> IncomeViewModel {

    override fun invoke(): IncomeViewModel {
        return IncomeViewModel()
    }
}
