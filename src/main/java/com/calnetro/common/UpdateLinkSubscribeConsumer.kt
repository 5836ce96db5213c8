/*
 * Subscription hook for watcher-link re-binding; it does nothing.
 */
package com.calnetro.common

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object UpdateLinkSubscribeConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable?) {
    }
}
