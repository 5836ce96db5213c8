/*
 * Singleton RxJava Action whose run has no effect, for callers that need an Action but no work.
 */
package com.calnetro.home.viewmodel.page

import io.reactivex.functions.Action

internal object EmptyRunAction : Action {
    override fun run() {
    }
}
