/*
 * Holds a refresh listener that does nothing when a refresh fires.
 */
package com.calnetro.app.feature.settings

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal val AddRefreshNoOp = OnRefreshListener {
}
