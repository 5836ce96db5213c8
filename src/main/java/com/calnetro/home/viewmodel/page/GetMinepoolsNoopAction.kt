/*
 * Fallback action for group list retries that does nothing when invoked.
 */
package com.calnetro.home.viewmodel.page

internal object GetMinepoolsNoopAction : () -> Unit {
    override fun invoke() = Unit
}
