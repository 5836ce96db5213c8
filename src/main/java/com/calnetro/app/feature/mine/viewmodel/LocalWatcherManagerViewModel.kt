/*
 * Keeps the locally stored watcher links and turns them into grouped PoolSettingItem rows with
 * hashrate figures. reloadWatchers or setWatchers fills watcherList, then buildItemGroups rebuilds
 * itemList and publishes it with the stats already held in SubaccountCache. fetchHashrateByRegion
 * builds one query per region, and getHashrateData merges each answer into SubaccountCache and
 * writes it into the rows. Hashrate is written only into rows that already exist, so groups must
 * be built before the answer arrives. An RxBus event for a newly added link also starts a query
 * for that single watcher.
 */
package com.calnetro.app.feature.mine.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.AccountState
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.subaccount.api.SubaccountRepository
import com.calnetro.app.feature.subaccountcache.SubaccountCache
import com.calnetro.app.feature.pool.adapter.ChildItemType
import com.calnetro.app.feature.pool.adapter.ItemType
import com.calnetro.app.feature.pool.adapter.PoolSettingItem
import com.calnetro.app.feature.pool.adapter.SubaccountChildItem
import com.calnetro.app.feature.pool.bean.SubaccountListHashrateData
import com.calnetro.app.feature.pool.bean.WatcherHashrateQuery
import com.calnetro.app.feature.pool.bean.WatcherRegionPuidQuery
import com.calnetro.app.feature.pool.bean.WatcherTokenQuery
import com.calnetro.common.LocalWatcherHelper
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.helper.subscribeQuietly
import io.galvafen.rx.bus.RxBus
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlinx.coroutines.launch

class LocalWatcherManagerViewModel(application: Application) : BaseViewModel2(application) {

    private var _hashrateData = MutableLiveData<Resource<List<PoolSettingItem>>>()
    val hashrateLiveData: LiveData<Resource<List<PoolSettingItem>>> = _hashrateData

    private var _watcherLiveData = MutableLiveData<List<LocalWatcherData>>()
    val watcherLiveData: LiveData<List<LocalWatcherData>> = _watcherLiveData

    /**
     * Rebuilt by buildItemGroups and changed in place by applyHashrateToItems; publishItems sends
     * this list.
     */
    private val itemList: MutableList<PoolSettingItem> = ArrayList()
    private var watcherList: MutableList<LocalWatcherData> = ArrayList()

    private var addLinkDisposable: Disposable? = null

    /**
     * Each "rx_event_observer_add_link_success" event carries one LocalWatcherData; its hashrate
     * is queried on the main thread. The subscription lives until onCleared disposes it.
     */
    init {
        addLinkDisposable = RxBus.getDefault()
            .receiveEvent<LocalWatcherData>(LocalWatcherData::class.java, "rx_event_observer_add_link_success")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { watcherData -> fetchHashrateByRegion(listOf(watcherData)) }
            .subscribeQuietly()
    }

    override fun onCleared() {
        addLinkDisposable?.dispose()
        addLinkDisposable = null
        super.onCleared()
    }

    /**
     * On success the data is merged and applied, and then either the failed part is requested
     * again or the rows are published. With retryTimes 2 and one failed entry, failedQuery is sent
     * as a new query, and each later answer brings its own retryTimes. The rows are published only
     * once nothing fails or no retries remain. Errors publish an error Resource with null data.
     */
    private fun getHashrateData(query: WatcherHashrateQuery?) {
        viewModelScope.launch {
            try {
                val resource = SubaccountRepository.instance.getWatcherHashrateList(query)
                if (resource.isSuccess()) {
                    val subaccountList = resource.data?.subaccountList
                    SubaccountCache.mergeHiddenSubaccountList(subaccountList)
                    applyHashrateToItems(subaccountList)
                    val failed = resource.data?.failedQuery?.datas
                    // Retry the failed part of the query while retries remain
                    if (!failed.isNullOrEmpty() && (resource.data?.failedQuery?.retryTimes ?: 0) > 0) {
                        getHashrateData(resource.data?.failedQuery)
                    } else {
                        publishItems()
                    }
                } else {
                    _hashrateData.value = Resource.ResourceFactory.error(null, resource.errMsg)
                }
            } catch (e: Exception) {
                _hashrateData.value = Resource.ResourceFactory.error(
                    null,
                    ResHelper.getString(R.string.str_http_network_error)
                )
            }
        }
    }

    private fun coinIconUrl(coinType: String): String {
        return "https://cdn.pool.example/app-v2/assets/coins/" + coinType.uppercase(Locale.ROOT) + "@2x.png"
    }

    private fun publishItems() {
        _hashrateData.value = Resource.ResourceFactory.success(itemList)
    }

    /**
     * A child matches when its coinName, which buildItemGroups sets to the accessKey, equals the
     * token. If several entries match, the last one wins, and children with no match keep their
     * earlier values.
     */
    private fun applyHashrateToItems(subaccountList: List<SubaccountListHashrateData>?) {
        itemList.forEach { item ->
            if (item.type == ItemType.Item) {
                item.childs?.forEachIndexed { index, child: SubaccountChildItem ->
                    subaccountList?.forEach { hr ->
                        if (child.coinName == hr.token) {
                            child.extra = hr.hashrate
                            child.detail = hr.hashrateUnitSuffix
                            child.subtitle = hr.workersActive
                            child.hint = hr.workersDead
                            child.note = hr.workersInactive
                            child.setReserved(hr.workersTotal)
                        }
                    }
                    item.childs?.set(index, child)
                }
            }
        }
    }

    /**
     * mutableMapOf keeps insertion order, so groups follow the first appearance of each title, and
     * a null title groups under "". With titles A, B, A the result is A (Title, Item, ItemBottom)
     * and B (Title, ItemBottom).
     */
    private fun buildItemGroups() {
        val grouped = mutableMapOf<String, MutableList<LocalWatcherData>>()
        for (wd in watcherList) {
            val t = wd.getTitle() ?: ""
            if (grouped.containsKey(t)) grouped[t]?.add(wd) else grouped[t] = mutableListOf(wd)
        }
        itemList.clear()
        for ((title, dataList) in grouped) {
            val item = PoolSettingItem(ItemType.Item)
            item.childs = ArrayList()
            item.selected = false
            item.itemId = title

            val itemTitle = SubaccountChildItem(ChildItemType.Title)
            itemTitle.label = title
            item.childs?.add(itemTitle)

            for (i in dataList.indices) {
                val wd = dataList[i]
                val child = if (i == dataList.lastIndex) {
                    SubaccountChildItem(ChildItemType.ItemBottom)
                } else {
                    SubaccountChildItem(ChildItemType.Item)
                }
                child.regionName = wd.puid
                // If coinIcon and coinType are both null, the !! throws.
                child.iconUrl = wd.coinIcon ?: coinIconUrl(wd.coinType!!)
                child.coinName = wd.accessKey
                child.imageUrl = wd.coinType
                child.count = 1
                child.limit = 0
                item.childs?.add(child)
            }
            itemList.add(item)
        }
        // Fills the new rows from the cached stats before any network answer arrives.
        applyHashrateToItems(SubaccountCache.hiddenSubaccountList)
        publishItems()
    }

    /**
     * Changes only the stored watchers; watcherList and itemList stay the same until
     * reloadWatchers runs.
     */
    fun removeWatchers(accessKeys: List<String>?) {
        LocalWatcherHelper.removeWatchersByAccessKey(accessKeys)
    }

    fun reloadWatchers() {
        watcherList.clear()
        watcherList.addAll(LocalWatcherHelper.getWatchers())
        _watcherLiveData.value = watcherList
        buildItemGroups()
        fetchHashrateByRegion(watcherList)
        LocalWatcherHelper.unlinkOtherWatchers(AccountState.watcherAccessKey)
    }

    /**
     * Groups watchers by regionId, with null becoming "", and sends one region query holding a
     * (puid, accessKey) pair per watcher. A null or empty list still sends a query with no
     * regions.
     */
    fun fetchHashrateByRegion(watchers: List<LocalWatcherData>?) {
        val grouped = mutableMapOf<String, MutableList<LocalWatcherData>>()
        watchers?.forEach { wd ->
            grouped.getOrPut(wd.regionId ?: "") { mutableListOf() }.add(wd)
        }
        val regionQueryList = ArrayList<WatcherRegionPuidQuery>()
        grouped.forEach { (regionId, list) ->
            val queryList = ArrayList<WatcherTokenQuery>()
            list.forEach { wd ->
                queryList.add(WatcherTokenQuery(wd.puid, wd.accessKey))
            }
            regionQueryList.add(WatcherRegionPuidQuery(regionId, queryList))
        }
        getHashrateData(WatcherHashrateQuery(0, regionQueryList))
    }

    fun findWatcherByAccessKey(accessKey: String?): LocalWatcherData? {
        // A null accessKey always gives null.
        return watcherList.firstOrNull { accessKey != null && it.accessKey == accessKey }
    }

    /**
     * Rebuilds the rows from the given list but neither fetches hashrate nor updates
     * watcherLiveData.
     */
    fun setWatchers(watchers: List<LocalWatcherData>?) {
        watcherList.clear()
        watcherList.addAll(watchers ?: emptyList())
        buildItemGroups()
    }
}
