/*
 * Calls release on its owner the first time initOnce runs; later calls do nothing.
 */
package com.calnetro.common.helper

import com.calnetro.common.state.HelperOwner

class LazyInitGuard(private val iLazy: HelperOwner) {
    private var initialized: Boolean = false
    fun initOnce() {
        if (!initialized) {
            initialized = true
            iLazy.release()
        }
    }
}
