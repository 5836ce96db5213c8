/*
 * Owns the ObjectBox store and in-memory caches of visible and hidden subaccounts, each with a
 * loaded flag that callers read and set. Incoming pages are merged into these lists: visible
 * entries match on puid and hidden entries on token. Disk entries are found through keys built
 * from the current uid and language code. At first use, the object subscribes to two RxBus events:
 * logout clears the caches, and adding a link resets the hidden list's loaded flag on the main
 * thread.
 */
package com.calnetro.app.feature.subaccountcache

import com.calnetro.app.AppContext
import com.calnetro.app.feature.pool.bean.NetworkCache
import com.calnetro.app.feature.pool.bean.NetworkCacheBoxSetup
import com.calnetro.app.feature.pool.bean.NetworkCache_
import com.calnetro.app.feature.pool.bean.SubaccountListHashrateData
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.manager.LocaleManager
import io.galvafen.rx.bus.RxBus
import io.objectbox.BoxStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * BoxStore singleton and in-memory subaccount list cache.
 */
object SubaccountCache {

    /**
     * Built when the object is first accessed, as a store named "btc_pool" using the application
     * context.
     */
    val boxStore: BoxStore = NetworkCacheBoxSetup.createBoxStoreBuilder()
        .androidContext(AppContext.instance)
        .name("btc_pool")
        .build()

    //region ================= public =================
    /** In-memory list cache */
    var subaccountList: MutableList<SubaccountListHashrateData> = ArrayList()
        /**
         * Outside code cannot reassign the list but can still change its contents.
         */
        private set
    val hiddenSubaccountList: MutableList<SubaccountListHashrateData> = ArrayList()

    /** Whether the list has been loaded */
    var isListLoaded: Boolean = false
    var isHiddenListLoaded: Boolean = false
    //endregion

    //region ================= cache helpers =================
    val cacheKey: String
        get() = "subaccount/list-${UcAccountHelper.uid}-${LocaleManager.getLanguageCode()}-0"

    /**
     * Differs from cacheKey only in its trailing 1 versus 0. Because both keys contain the current
     * uid and language, entries saved under another user or language are not matched.
     */
    val hiddenCacheKey: String
        get() = "subaccount/list-${UcAccountHelper.uid}-${LocaleManager.getLanguageCode()}-1"

    val homeCacheKey: String
        get() = "home/info-${LocaleManager.getLanguageCode()}"

    /** Clear all subaccount cache (memory + disk) */
    fun clearCache() {
        // Resets only the visible list and its flag in memory; hiddenSubaccountList and
        // isHiddenListLoaded are left unchanged.
        isListLoaded = false
        subaccountList = ArrayList()

        val cache = boxStore.boxFor(NetworkCache::class.java).query()
            .equal(NetworkCache_.keyProperty, cacheKey).build()
        val list = cache.find()
        // Reuses the same query with the hidden key, so both find calls have to run before it is
        // closed.
        val hiddenCache = cache.setParameter(NetworkCache_.keyProperty, hiddenCacheKey)
        val hiddenList = hiddenCache.find()
        cache.close()

        // Deletes the disk entries found under both keys after the query has been closed.
        boxStore.boxFor(NetworkCache::class.java).remove(list)
        boxStore.boxFor(NetworkCache::class.java).remove(hiddenList)
    }

    fun resetHiddenListLoaded() {
        isHiddenListLoaded = false
    }

    /** Merge new data into the local cache */
    fun mergeSubaccountList(newList: List<SubaccountListHashrateData>?) {
        if (newList != null) {
            // Each incoming item replaces the stored item with the same puid in place, or is
            // appended if none matches. If newList holds two items with the same new puid, the
            // first is appended and the second then replaces it.
            for (i in newList) {
                var isNew = true
                subaccountList.forEachIndexed { index, each ->
                    if (i.puid == each.puid) {
                        subaccountList[index] = i
                        isNew = false
                    }
                }
                if (isNew) {
                    subaccountList.add(i)
                }
            }
        }
    }

    fun mergeHiddenSubaccountList(newList: List<SubaccountListHashrateData>?) {
        if (newList != null) {
            for (i in newList) {
                var isNew = true
                hiddenSubaccountList.forEachIndexed { index, each ->
                    if (i.token == each.token) {
                        hiddenSubaccountList[index] = i
                        isNew = false
                    }
                }
                if (isNew) {
                    hiddenSubaccountList.add(i)
                }
            }
        }
    }

    //region ================= event consumers =================
    private object CacheClearConsumer : Consumer<Any> {
        override fun accept(t: Any) {
            clearCache()
        }
    }

    private object LinkAddConsumer : Consumer<LocalWatcherData> {
        override fun accept(t: LocalWatcherData) {
            resetHiddenListLoaded()
        }
    }
    //endregion

    init {
        // retry resubscribes after an error, so later logout events still clear the cache.
        RxBus.getDefault().receiveEvent(Any::class.java, "rx_event_logout_account")
            .doOnNext(CacheClearConsumer)
            .retry()
            .subscribeQuietly()

        // The flag is reset on the main thread, unlike the logout handler, which runs on whatever
        // thread delivers the event.
        RxBus.getDefault().receiveEvent(LocalWatcherData::class.java, "rx_event_observer_add_link")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(LinkAddConsumer)
            .retry()
            .subscribeQuietly()
    }
    //endregion
}
