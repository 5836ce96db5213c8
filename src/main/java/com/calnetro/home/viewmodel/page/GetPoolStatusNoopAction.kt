/*
 * Fallback action for pool status retries that does nothing when invoked.
 */
package com.calnetro.home.viewmodel.page

internal object GetPoolStatusNoopAction : () -> Unit {
    override fun invoke() = Unit
}
