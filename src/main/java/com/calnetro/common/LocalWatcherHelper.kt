/*
 * Keeps watcher records in three places at once: an ObjectBox box, an in-memory mutable list, and
 * a LiveData that republishes that list after changes. On first access the object loads and sorts
 * the stored watchers and publishes them. It then re-sends two groups of links for server
 * validation: stored watchers without a regionLangConf ru value, and every stored observable
 * entity. The result consumers call back into replaceInDb, getWatchers, liveWatchers and
 * observableBox, so those members are state shared with them. The add and remove methods update
 * the box first, then the list, then send an RxBus event and the LiveData value.
 */
package com.calnetro.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.env.AppConfig.ApiConfig2
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.entity.watcher.LocalWatcherData_
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.http.module.user.UserModule
import io.galvafen.ggcache.database.helper.base.BaseBoxHelper
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.objectbox.Box
import io.reactivex.internal.functions.Functions

object LocalWatcherHelper {

    /**
     * The same instance is handed to getWatchers callers and to LiveData observers, so edits made
     * in place are visible to them.
     */
    private var watcherList: MutableList<LocalWatcherData> = mutableListOf()
    internal var liveWatchers: MutableLiveData<List<LocalWatcherData>> = MutableLiveData<List<LocalWatcherData>>()
    /**
     * Read-only view of liveWatchers for outside callers; internal consumers write to liveWatchers
     * directly.
     */
    private val watchersLiveData: LiveData<List<LocalWatcherData>> = liveWatchers
    private var localBox = BaseBoxHelper.box(LocalWatcherData::class.java)
    /**
     * Assigned in init only after the watcher list is loaded, and read by AddLinkResultConsumer to
     * delete observables once they are validated.
     */
    internal var observableBox: Box<ObservableEntity>? = null

    init {
        localBox?.all?.let {
            watcherList.addAll(it)
            // Uses LocalWatcherData's own ordering; later additions go to index 0 without
            // re-sorting.
            watcherList.sort()
            // postValue is used because LiveData allows only postValue off the main thread, and
            // object init can run on any thread.
            liveWatchers.postValue(watcherList)
            // Entries whose regionLangConf has no ru value are the ones re-sent for binding.
            val oldDisplayModeUserList = watcherList.toMutableList().filter { it.regionLangConf?.ru == null }
            // 需要重新发送绑定关系到服务器
            sendWatcherLinks(oldDisplayModeUserList)
        }
        observableBox = BaseBoxHelper.box(ObservableEntity::class.java)
        observableBox?.all?.let {
            sendObservableLinks(it)
        }
    }

    /**
     * 本地数据完全覆盖
     */
    internal fun replaceInDb(data: LocalWatcherData) {
        // Deletes any stored row with the same accessKey, then puts the new one. If that removal
        // reports failure, the method returns and the new data is not stored. The query is closed
        // right after findFirst.
        val query = localBox?.query()
            ?.equal(LocalWatcherData_.accessKey, data.accessKey)
            ?.build()
        val oldData = query?.findFirst()
        query?.close()
        if (oldData != null) {
            if (localBox?.remove(oldData) != true) return
        }
        localBox?.put(data)
    }

    /**
     * 批量同步“可监控地址”，检测合法性、注册
     */
    private fun sendObservableLinks(observables: List<ObservableEntity>?) {
        // Null or empty input makes no request.
        if (observables.isNullOrEmpty()) {
            return
        }
        val links = mutableListOf<String>()
        // Each link is the API base URL plus a dashboard path, with the token as access_key and
        // the puid as query parameters.
        observables.forEach { item ->
            val link = ApiConfig2.getBaseUrl() + "dashboard?access_key=${item.token}&puid=${item.puid}"
            links.add(link)
        }
        // Results are applied in doOnNext and errors pass through AddLinkErrorConsumer before the
        // subscribe handler prints them, so the success consumer passed to subscribe does nothing.
        UserApi.validateWatcherLinks(links)
            .doOnSubscribe(AddLinkSubscribeConsumer)
            .doOnNext(AddLinkResultConsumer(observables))
            .doOnError(AddLinkErrorConsumer)
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
    }

    /**
     * 本地监控地址绑定关系修复
     */
    private fun sendWatcherLinks(watchers: List<LocalWatcherData>?) {
        if (watchers.isNullOrEmpty()) {
            return
        }
        val links = mutableListOf<String>()
        // Same link form, but built from accessKey; the reply goes to the Update consumers, which
        // leave the observable box alone.
        watchers.forEach { item ->
            val link = ApiConfig2.getBaseUrl() + "dashboard?access_key=${item.accessKey}&puid=${item.puid}"
            links.add(link)
        }
        UserApi.validateWatcherLinks(links)
            .doOnSubscribe(UpdateLinkSubscribeConsumer)
            .doOnNext(UpdateLinkResultConsumer)
            .doOnError(UpdateLinkErrorConsumer)
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
    }

    /**
     * Returns the live list itself, not a copy; the result consumers edit it through this.
     */
    fun getWatchers(): MutableList<LocalWatcherData> {
        return this.watcherList
    }

    fun getWatchersLiveData(): LiveData<List<LocalWatcherData>> {
        return this.watchersLiveData
    }

    fun addWatcher(watcher: LocalWatcherData) {
        // 添加到本地数据库
        replaceInDb(watcher)
        // Keeps the last index whose accessKey matches. Example: for the list [A k1, B k2, C k3],
        // adding B' k2 removes index 1 and yields [B', A, C].
        var duplicateIndex = -1
        watcherList.forEachIndexed { i, item ->
            if (item.accessKey == watcher.accessKey) {
                duplicateIndex = i
            }
        }
        if (duplicateIndex > -1) {
            watcherList.removeAt(duplicateIndex)
        }
        watcherList.add(0, watcher)
        RxBus.getDefault().send(watcher, "rx_event_observer_add_link_success")
        // Re-emits the same list instance; assigning value must happen on the main thread.
        liveWatchers.value = watcherList
    }

    fun removeWatchersByPuid(puids: List<String>?) {
        // A null puids list matches nothing, but the event with an empty list and the LiveData
        // update are still sent.
        val removedWatchers = mutableListOf<LocalWatcherData>()
        watcherList.forEach {
            if (puids?.contains(it.puid) == true) {
                removedWatchers.add(it)
            }
        }
        localBox?.remove(removedWatchers)
        watcherList.removeAll(removedWatchers)
        RxBus.getDefault().send(removedWatchers, "rx_event_observer_remove_link_success")
        liveWatchers.value = watcherList
    }

    fun removeWatchersByAccessKey(accessKeys: List<String>?) {
        // Same flow as removeWatchersByPuid, matched on accessKey; UnlinkOtherWatchersConsumer
        // calls it with the keys the server returns.
        val removedWatchers = mutableListOf<LocalWatcherData>()
        watcherList.forEach {
            if (accessKeys?.contains(it.accessKey) == true) {
                removedWatchers.add(it)
            }
        }
        localBox?.remove(removedWatchers)
        watcherList.removeAll(removedWatchers)
        RxBus.getDefault().send(removedWatchers, "rx_event_observer_remove_link_success")
        liveWatchers.value = watcherList
    }

    fun unlinkOtherWatchers(excludedAccessKey: String?) {
        // Sends the puid and accessKey of every current watcher for a server check;
        // UnlinkOtherWatchersConsumer handles the returned list.
        val links = mutableListOf<UserModule.WatcherBaseInfo>()
        watcherList.forEach { item ->
            links.add(UserModule.WatcherBaseInfo(item.puid, item.accessKey))
        }
        UserApi.checkInvalidWatcherLinks(links)
            .doOnNext(UnlinkOtherWatchersConsumer(excludedAccessKey))
            .doOnError(UnlinkErrorConsumer)
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
    }
}
