/*
 * Singleton factory function: each call builds a new WatcherViewModel.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.viewmodel.WatcherViewModel

internal object WatcherVModelFactory : () -> WatcherViewModel {
    override fun invoke(): WatcherViewModel = WatcherViewModel()
}
