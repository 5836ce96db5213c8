/*
 * Subscription hook for the observable-link validation request; it does nothing.
 */
package com.calnetro.common

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object AddLinkSubscribeConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable?) {
    }
}
