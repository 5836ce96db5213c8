/*
 * Singleton factory function that returns a new MinerStatusViewModel each time it is invoked.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.home.viewmodel.item.MinerStatusViewModel

internal object EarnAndStatusVModelFactory : () -> MinerStatusViewModel {

    override fun invoke(): MinerStatusViewModel {
        return MinerStatusViewModel()
    }
}
