package com.calnetro.app.api

/**
 * Tells a watcher link the server no longer honours (invalid puid 10010, invalid access key
 * 10020) from other errors.
 */
object UnAuthWatcher {
    @JvmStatic
    fun isUnAuthError(resource: Resource<*>?): Boolean =
        resource?.errNo == 10010 || resource?.errNo == 10020
}
