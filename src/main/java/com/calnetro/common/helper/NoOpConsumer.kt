/*
 * Consumer that discards every item, including null, for subscribeQuietly's onNext.
 */
package com.calnetro.common.helper

import io.reactivex.functions.Consumer

/**
 * 空的Consumer
 */
internal object NoOpConsumer : Consumer<Any?> {
    override fun accept(t: Any?) {

    }
}
