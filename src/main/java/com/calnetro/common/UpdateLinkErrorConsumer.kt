/*
 * Error hook for watcher-link re-binding; it ignores the failure.
 */
package com.calnetro.common

import io.reactivex.functions.Consumer

object UpdateLinkErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // 链接发送到服务器失败
    }
}
