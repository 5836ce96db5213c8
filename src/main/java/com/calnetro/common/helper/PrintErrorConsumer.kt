/*
 * Error consumer that only prints the stack trace; subscribeQuietly uses it as its onError
 * handler.
 */
package com.calnetro.common.helper

import io.reactivex.functions.Consumer

internal object PrintErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
