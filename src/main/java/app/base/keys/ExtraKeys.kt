package app.base.keys

/**
 * Intent extras of the main screen. The screens that open it name the same three extras in two
 * ways (the tab, whether a watcher is shown, the sub-account or watcher to show), so each name
 * below is one of the three keys.
 */
object ExtraKeys {

    @JvmStatic
    val instance: ExtraKeys
        get() = this

    const val tabKey = "tab_index"
    const val fromWatcherKey = "from_watcher"
    const val subaccountKey = "account_data"
    const val watcherKey = subaccountKey

    val intKey: String
        get() = tabKey
    val boolKey: String
        get() = fromWatcherKey
    val parcelKey: String
        get() = subaccountKey

    @JvmStatic
    fun intKey(): String = tabKey

    @JvmStatic
    fun boolKey(): String = fromWatcherKey

    @JvmStatic
    fun parcelKey(): String = subaccountKey

    /** Extras of the worker-management screen (/dashboard/workerManagment): the miner group and
     * the coin's hash-rate unit. */
    const val gidKey = "gid"
    const val coinUnitKey = "coinUnit"
}
