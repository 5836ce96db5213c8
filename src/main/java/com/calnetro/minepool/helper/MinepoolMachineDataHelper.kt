/*
 * Keeps one shared copy of the current account's first page of groups, sorted by sortId, and
 * passes it to every registered listener. loadData clears that copy, requests page 1, sorts the
 * list in place and then calls each page callback. On failure it gives RetryCounter an action that
 * runs loadData again and a fallback that calls each error callback. addCallbacks hands over the
 * cached page at once if there is one, then registers the pair; removeCallbacks unregisters it.
 */
package com.calnetro.minepool.helper

import android.annotation.SuppressLint
import com.calnetro.common.entity.general.Page
import com.calnetro.common.entity.miner.GroupEntity
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.home.api.HomeApiClient
import com.calnetro.home.viewmodel.page.RetryCounter
import io.reactivex.Observable
import java.util.Collections
import java.util.Comparator

object MinepoolMachineDataHelper {
    private fun fetchPage(page: Int): Observable<Page<GroupEntity>> = HomeApiClient.fetchCurrentAccountGroups(page)

    private val pageCallbacks = mutableListOf<(Page<GroupEntity>) -> Unit>()
    private var currentPage: Page<GroupEntity>? = null
    private val errorCallbacks = mutableListOf<() -> Unit>()

    @SuppressLint("CheckResult")
    fun loadData() {
        // Clearing the cache first means a listener added while this request is running gets no
        // stale page and waits for the callback below.
        currentPage = null
        val request = fetchPage(1)
                .doOnNext {
                    RetryCounter.resetRetryCount("MinepoolMachineDataHelper")
                    currentPage = it
                    // order by numeric sortId; ids that cannot be parsed compare as equal
                    Collections.sort(currentPage?.list, object : Comparator<GroupEntity> {
                        override fun compare(o1: GroupEntity?, o2: GroupEntity?): Int {
                            // Missing sortIds count as "0" and are compared by subtraction, so "3"
                            // against "10" gives -7 and 3 sorts first.
                            return try {
                                (o1?.sortId ?: "0").toInt() - (o2?.sortId ?: "0").toInt()
                            } catch (e: Exception) {
                                0
                            }
                        }
                    })
                    // Every registered callback receives the same sorted page object.
                    pageCallbacks.forEach { it.invoke(currentPage!!) }
                }
                .doOnError {
                    RetryCounter.retryWithDelay("MinepoolMachineDataHelper", { loadData() }, {
                        errorCallbacks.forEach { it.invoke() }
                    })
                }

        request.subscribeQuietly()
    }

    fun addCallbacks(callback: (Page<GroupEntity>) -> Unit, errorCallback: () -> Unit) {
        // A late subscriber receives the last loaded page at once; if nothing has loaded yet, it
        // waits for the next successful loadData.
        currentPage?.also { callback(it) }

        // The lambdas are compared by equality, so registering the same function object twice
        // stores it once, and removeCallbacks must be given that same object.
        if (!pageCallbacks.contains(callback)) {
            pageCallbacks.add(callback)
        }

        if (!errorCallbacks.contains(errorCallback)) {
            errorCallbacks.add(errorCallback)
        }
    }

    fun removeCallbacks(callback: (Page<GroupEntity>) -> Unit, errorCallback: () -> Unit) {
        pageCallbacks.remove(callback)
        errorCallbacks.remove(errorCallback)
    }
}
