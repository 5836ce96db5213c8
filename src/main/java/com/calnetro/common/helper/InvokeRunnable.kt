/*
 * Wraps a Kotlin lambda as a Runnable so it can be posted to a Handler.
 */
package com.calnetro.common.helper

class InvokeRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
