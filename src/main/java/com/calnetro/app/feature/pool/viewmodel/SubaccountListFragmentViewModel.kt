/*
 * Loads the user's subaccounts and turns them into grouped rows for the pool-setting list,
 * combining a locally saved copy, a network fetch and a follow-up hashrate request. The
 * constructor reads the last saved list from the cache box so that loadData can publish it before
 * the network answers. The coroutine then swaps in the server list, saves it back and requests
 * hashrates, which are stored in SubaccountCache. Every publish rebuilds rows from either the full
 * list or the active-only list, narrowed by the search text, and copies cached hashrates onto
 * child rows by puid. LiveData is written through value, so callers stay on the main thread.
 */
package com.calnetro.app.feature.pool.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.android.R
import com.calnetro.app.api.ApiErrorCode
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.pool.adapter.ChildItemType
import com.calnetro.app.feature.pool.adapter.ItemType
import com.calnetro.app.feature.pool.adapter.PoolSettingItem
import com.calnetro.app.feature.pool.adapter.SubaccountChildItem
import com.calnetro.app.feature.pool.bean.NetworkCache
import com.calnetro.app.feature.pool.bean.NetworkCache_
import com.calnetro.app.feature.pool.bean.SubaccountData
import com.calnetro.app.feature.pool.bean.SubaccountHashrateQuery
import com.calnetro.app.feature.pool.bean.SubaccountListData
import com.calnetro.app.feature.pool.bean.SubaccountListHashrateData
import com.calnetro.app.feature.subaccountcache.SubaccountCache
import com.calnetro.app.feature.subaccount.api.SubaccountRepository
import com.calnetro.common.helper.UcAccountHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Networks
import kotlinx.coroutines.launch

/**
 * 子账户列表加载
 */
class SubaccountListFragmentViewModel(application: Application) : BaseViewModel2(application) {

    /**
     * Full list from cache or server; stays null only when there is no cache box and no fetch has
     * succeeded yet.
     */
    var subaccountList: MutableList<SubaccountListData>? = null
    /**
     * Puid of the coin account to highlight; buildItems marks the matching child, its header and
     * its parent.
     */
    var selectedSubaccount: String? = null
    private val resultData = MutableLiveData<Resource<MutableList<PoolSettingItem>>>()
    val result: LiveData<Resource<MutableList<PoolSettingItem>>> = resultData
    private val hashrateLoadedData = MutableLiveData<Boolean>()
    val hashrateLoaded: LiveData<Boolean> = hashrateLoadedData
    private var items: MutableList<PoolSettingItem> = mutableListOf()
    private val activeSubaccounts = mutableListOf<SubaccountListData>()
    /**
     * ObjectBox box that holds one NetworkCache record per key; saveToCache reuses that record so
     * the constructor's findFirst reads the latest list.
     */
    private val cacheBox = SubaccountCache.boxStore.boxFor(NetworkCache::class.java)
    /**
     * When false and hashrates are fully loaded, refreshList shows only subaccounts with a
     * positive hashrate.
     */
    private var useRemoteList = false
    private var searchText = ""
    /**
     * Reused buffer for search matches, cleared on each refresh.
     */
    private val searchResults = mutableListOf<SubaccountListData>()

    init {
        // With a box present the list starts empty rather than null, so a failed parse still
        // leaves an empty list and the offline branch reports the no-data error.
        cacheBox?.let { box ->
            subaccountList = mutableListOf()
            try {
                val query = box.query().equal(NetworkCache_.keyProperty, SubaccountCache.cacheKey).build()
                val cache = query.findFirst()
                subaccountList = cache?.parseAs<List<SubaccountListData>>(
                    object : TypeToken<List<SubaccountListData>>() {}.type
                ) as MutableList<SubaccountListData>?
                query.close()
            } catch (e: Exception) {
            }
        }
        // Set after the cache read so that the first publish shows the full list rather than the
        // filtered one.
        useRemoteList = true
    }

    fun loadData() {
        // A signed-out user gets no publish at all, so result keeps its previous value.
        if (!UcAccountHelper.isLoggedIn()) {
            return
        }

        if (!Networks.isConnected(getApplication())) {
            // Offline with cached rows, the rows are still shown but are wrapped in an error so
            // the UI can show the no-network message over stale data.
            if (subaccountList?.isNotEmpty() == true) {
                rebuildItems()
                val string = ResHelper.getString(R.string.str_empty_no_network)
                refreshList(false, string, ApiErrorCode.notFoundCode)
            } else {
                resultData.value = Resource.error(null, "", ApiErrorCode.errorCode)
            }
        } else {
            // The loading state is published only when nothing cached can be shown; otherwise the
            // cached rows are published at once as a success.
            if (subaccountList?.isNotEmpty() != true) {
                resultData.value = Resource.loading(null)
            } else {
                rebuildItems()
                refreshList(true, "", 0)
            }
            // Tells the observer whether an earlier hashrate pass already completed before this
            // fetch starts a new one.
            hashrateLoadedData.value = SubaccountCache.isListLoaded
            viewModelScope.launch {
                try {
                    val response = SubaccountRepository.instance.getSubaccountList(0)
                    if (response.isSuccess()) {
                        val subaccounts = response.data?.subaccounts
                        // A null or empty server list becomes an empty list, so buildItems adds
                        // the Empty placeholder row.
                        subaccountList = if (subaccounts.isNullOrEmpty()) {
                            mutableListOf()
                        } else {
                            subaccounts as MutableList<SubaccountListData>
                        }
                        // Saved before rebuilding so that the next constructor run starts from
                        // this list even if the hashrate request fails.
                        saveToCache()
                        rebuildItems()
                        refreshList()
                        // Hashrates are fetched with the query returned alongside the list, after
                        // the list has been published.
                        getHashrateData(response.data?.query)
                    } else {
                        resultData.value =
                            Resource.error(null, response.errMsg, response.errorNumber)
                    }
                } catch (e: Exception) {
                    // A thrown exception with nothing cached gives a bare error; with cached rows
                    // those rows stay visible under a load-failed message.
                    if (subaccountList?.isNotEmpty() != true) {
                        resultData.value = Resource.error(null, "", ApiErrorCode.authExpiredCode)
                    } else {
                        rebuildItems()
                        val string = ResHelper.getString(R.string.str_empty_load_fail)
                        refreshList(
                            false,
                            string,
                            ApiErrorCode.authInvalidCode
                        )
                    }
                }
            }
        }
    }

    /**
     * Switches between the full and the active-only list and republishes straight away.
     */
    fun setUseRemoteList(m1: Boolean) {
        useRemoteList = m1
        refreshList()
    }

    /**
     * Matching is a case-sensitive substring test on searchKey; an empty text turns filtering off.
     */
    fun setSearchText(searchTxt: String) {
        searchText = searchTxt
        refreshList()
    }

    /**
     * Rebuilds the cached row list from the full list and recomputes activeSubaccounts, which
     * refreshList reads.
     */
    private fun rebuildItems() {
        items.clear()
        items.addAll(buildItems(subaccountList).applyHashrates(SubaccountCache.subaccountList))
        filterActiveSubaccounts()
    }

    /**
     * A null list yields no rows, while an empty list yields one Empty row. Each subaccount gives
     * a parent row whose children are a Title header followed by one row per coin account, the
     * last of these typed ItemBottom: three coin accounts give Title, Item, Item, ItemBottom.
     */
    private fun buildItems(list: List<SubaccountListData>?): MutableList<PoolSettingItem> {
        val poolSettingItems = mutableListOf<PoolSettingItem>()
        list?.forEach { subaccount ->
            val parentItem = PoolSettingItem(ItemType.Item).apply {
                childs = arrayListOf<SubaccountChildItem>()
                selected = false
                itemId = subaccount.title
                itemName = subaccount.name
            }

            val headerItem = SubaccountChildItem(ChildItemType.Title).apply {
                label = subaccount.title
                remark = subaccount.name
            }
            parentItem.childs?.add(headerItem)

            subaccount.coinAccounts?.forEachIndexed { index, currency ->
                val childItem =
                    if (subaccount.coinAccounts?.lastIndex == index) SubaccountChildItem(
                        ChildItemType.ItemBottom
                    ) else SubaccountChildItem(
                        ChildItemType.Item
                    )
                childItem.run {
                    regionName = currency.puid
                    label = subaccount.title
                    // A currentFlag of 1 picks the enabled coin icon; any other value picks the
                    // disabled one, and the flag is also kept in count.
                    iconUrl = if (currency.currentFlag == 1) {
                        currency.coinPic
                    } else {
                        currency.coinNotEnablePic
                    }
                    imageUrl = currency.coinType
                    count = currency.currentFlag
                }
                // limit 1 marks the selected child and its header; the header is never reset to 0
                // here, so a single match in any coin account keeps it marked.
                if (currency.puid == selectedSubaccount) {
                    childItem.limit = 1
                    parentItem.selected = true
                    headerItem.limit = 1
                } else {
                    childItem.limit = 0
                }
                parentItem.childs?.add(childItem)
            }

            poolSettingItems.add(parentItem)
        }

        if (list != null && list.size == 0) {
            val emptyItem = PoolSettingItem(ItemType.Empty).apply {
                emptyIconRes = R.mipmap.icon_subaccounts_empty
                emptyText = ResHelper.getString(R.string.str_sub_account_empty)
            }
            poolSettingItems.add(emptyItem)
        }

        return poolSettingItems
    }

    /**
     * Copies the matching hashrate data onto every child item by puid.
     */
    private fun MutableList<PoolSettingItem>.applyHashrates(
        hashrates: List<SubaccountListHashrateData>?
    ): MutableList<PoolSettingItem> {
        // Only Item rows have children to update. A child takes the values of each hashrate entry
        // whose puid equals its regionName, so with duplicate puids the last entry wins.
        forEach { item ->
            if (item.type == ItemType.Item) {
                item.childs?.forEachIndexed { index, child ->
                    hashrates?.forEach { data ->
                        if (child.regionName == data.puid) {
                            child.extra = data.hashrate
                            child.detail = data.hashrateUnitSuffix
                            child.subtitle = data.workersActive
                            child.note = data.workersInactive
                            child.hint = data.workersDead
                            child.setReserved(data.workersTotal)
                        }
                    }
                    item.childs?.set(index, child)
                }
            }
        }
        return this
    }

    /**
     * Builds fresh rows from the given list instead of reusing items, so the published rows always
     * match the current filter and search.
     */
    private fun buildAndPublish(
        list: List<SubaccountListData>?,
        z: Boolean,
        s1: String,
        i1: Int
    ) {
        val additional = buildItems(list).applyHashrates(
            SubaccountCache.subaccountList
        )
        publishResult(additional, z, s1, i1)
    }

    private fun refreshList(z: Boolean = true, s1: String = "", i1: Int = 0) {
        // The active-only list is used only once hashrates are fully loaded and the remote list is
        // turned off; in every other case the full list is used.
        val srcList =
            if (SubaccountCache.isListLoaded && !useRemoteList) activeSubaccounts else subaccountList
        searchResults.clear()

        val targetList = if (searchText.isNotEmpty()) {
            srcList?.forEach {
                if (it.searchKey?.contains(searchText) == true) {
                    searchResults.add(it)
                }
            }
            searchResults
        } else {
            srcList
        }

        buildAndPublish(targetList, z, s1, i1)
    }

    private fun publishResult(
        list: MutableList<PoolSettingItem>,
        z: Boolean,
        s1: String,
        i1: Int
    ) {
        // On error the rows are still attached, so the observer can show data together with the
        // message s1 and code i1.
        resultData.value = if (z) {
            Resource.success(list)
        } else {
            Resource.error(list, s1, i1)
        }
    }

    suspend fun getHashrateData(query: SubaccountHashrateQuery?) {
        try {
            val response = SubaccountRepository.instance.getSubaccountHashrate(query)
            // Successful entries are merged into SubaccountCache first, because applyHashrates and
            // filterActiveSubaccounts both read that cache.
            if (response.isSuccess()) {
                val successItems = response.data?.success
                SubaccountCache.mergeSubaccountList(successItems)
                items = items.applyHashrates(successItems)
                // An empty failed set marks the whole pass as loaded and recomputes the
                // active-only list from the merged hashrates.
                if (response.data?.failed?.datas.isNullOrEmpty()) {
                    SubaccountCache.isListLoaded = true
                    hashrateLoadedData.value = true
                    if (SubaccountCache.isListLoaded) {
                        filterActiveSubaccounts()
                    }
                } else {
                    // While retries remain, the failed entries are requested again and this call
                    // returns early; the nested call does the refresh. With no retries left, the
                    // partial data is published.
                    if ((response.data?.failed?.retryTimes ?: 0) > 0) {
                        getHashrateData(response.data?.failed)
                        return
                    }
                }
                refreshList()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 过滤掉没有算力的子账户
     */
    private fun filterActiveSubaccounts() {
        // Keeps only the coin accounts whose cached hashrate parses above 0, with a missing
        // hashrate counted as 0.0. A subaccount with A at "12.5" and B at "0" becomes a copy
        // holding only A, and a subaccount with no such coin account is dropped.
        activeSubaccounts.clear()
        subaccountList?.forEach {
            val lists = mutableListOf<SubaccountData>()
            it.coinAccounts?.forEachIndexed { _, subaccountData ->
                SubaccountCache.subaccountList.forEach { activeData ->
                    if (subaccountData.puid == activeData.puid && (activeData.hashrate
                            ?.toDouble() ?: 0.0) > 0
                    ) {
                        lists.add(subaccountData)
                    }
                }
            }
            if (lists.size > 0) {
                // The copy's coinAccounts is replaced, so subaccountList keeps every coin account.
                val copy = it.copy()
                copy.coinAccounts = lists
                activeSubaccounts.add(copy)
            }
        }
    }

    private fun saveToCache() {
        val query = cacheBox?.query()?.equal(NetworkCache_.keyProperty, SubaccountCache.cacheKey)?.build()
        val cache = query?.findFirst()
        query?.close()
        // Inserts a record only when none exists for the key; otherwise it overwrites the JSON of
        // the existing record.
        if (cache == null) {
            cacheBox?.run {
                put(NetworkCache().apply {
                    putJson(SubaccountCache.cacheKey, subaccountList)
                })
            }
        } else {
            cache.cacheJson = Gson().toJson(subaccountList)
            cacheBox?.put(cache)
        }
    }

    /**
     * Returns the first coin account whose puid equals s1, or null for a null s1 or no match.
     * Before returning it, it copies the parent's supportCoins and title into that entry, which
     * changes the object held in subaccountList.
     */
    fun findSubaccount(s1: String?): SubaccountData? {
        subaccountList?.forEach {
            it.coinAccounts?.forEach { data ->
                if (s1 != null && data.puid == s1) {
                    data.supportCoins = it.supportCoins
                    data.titleFull = it.title
                    return data
                }
            }
        }
        return null
    }
}
