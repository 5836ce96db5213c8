/*
 * Singleton factory function: each call builds a new SubAccountStratumViewModel.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.home.viewmodel.item.SubAccountStratumViewModel

internal object TipsViewModelFactory : () -> SubAccountStratumViewModel {
    override fun invoke(): SubAccountStratumViewModel = SubAccountStratumViewModel()
}
