/*
 * Builds the screen list of locally stored watchers, grouped into one card per title, fills each
 * watcher row with hashrate and worker counts fetched per region, and publishes the list through
 * LiveData. Watchers come in through loadWatchers, setWatchers or an RxBus add-link event.
 * refreshItems regroups them into items, reapplies cached hashrate and calls applyFilter.
 * applyFilter picks all items or the positive-hashrate filteredItems, narrows them by search text
 * and posts the result. fetchHashrate runs in viewModelScope on the main dispatcher, merges
 * results into SubaccountCache and repeats itself for failed sub-queries.
 */
package com.calnetro.app.feature.pool.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.AccountState
import com.calnetro.app.android.R
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.pool.adapter.ChildItemType
import com.calnetro.app.feature.pool.adapter.ItemType
import com.calnetro.app.feature.pool.adapter.PoolSettingItem
import com.calnetro.app.feature.pool.adapter.SubaccountChildItem
import com.calnetro.app.feature.pool.bean.SubaccountListHashrateData
import com.calnetro.app.feature.pool.bean.WatcherHashrateQuery
import com.calnetro.app.feature.pool.bean.WatcherListHashrateResponse
import com.calnetro.app.feature.pool.bean.WatcherRegionPuidQuery
import com.calnetro.app.feature.pool.bean.WatcherTokenQuery
import com.calnetro.app.feature.subaccountcache.SubaccountCache
import com.calnetro.app.feature.subaccount.api.SubaccountRepository
import com.calnetro.common.LocalWatcherHelper
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.helper.subscribeQuietly
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class LocalWatcherListFragmentViewModel(application: Application) : BaseViewModel2(application) {
    /** 列表结果 */
    private val listResult = MutableLiveData<Resource<List<PoolSettingItem>>>()
    val listResultLive: LiveData<Resource<List<PoolSettingItem>>> = listResult

    /**
     * Set to SubaccountCache.isHiddenListLoaded after each load, and to true once a hashrate
     * response reports no failed queries.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loadingState

    /**
     * One card per watcher title, plus an Empty placeholder when there are no watchers;
     * refreshItems rebuilds it, and applyHashrate changes its children in place.
     */
    private val items: MutableList<PoolSettingItem> = mutableListOf()
    /**
     * Copies of items that keep only the title row and rows with positive hashrate; shown only
     * when the hidden list is loaded and showAll is false.
     */
    private val filteredItems: MutableList<PoolSettingItem> = mutableListOf()
    private var watchers: MutableList<LocalWatcherData> = mutableListOf()
    private var showAll = true
    /**
     * A watcher whose access key equals this value is marked as selected, along with its card and
     * title row.
     */
    private var selectedAccessKey: String? = null
    private var searchText: String = ""
    /**
     * Reused on each applyFilter call, so the list that gets posted may be this same instance.
     */
    private val searchResults: MutableList<PoolSettingItem> = mutableListOf()
    private var addLinkDisposable: Disposable? = null

    init {
        // Each watcher from an add-link event starts a hashrate request for that watcher alone; it
        // is not added to watchers.
        val subscription = RxBus.getDefault().receiveEvent(LocalWatcherData::class.java, "rx_event_observer_add_link_success")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { data -> requestHashrateByRegion(listOf(data))
            }
        // Kept so that onCleared can dispose the bus subscription.
        addLinkDisposable = subscription.subscribeQuietly()
    }

    override fun onCleared() {
        addLinkDisposable?.dispose()
        addLinkDisposable = null
        super.onCleared()
    }

    /**
     * Matches each row's coinName, which groupByTitle fills with the access key, against each
     * entry's token. When several entries match, the last one wins. Rows with no match keep their
     * earlier values, and a null list changes nothing.
     */
    private fun applyHashrate(list: List<SubaccountListHashrateData>?) {
        for (item in items) {
            if (item.type == ItemType.Item) {
                item.childs?.forEachIndexed { i, data ->
                    list?.forEach {
                        if (data.coinName == it.token) {
                            data.extra = it.hashrate
                            data.detail = it.hashrateUnitSuffix
                            data.subtitle = it.workersActive
                            data.hint= it.workersDead
                            data.note = it.workersInactive
                            data.setReserved(it.workersTotal)
                        }
                    }
                    item.childs?.set(i, data)
                }
            }
        }
    }

    private fun fetchHashrate(query: WatcherHashrateQuery) {
        viewModelScope.launch {
            try {
                val response = SubaccountRepository.instance
                    .getWatcherHashrateList(query)
                if (response.isSuccess()) {
                    val cache = SubaccountCache
                    // A null body gives a null list; a body of another type throws, and the catch
                    // below turns that into the network error.
                    val responseData = response.data as WatcherListHashrateResponse?
                    val data = responseData?.subaccountList
                    // Merged into the cache before being applied, so a later refreshItems can
                    // reapply the same values without a new request.
                    cache.mergeHiddenSubaccountList(data)
                    applyHashrate(data)

                    val failedQuery = (response.data as WatcherListHashrateResponse?)?.failedQuery
                    // A null or empty failed list means every region answered, so the filtered
                    // view can be rebuilt now.
                    if (failedQuery?.datas.isNullOrEmpty()) {
                        cache.isHiddenListLoaded = true
                        loadingState.value = true
                        if (cache.isHiddenListLoaded) {
                            rebuildFilteredItems()
                        }
                    } else {
                        // The server's retry count decides whether the failed part is sent again.
                        // The early return skips applyFilter, so the posted list updates when the
                        // retry finishes. With failures and a count of 0, it falls through to post
                        // without rebuilding filteredItems.
                        val retryTimes = failedQuery?.retryTimes ?: 0
                        if (retryTimes > 0) {
                            // if retryTimes > 0, means some query failed, and we need to retry
                            fetchHashrate(failedQuery!!)
                            return@launch
                        }
                    }

                    applyFilter()
                } else {
                    // The error carries no data and uses the server's message.
                    listResult.value = Resource.ResourceFactory.error<List<PoolSettingItem>>(
                        null,
                        response.errMsg
                    )
                }
            } catch (e: Exception) {
                // Any exception, including a failed cast, is reported with the generic network
                // error string.
                listResult.value = Resource.ResourceFactory.error<List<PoolSettingItem>>(
                    null,
                    ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error)
                )
            }
        }
    }

    private fun applyFilter() {
        val cache = SubaccountCache
        // Shadows the field; with showAll false but the hidden list not yet loaded, the full items
        // are shown.
        var items = if (cache.isHiddenListLoaded && !showAll) filteredItems else this.items
        searchResults.clear()
        // The match is a case-sensitive substring test on each card's searchKey; for example, "ab"
        // matches a card keyed "xaby" but not "xABy".
        if (searchText.isNotEmpty()) {
            for (item in items) {
                val key = item.searchKey
                if (key != null && key.contains(searchText)) {
                    searchResults.add(item)
                }
            }
            // When nothing matches, a single Empty placeholder is posted instead of an empty list.
            if (searchResults.size == 0) {
                val empty = PoolSettingItem(ItemType.Empty)
                empty.emptyIconRes = R.mipmap.icon_watchers_empty
                empty.emptyText = ResHelper.getString(R.string.str_watcher_list_empty)
                searchResults.add(empty)
            }
            items = searchResults
        }
        postItems(items)
    }

    /**
     * Used only when the watcher has no coinIcon; the coin type is upper-cased into the path.
     */
    private fun buildCoinIconUrl(coinType: String): String {
        return "https://s.minepool.example/app-v2/assets/coins/${coinType.uppercase()}@2x.png"
    }

    /**
     * Watchers with a null title share the "" key. mutableMapOf keeps insertion order, so titles
     * A, B, A give card A with two rows, then card B with one.
     */
    private fun groupByTitle(list: List<LocalWatcherData>?): List<PoolSettingItem> {
        val map = mutableMapOf<String?, MutableList<LocalWatcherData>>()
        list?.forEach {
            if (map.containsKey(it.getTitle() ?: "")) {
                map[it.getTitle() ?: ""]?.add(it)
            } else {
                map[it.getTitle() ?: ""] = mutableListOf(it)
            }
        }

        val resultList = mutableListOf<PoolSettingItem>()
        for (kv in map) {
            val item = PoolSettingItem(ItemType.Item)
            item.childs = mutableListOf()
            item.selected = false
            // Keys are never null here, because null titles were mapped to "".
            item.itemId = kv.key!!
            val title = SubaccountChildItem(ChildItemType.Title)
            title.label = kv.key!!
            item.childs?.add(title)
            var searchKey: String? = ""
            for ((i, data) in kv.value.withIndex()) {
                // The last row of each card gets the bottom type, and the others get the plain
                // item type.
                val childItem = if (i == kv.value.lastIndex) {
                    SubaccountChildItem(ChildItemType.ItemBottom)
                } else {
                    SubaccountChildItem(ChildItemType.Item)
                }
                childItem.regionName = data.puid
                childItem.iconUrl = data.coinIcon ?: buildCoinIconUrl(data.coinType!!)
                childItem.coinName = data.accessKey
                childItem.imageUrl = data.coinType
                childItem.count = 1
                if (data.accessKey == selectedAccessKey) {
                    childItem.limit = 1
                    item.selected = true
                    title.limit = 1
                } else {
                    childItem.limit = 0
                }
                item.childs?.add(childItem)
                // Overwritten on each pass, so the card's search key is the last watcher's search
                // word.
                searchKey = data.getSearchWord()
            }
            item.searchKey = searchKey
            resultList.add(item)
        }
        return resultList
    }

    /**
     * Example: a card with a title and rows whose extra is "0" and "12.5" becomes a copy holding
     * the title and the 12.5 row. A card left with only its title is dropped.
     */
    private fun rebuildFilteredItems() {
        filteredItems.clear()
        var size = 0
        for (item in items) {
            val copy = item.copy()
            // The copy gets its own child list, so items keeps its full rows, though the row
            // objects themselves are shared.
            copy.childs = mutableListOf()
            item.childs?.forEach {
                if (it.type == ChildItemType.Title || (it.extra?.toDouble() ?: 0.0) > 0) {
                    copy.childs?.add(it)
                }
            }
            if ((copy.childs?.size ?: 0) > 1) {
                filteredItems.add(copy)
                size += 1
            }
        }
        // If no card survives, filteredItems holds just an Empty placeholder.
        if (size == 0) {
            val empty = PoolSettingItem(ItemType.Empty)
            empty.emptyIconRes = R.mipmap.icon_watchers_empty
            empty.emptyText = ResHelper.getString(R.string.str_watcher_list_empty)
            filteredItems.add(empty)
        }
    }

    private fun postItems(list: List<PoolSettingItem>) {
        listResult.value = Resource.ResourceFactory.success(list)
    }

    /**
     * Rebuilds from watchers in a fixed order: group, clear the filter, reapply cached hashrate so
     * rows show the last known values before any request returns, then rebuild the filter only if
     * the cache is loaded.
     */
    fun refreshItems() {
        items.clear()
        items.addAll(groupByTitle(watchers))

        filteredItems.clear()

        val cache = SubaccountCache
        applyHashrate(cache.hiddenSubaccountList)

        if (cache.isHiddenListLoaded) {
            rebuildFilteredItems()
        }
        // Added after the filter rebuild, so the placeholder never passes through the
        // positive-hashrate copy.
        if (watchers.size == 0) {
            val empty = PoolSettingItem(ItemType.Empty)
            empty.emptyIconRes = R.mipmap.icon_watchers_empty
            empty.emptyText = ResHelper.getString(R.string.str_watcher_list_empty)
            items.add(empty)
        }
        applyFilter()
    }

    /**
     * Replaces the watcher list and redraws it, without any network request.
     */
    fun setWatchers(list: List<LocalWatcherData>?) {
        watchers.clear()
        if (list != null) {
            watchers.addAll(list)
        }

        refreshItems()
    }

    /**
     * Reloads stored watchers, redraws them at once from the cache, then requests fresh hashrate
     * for all of them.
     */
    fun loadWatchers() {
        watchers.clear()
        watchers.addAll(LocalWatcherHelper.getWatchers())

        refreshItems()

        val cache = SubaccountCache
        requestHashrateByRegion(watchers)
        loadingState.value = cache.isHiddenListLoaded
        LocalWatcherHelper.unlinkOtherWatchers(AccountState.watcherAccessKey)
    }

    /**
     * Groups watchers by regionId, with "" for null, into one query per region of puid and access
     * key pairs. Two watchers in r1 and one in r2 give two region entries. Empty or null input
     * sends nothing.
     */
    fun requestHashrateByRegion(list: List<LocalWatcherData>?) {
        if (!list.isNullOrEmpty()) {
            val map = mutableMapOf<String?, MutableList<LocalWatcherData>>()
            list?.forEach {
                if (map.containsKey(it.regionId ?: "")) {
                    map[it.regionId ?: ""]?.add(it)
                } else {
                    map[it.regionId ?: ""] = mutableListOf(it)
                }
            }

            val list2 = mutableListOf<WatcherRegionPuidQuery>()
            for (kv in map) {
                val list3 = mutableListOf<WatcherTokenQuery>()
                for (data in kv.value) {
                    list3.add(WatcherTokenQuery(data.puid, data.accessKey))
                }

                list2.add(WatcherRegionPuidQuery(kv.key!!, list3))
            }

            fetchHashrate(WatcherHashrateQuery(0, list2))
        }
    }

    /**
     * Returns the first watcher with that access key, or null for a null key or no match.
     */
    fun findWatcherByAccessKey(accessKey: String?): LocalWatcherData? {
        for (data in watchers) {
            if (accessKey != null && data.accessKey == accessKey) {
                return data
            }
        }

        return null
    }

    fun setSearchText(searchTxt: String) {
        searchText = searchTxt
        applyFilter()
    }

    /**
     * Triggers a full reload, so the selection marks are rebuilt and hashrate is requested again.
     */
    fun setSelectedAccessKey(k: String?) {
        selectedAccessKey = k
        loadWatchers()
    }

    /**
     * Only switches between full and filtered lists; the data is not rebuilt.
     */
    fun setShowAll(show: Boolean) {
        showAll = show
        applyFilter()
    }

}
