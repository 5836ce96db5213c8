/*
 * Loads, caches and edits a worker's miner groups, and publishes each result as a Resource through
 * LiveData. Group lists are stored in the shared MinerGroupCache under the key "puid-accessKey",
 * and later lookups and edits read that same map. A locked subaccount gets a bundled per-language
 * list instead. Create, rename and delete only act once the list for their key is cached, then
 * change that cached list in place. After a successful edit they send an event on RxBus.
 */
package com.calnetro.app.feature.miner.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.api.Resource
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.miner.api.WorkerApiClient
import com.calnetro.app.feature.miner.bean.MinerGroup
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import com.calnetro.app.json.AssetJsonLoader
import com.calnetro.common.entity.general.unAuthWatcher
import com.calnetro.common.manager.LocaleManager
import io.galvafen.rx.bus.RxBus
import io.galvafen.scanner.R
import io.galvafen.utils.common.ResHelper
import kotlinx.coroutines.launch

/**
 * Holds no list of its own except groupCache, so a fresh instance still finds groups that another
 * instance already fetched through MinerGroupCache.
 */
class MinerGroupViewModel(application: Application) : BaseViewModel2(application) {
    /**
     * Receives the whole group list, whether it came from the network, from the shared cache
     * fallback, or from the bundled asset file.
     */
    private val groupListData = MutableLiveData<Resource<List<MinerGroup>>>()
    val groupList: LiveData<Resource<List<MinerGroup>>> = this.groupListData
    private val createGroupData = MutableLiveData<Resource<MinerGroup>>()
    val createGroupResult: LiveData<Resource<MinerGroup>> get() = this.updateGroupData
    private val deleteGroupData = MutableLiveData<Resource<MinerGroup>>()
    val deleteGroupResult: LiveData<Resource<MinerGroup>> get() = this.createGroupData
    private val updateGroupData = MutableLiveData<Resource<MinerGroup>>()
    val updateGroupResult: LiveData<Resource<MinerGroup>> get() = this.deleteGroupData
    /**
     * Kept per instance and used only for the asset-file groups. It is separate from the shared
     * MinerGroupCache.
     */
    private val groupCache: MutableList<MinerGroup> = ArrayList<MinerGroup>()

    fun updateGroups(puid: String?, accessKey: String?, force: Boolean) {
        // A null part turns into the text "null", so puid "123" with no access key gives the key
        // "123-null".
        val top = "$puid-$accessKey"
        if (force) {
            // Set at once, before the request starts, so observers can show progress. Without
            // force, observers keep the old value until the reply arrives.
            groupListData.value = Resource.ResourceFactory.loading(null)
        }
        viewModelScope.launch {
            try {
                val resp = WorkerApiClient.instance.listGroups(puid, accessKey)
                if (resp.isSuccess()) {
                    // The reply becomes the cached list that create, rename and delete later
                    // change in place.
                    MinerGroupCache.instance.groupCache[top] = resp.data as MutableList<MinerGroup>?
                    groupListData.value = Resource.ResourceFactory.success(resp.data)
                } else if (resp.unAuthWatcher()) {
                    // This error does not fall back to the cache, so stale groups are not shown
                    // when this check fails.
                    groupListData.value = Resource.ResourceFactory.error(
                        null,
                        resp.errMsg,
                        resp.errorNumber
                    )
                } else {
                    // Fall back to the cached groups when the request fails
                    if (MinerGroupCache.instance.groupCache.containsKey(top)) {
                        // Cached groups are reported as success, so observers cannot tell them
                        // apart from a fresh load.
                        groupListData.value = Resource.ResourceFactory.success(
                            MinerGroupCache.instance.groupCache[top]
                        )
                    } else {
                        groupListData.value = Resource.ResourceFactory.error(
                            null,
                            resp.errMsg,
                            resp.errorNumber
                        )
                    }
                }
            } catch (e: Exception) {
                // A thrown exception uses the same cache fallback as a failed reply. Only the
                // message differs: it is the localized network error here, not the server's
                // errMsg.
                if (MinerGroupCache.instance.groupCache.containsKey(top)) {
                    groupListData.value = Resource.ResourceFactory.success(
                        MinerGroupCache.instance.groupCache[top]
                    )
                } else {
                    groupListData.value =
                        Resource.ResourceFactory.error(null, ResHelper.getString(R.string.str_http_network_error))
                }
            }
        }
    }

    fun refreshGroups(subaccountAndWatcherVO: PoolSubaccountAndWatcherVO?, force: Boolean) {
        // A locked subaccount never reaches the network and is shown the bundled groups only.
        if (subaccountAndWatcherVO != null && subaccountAndWatcherVO.isSubaccountLocked) {
            groupListData.value = Resource.ResourceFactory.success(
                loadGroups()
            )
        } else if (subaccountAndWatcherVO != null && subaccountAndWatcherVO.isWatcherMode) {
            // A watcher sends its puid and access key, so its list is cached under
            // "puid-accessKey".
            updateGroups(
                subaccountAndWatcherVO.watcher?.puid,
                subaccountAndWatcherVO.watcher?.accessKey,
                force
            )
        } else {
            // Callers must pass a non-null value to reach this branch; a null throws
            // NullPointerException. The access key is null, so this list is cached under
            // "puid-null", the key that createGroup and updateGroupName require.
            updateGroups(
                subaccountAndWatcherVO!!.subaccount?.puid, null,
                force
            )
        }
    }

    fun loadGroups(): List<MinerGroup> {
        val localLang: String = LocaleManager.getLanguageCode()
        // For example, language code "en" reads "MinerGroupData-en.json".
        val jsonFileName = "MinerGroupData-$localLang.json"
        val list =
            AssetJsonLoader.loadJsonList<MinerGroup>(jsonFileName, MinerGroup::class.java)
        // Cleared and refilled on every call, so a list returned earlier changes along with it,
        // because the same object is returned.
        groupCache.clear()
        groupCache.addAll(list)
        return this.groupCache
    }

    fun getGroups(puid: String?, accessKey: String?): List<MinerGroup>? {
        val top = "$puid-$accessKey"
        // Only a missing entry triggers a forced fetch. A cached list, even an empty one, is
        // returned without refreshing.
        if (MinerGroupCache.instance.groupCache[top] == null) {
            updateGroups(puid, accessKey, true)
        }
        // Gives whatever is cached when the method returns. A fetch started above reports its
        // result through groupList.
        return MinerGroupCache.instance.groupCache[top]
    }

    fun findGroup(puid: String?, accessKey: String?, gid: String?): MinerGroup? {
        val top = "$puid-$accessKey"
        val groups = MinerGroupCache.instance.groupCache[top]
        // If gid is null or matches nothing, this falls through and returns the first group.
        if (gid != null && groups != null) {
            for (group in groups) {
                if (group.gid == gid) {
                    return group
                }
            }
        }
        // Null when nothing is cached for the key. An empty cached list throws here.
        return groups?.get(0)
    }

    fun findGroupByName(gid: String?): MinerGroup? {
        // Matches on gid, not on name. It reloads the asset file on each call, which also resets
        // groupCache.
        val groups: List<MinerGroup> = loadGroups()
        if (gid != null) {
            for (group in groups) {
                if (group.gid == gid) {
                    return group
                }
            }
        }
        // Returned when no gid matches. The asset list must not be empty.
        return groups[0]
    }

    fun createGroup(puid: String?, groupName: String?) {
        // Create only works for lists cached without an access key, that is, the subaccount path
        // of refreshGroups.
        val top = "$puid-null"
        // With no cached list for the key, nothing is launched or emitted, so observers get no
        // result.
        if (MinerGroupCache.instance.groupCache.containsKey(top)) {
            viewModelScope.launch {
                try {
                    // Create results are posted to updateGroupData, which createGroupResult
                    // reads.
                    updateGroupData.value = Resource.ResourceFactory.loading(null)
                    val resp = WorkerApiClient.instance.createGroup(puid, groupName)
                    if (resp.isSuccess()) {
                        if (resp.data?.status == true) {
                            val groups = MinerGroupCache.instance.groupCache[top]
                            var group = resp.data?.toMinerGroup()
                            // Insert where the locked groups end and the unlocked ones begin
                            var index = 2
                            if (groups != null) {
                                for (i in groups.indices) {
                                    // The last place where a locked group is followed by an
                                    // unlocked one wins. For locks [true, true, true, false,
                                    // false], index becomes 3. With no such place, the default of
                                    // 2 stays.
                                    if (i > 0 && groups[i].lock == false && groups[i - 1].lock == true) {
                                        index = i
                                    }
                                }
                            }
                            if (group != null && groups != null) {
                                // Changes the shared cached list in place, so getGroups and
                                // findGroup return the new group without another fetch.
                                groups.add(index, group)
                            }
                            // Sends the new name, not the group object, under "group_create".
                            RxBus.getDefault().send(groupName, "group_create")
                            updateGroupData.value = Resource.ResourceFactory.success(group)
                        } else {
                            // The request succeeded but the server refused the action. Its message
                            // is used, or an empty string if it sent none.
                            val errMsg = resp.data?.msg
                            updateGroupData.value =
                                Resource.ResourceFactory.error(null, errMsg ?: "")
                        }
                    } else {
                        updateGroupData.value =
                            Resource.ResourceFactory.error(null, resp.errMsg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    updateGroupData.value = Resource.ResourceFactory.error(
                        null,
                        ResHelper.getString(R.string.str_http_network_error)
                    )
                }
            }
        }
    }

    fun updateGroupName(puid: String?, item: MinerGroup?, name: String?) {
        val top = "$puid-null"
        // Like create, this needs the "puid-null" entry to exist.
        if (MinerGroupCache.instance.groupCache.containsKey(top)) {
            viewModelScope.launch {
                try {
                    // Rename results are posted to deleteGroupData, which updateGroupResult
                    // reads.
                    deleteGroupData.value = Resource.ResourceFactory.loading(null)
                    val resp = WorkerApiClient.instance.updateGroup(puid, item?.gid, name)
                    if (resp.isSuccess()) {
                        if (resp.data?.status == true) {
                            val groups = MinerGroupCache.instance.groupCache[top]
                            var group: MinerGroup? = null
                            if (groups != null) {
                                for (i in groups.indices) {
                                    if (groups[i].gid == item?.gid) {
                                        // Renames the cached object itself, so any holder of that
                                        // MinerGroup sees the new name.
                                        groups[i].name = name
                                        group = groups[i]
                                    }
                                }
                            }
                            MinerGroupCache.instance.groupCache[top] = groups
                            // Success is reported even when no cached group matched the gid; in
                            // that case the payload is null.
                            deleteGroupData.value = Resource.ResourceFactory.success(group)
                            // Sent after the LiveData update, with the renamed group or null,
                            // under "group_update".
                            RxBus.getDefault().send(group, "group_update")
                        } else {
                            val errMsg = resp.data?.msg
                            deleteGroupData.value = Resource.ResourceFactory.error(
                                null,
                                errMsg ?: ""
                            )
                        }
                    } else {
                        deleteGroupData.value =
                            Resource.ResourceFactory.error(null, resp.errMsg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    deleteGroupData.value = Resource.ResourceFactory.error(
                        null,
                        ResHelper.getString(R.string.str_http_network_error)
                    )
                }
            }
        }
    }

    fun deleteGroup(puid: String?, accessKey: String?, item: MinerGroup?) {
        // Unlike create and rename, this key includes the access key, so the watcher lists can be
        // edited too.
        val top = "$puid-$accessKey"
        if (MinerGroupCache.instance.groupCache.containsKey(top)) {
            viewModelScope.launch {
                try {
                    // Delete results are posted to createGroupData, which deleteGroupResult
                    // reads.
                    createGroupData.value = Resource.ResourceFactory.loading(null)
                    val resp = WorkerApiClient.instance.deleteGroup(puid, item?.gid)
                    if (resp.isSuccess()) {
                        if (resp.data?.status == true) {
                            val groups = MinerGroupCache.instance.groupCache[top]
                            var group: MinerGroup? = null
                            if (groups != null) {
                                // Scans the whole list, so with duplicate gids the last match is
                                // the one removed.
                                for (i in groups) {
                                    if (i.gid == item?.gid) {
                                        group = i
                                    }
                                }
                                if (group != null) {
                                    groups.remove(group)
                                }
                            }
                            MinerGroupCache.instance.groupCache[top] = groups
                            // Emitted before any reload, so observers see the delete result first,
                            // and then a loading state if a reload follows.
                            createGroupData.value = Resource.ResourceFactory.success(group)
                            // Reload the list only when the deleted group still had workers
                            if ((group?.workersTotal?.toInt() ?: 0) > 0 ||
                                (group?.workersDead?.toInt() ?: 0) > 0
                            ) {
                                // A forced reload sets groupList to loading and replaces the
                                // cached list with the server's copy.
                                updateGroups(puid, accessKey, true)
                            }
                            // Sends only the gid, or null if no cached group matched.
                            RxBus.getDefault().send(group?.gid, "group_delete")
                        } else {
                            val errMsg = resp.data?.msg
                            createGroupData.value = Resource.ResourceFactory.error(
                                null,
                                errMsg ?: ""
                            )
                        }
                    } else {
                        createGroupData.value =
                            Resource.ResourceFactory.error(null, resp.errMsg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    createGroupData.value = Resource.ResourceFactory.error(
                        null,
                        ResHelper.getString(R.string.str_http_network_error)
                    )
                }
            }
        }
    }
}
