/*
 * A Runnable that refreshes all ObservableEntityCache entries, so it can be posted to a view.
 */
package com.calnetro.minepool.viewmodel.activity

import com.calnetro.home.cache.ObservableEntityCache

object HomeRefreshTask : Runnable {

    override fun run() {
        ObservableEntityCache.refreshAll()
    }
}
