/*
 * Action that does nothing; used as subscribeQuietly's completion handler.
 */
package com.calnetro.common.helper

import io.reactivex.functions.Action

internal object NoOpAction : Action {
    override fun run() {

    }
}
