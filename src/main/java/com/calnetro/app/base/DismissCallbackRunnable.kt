/*
 * Adapts a Kotlin lambda to a Runnable for the loading popup's dismiss callbacks.
 */
package com.calnetro.app.base

// 自定义关闭后的回调
internal class DismissCallbackRunnable(private val callback: () -> Unit) : Runnable {
    override fun run() {
        callback.invoke()
    }
}
