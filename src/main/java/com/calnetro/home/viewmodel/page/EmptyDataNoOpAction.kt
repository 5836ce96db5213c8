/*
 * Shared do-nothing callback; UpdateEmptyDataConsumer passes it as the last argument of
 * retryWithDelay.
 */
package com.calnetro.home.viewmodel.page

internal object EmptyDataNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
