package com.calnetro.app

import com.calnetro.app.feature.pool.bean.SubaccountData
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.helper.getObject
import com.calnetro.common.helper.putObject
import io.galvafen.library.Config

/**
 * What the Pool tab shows: the signed-in user's current sub-account (accountType 0) or a watcher's
 * view of another account (accountType 1). Kept across restarts.
 */
object AccountState {

    @JvmStatic
    val instance: AccountState
        get() = this

    private const val typeKey = "account_state_type"
    private const val subaccountKey = "account_state_subaccount"
    private const val watcherKey = "account_state_watcher"

    var accountType: Int? = Config.getInt(typeKey, 0)
        private set

    /** Setting it makes the sub-account the one shown. */
    var subAccountData: SubaccountData? = getObject(subaccountKey, SubaccountData::class.java)
        set(value) {
            field = value
            accountType = 0
            Config.putInt(typeKey, 0)
            if (value == null) Config.remove(subaccountKey) else putObject(subaccountKey, value)
        }

    /** Setting it makes the watcher the one shown. */
    var watcherData: LocalWatcherData? = getObject(watcherKey, LocalWatcherData::class.java)
        set(value) {
            field = value
            accountType = if (value == null) 0 else 1
            Config.putInt(typeKey, accountType ?: 0)
            if (value == null) Config.remove(watcherKey) else putObject(watcherKey, value)
        }

    /** The current sub-account's puid. */
    val subAccountToken: String?
        get() = subAccountData?.puid

    /** The current sub-account's coin. */
    val subAccountId: String?
        get() = subAccountData?.coinType

    val watcherPuid: String?
        get() = watcherData?.puid

    val watcherAccessKey: String?
        get() = watcherData?.accessKey

    /** Forgets the sub-account and the watcher (sign-out). */
    fun clearSubAccount() {
        subAccountData = null
        watcherData = null
    }
}
