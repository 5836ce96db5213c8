/*
 * Removes locally the watchers the server returns from the invalid-link check. The one matching
 * excludedAccessKey is kept, and the user is shown a toast with the number removed.
 */
package com.calnetro.common

import com.calnetro.common.http.module.user.UserModule
import com.calnetro.common.helper.ToastUtils
import io.galvafen.utils.common.ResHelper
import io.reactivex.functions.Consumer

class UnlinkOtherWatchersConsumer(private val excludedAccessKey: String?) : Consumer<List<UserModule.WatcherBaseInfo>> {
    override fun accept(t: List<UserModule.WatcherBaseInfo>?) {
        val invalidAccessKeys = mutableListOf<String>()
        t?.map {
            // A null or empty exclusion removes every returned key, and null keys become empty
            // strings. Example: for k1, k2, k3 with k2 excluded, k1 and k3 are removed and the
            // toast shows 2.
            if (excludedAccessKey.isNullOrEmpty() || !excludedAccessKey.equals(it.accessKey)) {
                invalidAccessKeys.add(it.accessKey.orEmpty())
            }
        }
        if (invalidAccessKeys.size > 0) {
            LocalWatcherHelper.removeWatchersByAccessKey(invalidAccessKeys)
            ToastUtils.showLongToast(ResHelper.getString(StringRes.watcher_removed_count, invalidAccessKeys.size.toString()))
        }
    }
}
