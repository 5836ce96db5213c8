/*
 * Fallback action for history retries that does nothing when invoked.
 */
package com.calnetro.home.viewmodel.page

internal object GetHistoryNoopAction : () -> Unit {
    override fun invoke() = Unit
}
