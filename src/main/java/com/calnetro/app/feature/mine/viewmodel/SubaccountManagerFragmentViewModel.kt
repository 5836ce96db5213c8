/*
 * Loads a user's subaccount groups, keeps them in an ObjectBox cache, and turns them into
 * PoolSettingItem rows for a list screen. The same screen works in two modes, normal or hidden,
 * and each mode uses its own cache key. getData fetches from SubaccountRepository, saves the
 * result with saveToCache, and then goes through filterSubaccounts, buildItems and postItems to
 * publish rows. If the fetch fails, it falls back to getSubaccountListFromDB. The hide, restore,
 * delete and pin actions each post loading, then success or error, to their own LiveData, and
 * three of them broadcast the affected puids on RxBus.
 */
package com.calnetro.app.feature.mine.viewmodel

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
import com.calnetro.app.feature.pool.bean.NetworkCache
import com.calnetro.app.feature.pool.bean.NetworkCache_
import com.calnetro.app.feature.pool.bean.SubaccountData
import com.calnetro.app.feature.pool.bean.SubaccountListData
import com.calnetro.app.feature.subaccountcache.SubaccountCache
import com.calnetro.app.feature.subaccount.api.SubaccountRepository
import com.calnetro.common.AppLogger
import com.calnetro.common.LocalWatcherHelper
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.calnetro.common.helper.UcAccountHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.objectbox.Box
import io.objectbox.query.Query
import kotlinx.coroutines.launch

class SubaccountManagerFragmentViewModel(application: Application) : BaseViewModel2(application) {
    /**
     * Carries the row list for the screen; buildItems, getData and getSubaccountListFromDB all
     * write here, so the last write wins.
     */
    private val itemsResult = MutableLiveData<Resource<List<PoolSettingItem>>>()
    private val itemsLiveData: LiveData<Resource<List<PoolSettingItem>>> = itemsResult
    fun getItems() = itemsLiveData

    private val deleteResult = MutableLiveData<Resource<List<String?>?>>()
    val deleteLiveData: LiveData<Resource<List<String?>?>> = deleteResult

    private val restoreResult = MutableLiveData<Resource<List<String?>?>>()
    val restoreLiveData: LiveData<Resource<List<String?>?>> = restoreResult

    private val hideResult = MutableLiveData<Resource<List<String?>?>>()
    val hideLiveData: LiveData<Resource<List<String?>?>> = hideResult

    private val topResult = MutableLiveData<Resource<SingleStatusResponseEntity?>>()
    val topLiveData: LiveData<Resource<SingleStatusResponseEntity?>> = topResult

    /**
     * A reused buffer of rows; buildItems and the logged-out branch of getData clear it and refill
     * it before posting.
     */
    private val items = mutableListOf<PoolSettingItem>()

    // --- Search state ---
    private var searchText = ""

    /**
     * The last loaded groups, null until a fetch or cache read succeeds; getSubaccountListFromDB
     * reads the cache only while this is null, so once set it is reused as is.
     */
    var subaccountList: MutableList<SubaccountListData>? = null

    /**
     * The box of cached rows, each found by NetworkCache_.keyProperty, using
     * SubaccountCache.cacheKey or hiddenCacheKey.
     */
    val cacheBox: Box<NetworkCache?>? = SubaccountCache.boxStore.boxFor(
        NetworkCache::class.java
    )

    /**
     * Holds the search matches; it is cleared at the start of each filterSubaccounts call.
     */
    private val filteredList = ArrayList<SubaccountListData>()

    /**
     * Writes subaccountList as JSON under the key for the current mode: it updates the row found
     * for that key or inserts a new one, so each mode keeps one row per key from this method.
     */
    private fun saveToCache(isHidden: Boolean) {
        val cacheKey =
            if (isHidden) SubaccountCache.hiddenCacheKey else SubaccountCache.cacheKey
        // Check if cache exists
        val query: Query<NetworkCache?>? =
            cacheBox?.query()?.equal(NetworkCache_.keyProperty, cacheKey)?.build()
        val cache = query?.findFirst()
        // The query is closed right after findFirst, before any write to the box.
        query?.close()
        if (cache == null) {
            cacheBox?.let {
                val cache = NetworkCache()
                cache.putJson(cacheKey, subaccountList)
                it.put(cache)
            }
        } else {
            cache.cacheJson = NBSGsonInstrumentation.toJson(Gson(), subaccountList)
            cacheBox?.put(cache)
        }
    }


    /**
     * 过滤子账户列表
     */
    fun filterSubaccounts(searchText: String, isCache: Boolean = false, isHidden: Boolean) {
        // Stores the text so that later reloads from getData or the DB fallback apply the same
        // filter again.
        this.searchText = searchText
        filteredList.clear()

        // An empty search shows every group; if subaccountList is still null, buildItems gets null
        // and posts only the placeholder rows.
        if (searchText.isEmpty()) {
            // Reset to all subaccounts
            buildItems(subaccountList, isCache, isHidden)
            return
        }

        subaccountList?.forEach { coinData ->
            // Check if searchKey exists and contains the searchText
            val searchKey = coinData.searchKey
            // The match is a case-sensitive substring check, so a searchKey of "MinerA" matches
            // "ner" but not "NER"; groups with a null searchKey never match.
            if (searchKey != null && searchKey.contains(searchText)) {
                filteredList.add(coinData)
            }
        }

        // When nothing matches, filteredList is empty, so buildItems adds the Empty row instead of
        // showing nothing.
        buildItems(filteredList, isCache, isHidden)
    }

    private fun postItems(isCache: Boolean) {
        AppLogger.logDebug(
            "getSubaccountListFromDB",
            "list size = " + items.size + ", isCache = " + isCache
        )
        // isCache picks successCache over success, which lets observers tell cached rows from
        // fresh ones.
        if (isCache) {
            itemsResult.value = Resource.successCache(items)
        } else itemsResult.value = Resource.success(items)
    }

    private fun buildItems(
        list: List<SubaccountListData>?,
        isCache: Boolean,
        isHidden: Boolean
    ) {
        items.clear()
        // Placeholder rows always come first, so in normal mode the hidden-section entry sits
        // above the groups.
        items.addAll(buildPlaceholderItems(isHidden))
        // 空状态
        if ((list != null) && (list.isEmpty())) {
            val emptyItem = PoolSettingItem(ItemType.Empty)
            emptyItem.emptyIconRes = R.mipmap.icon_subaccounts_empty
            emptyItem.emptyText = ResHelper.getString(
                if (isHidden) R.string.str_sub_account_hidden_empty
                else R.string.str_sub_account_empty
            )
            items.add(emptyItem)
        } else if (list != null) {
            // Each group becomes one Item row, whose childs start with a Title child and then hold
            // one child per coin account.
            list.forEach {
                val item = PoolSettingItem(ItemType.Item)
                item.childs = mutableListOf()
                item.selected = false
                item.itemId = it.title
                item.itemName = it.name

                val childItem = SubaccountChildItem(ChildItemType.Title)
                childItem.label = it.title
                childItem.remark = it.name
                // The pinned state is encoded in total as 1 for isSortTop == true and 0 otherwise.
                childItem.total = if (it.isSortTop == true) 1 else 0
                item.childs?.add(childItem)

                it.coinAccounts?.forEachIndexed { index, data ->
                    val childItem =
                        if (index == (it.coinAccounts?.lastIndex ?: 0))
                            SubaccountChildItem(ChildItemType.ItemBottom)
                        else SubaccountChildItem(ChildItemType.Item)
                    childItem.regionName = data.puid
                    childItem.label = it.title
                    childItem.iconUrl =
                        if (data.currentFlag == 1) data.coinPic else data.coinNotEnablePic
                    childItem.imageUrl = data.coinType
                    childItem.count = data.currentFlag
                    childItem.limit = 0
                    item.childs?.add(childItem)

                }
                items.add(item)
            }


        }
        postItems(isCache)
    }

    /**
     * The cache fallback: it posts the placeholder rows at once, then reads the cached list for
     * this mode if none is in memory, and finally republishes it as cached data.
     */
    private fun getSubaccountListFromDB(isHidden: Boolean) {
        val key =
            if (isHidden) SubaccountCache.hiddenCacheKey else SubaccountCache.cacheKey
        itemsResult.value = Resource.success(buildPlaceholderItems(isHidden))
        viewModelScope.launch {
            try {
                if (subaccountList == null) {
                    cacheBox?.let {
                        // This empty list is replaced by the parse result; when no row exists for
                        // the key, subaccountList ends up null again, so the next fallback queries
                        // the cache once more.
                        subaccountList = ArrayList()
                        val query = it.query()
                            .equal(NetworkCache_.keyProperty, key)
                            .build()
                        val cache = query.findFirst()
                        subaccountList = cache?.parseAs<List<SubaccountListData>>(
                            object : TypeToken<List<SubaccountListData>>() {}.type
                        ) as MutableList<SubaccountListData>?
                        query.close()
                    }
                }
                AppLogger.logDebug("getSubaccountListFromDB", "account list size = ${subaccountList?.size}")
                // Passing true makes postItems publish with successCache.
                filterSubaccounts(searchText, true, isHidden)
            } catch (e: Exception) {
                // Failures are only logged, so the placeholder rows posted above remain the
                // screen's value.
                AppLogger.logInfo("getSubaccountListFromDB", "error", e)
            }
        }
    }

    /**
     * Marks accounts hidden on the server; the outcome goes to hideResult. Every error result
     * carries the same puids so the observer knows which request failed: data.msg (or empty) when
     * status is not true, errMsg when the call itself fails, and a generic network message on an
     * exception.
     */
    fun hideSubaccounts(puids: List<String?>?) {
        hideResult.value = Resource.loading(null)

        viewModelScope.launch {
            try {
                val response = SubaccountRepository.instance.hideSubaccounts(
                    AccountState.subAccountToken,
                    puids
                )
                if (response.isSuccess()) {
                    if (response.data?.status == true) {
                        hideResult.value = Resource.success(puids)
                        // This shadows the parameter with a comma-joined string, such as ["a","b"]
                        // becoming "a,b"; a null list sends null, and a null element joins as
                        // "null".
                        val puids = puids?.joinToString(",")
                        RxBus.getDefault().send(puids, "hide_account")
                    } else {
                        val msg = response.data?.msg ?: ""
                        hideResult.value = Resource.error(puids, msg)
                    }
                } else {
                    hideResult.value = Resource.error(puids, response.errMsg)
                }
            } catch (e: Exception) {
                hideResult.value = Resource.error(
                    puids,
                    ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error)
                )
            }
        }
    }

    /**
     * Works the same way as hideSubaccounts but calls unhideSubaccounts and broadcasts under
     * "cancel_hide_account".
     */
    fun restoreSubaccounts(puids: List<String?>?) {
        restoreResult.value = Resource.loading(null)

        viewModelScope.launch {
            try {
                val response = SubaccountRepository.instance.unhideSubaccounts(
                    AccountState.subAccountToken,
                    puids
                )
                if (response.isSuccess()) {
                    if (response.data?.status == true) {
                        restoreResult.value = Resource.success(puids)
                        val puids = puids?.joinToString(",")
                        RxBus.getDefault().send(puids, "cancel_hide_account")
                    } else {
                        val msg = response.data?.msg ?: ""
                        restoreResult.value = Resource.error(puids, msg)
                    }
                } else {
                    restoreResult.value = Resource.error(puids, response.errMsg)
                }
            } catch (e: Exception) {
                restoreResult.value = Resource.error(
                    puids,
                    ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error)
                )
            }
        }
    }

    /**
     * Unlike the other actions, this sends no subAccountToken and no bus event; success carries
     * response.data and every error carries null.
     */
    fun setSubaccountTop(topName: String?) {
        topResult.value = Resource.loading()
        viewModelScope.launch {
            try {
                val response = SubaccountRepository.instance.setSubaccountTop(topName)
                if (response.isSuccess()) {
                    if (response.data?.status == true) {
                        topResult.value = Resource.success(response.data)
                    } else {
                        val msg = response.data?.msg ?: ""
                        topResult.value = Resource.error(null, msg)
                    }
                } else {
                    topResult.value = Resource.error(null, response.errMsg)
                }
            } catch (e: Exception) {
                topResult.value = Resource.error(
                    null,
                    ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error)
                )
            }
        }
    }

    /**
     * Deletes accounts on the server; on success it also removes the local watchers for these
     * puids before broadcasting "delete_account_success", and its failures are handled as in
     * hideSubaccounts.
     */
    fun deleteSubaccounts(puids: List<String?>?) {
        deleteResult.value = Resource.loading(null)

        viewModelScope.launch {
            try {
                val response = SubaccountRepository.instance.deleteSubaccounts(
                    AccountState.subAccountToken,
                    puids
                )
                if (response.isSuccess()) {
                    if (response.data?.status == true) {
                        deleteResult.value = Resource.success(puids)
                        // filterNotNull drops null entries; a null list passes null.
                        LocalWatcherHelper.removeWatchersByPuid(puids?.filterNotNull())
                        val puids = puids?.joinToString(",")
                        RxBus.getDefault().send(puids, "delete_account_success")
                    } else {
                        val msg = response.data?.msg ?: ""
                        deleteResult.value = Resource.error(puids, msg)
                    }
                } else {
                    deleteResult.value = Resource.error(puids, response.errMsg)
                }
            } catch (e: Exception) {
                deleteResult.value = Resource.error(
                    puids,
                    ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error)
                )
            }
        }
    }

    /**
     * When logged out, it posts only the placeholder rows and makes no request. When logged in, it
     * optionally posts loading and then requests the list with 1 for hidden mode and 0 for normal.
     */
    fun getData(isHidden: Boolean, isShowLoading: Boolean = true) {
        if (!UcAccountHelper.isLoggedIn()) {
            items.clear()
            items.addAll(buildPlaceholderItems(isHidden))
            itemsResult.value = Resource.success(items)
        } else viewModelScope.launch {
            try {
                if (isShowLoading) {
                    itemsResult.value = Resource.loading()
                }
                val response = SubaccountRepository.instance.getSubaccountList(if (isHidden) 1 else 0)
                if (response.isSuccess()) {
                    // The let is applied without a safe call, so a null or empty subaccounts value
                    // becomes a new empty list, which later shows the Empty row.
                    subaccountList = response.data?.subaccounts.let {
                        if (it.isNullOrEmpty()) mutableListOf() else it as MutableList<SubaccountListData>
                    }
                    // The cache is written before filtering, so a later fallback in this mode
                    // reads the newest list.
                    saveToCache(isHidden)
                    filterSubaccounts(searchText, false, isHidden)
                } else {
                    // The error is posted first, and then the fallback replaces it: first with the
                    // placeholders, then with cached rows if they can be loaded, so observers see
                    // the error briefly.
                    itemsResult.value = Resource.error(null, response.errMsg)
                    getSubaccountListFromDB(isHidden)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                itemsResult.value = Resource.error(
                    null,
                    ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error)
                )
                getSubaccountListFromDB(isHidden)
            }
        }
    }

    /**
     * Builds the rows shown above the groups: normal mode gets one ItemHidden row with id
     * "item_hidden", while hidden mode gets none.
     */
    fun buildPlaceholderItems(isHidden: Boolean): MutableList<PoolSettingItem> {
        val placeholders = mutableListOf<PoolSettingItem>()
        if (!isHidden) {
            // Add hidden section item
            val hiddenSection = PoolSettingItem(ItemType.ItemHidden)
            hiddenSection.itemId = "item_hidden"
            placeholders.add(hiddenSection)
        }
        return placeholders
    }

    /**
     * Searches every group's accounts in order and returns the first one whose puid matches; a
     * null puid or no match returns null. Before returning, it copies the group's supportCoins and
     * title onto that account object.
     */
    fun findSubaccountById(puid: String?): SubaccountData? {
        subaccountList?.forEach { group ->
            group.coinAccounts?.forEach { subaccountData ->
                if (puid != null && subaccountData.puid == puid) {
                    subaccountData.supportCoins = group.supportCoins
                    subaccountData.titleFull = group.title
                    return subaccountData
                }
            }
        }

        return null
    }
}
