/*
 * Error hook for the invalid-link check; it ignores the throwable.
 */
package com.calnetro.common

import io.reactivex.functions.Consumer

object UnlinkErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
