/*
 * Caches one page of group entities and keeps lists of page and error callbacks. A newly added
 * page callback is sent the cached page at once if one is held, then registered unless an equal
 * callback is already registered. Removing unregisters both callbacks, and clearing drops only the
 * cached page while every registration stays.
 */
package com.calnetro.minepool.cache

import android.annotation.SuppressLint
import com.calnetro.common.entity.general.Page
import com.calnetro.common.entity.miner.GroupEntity

object GroupPageCache {

    private var page: Page<GroupEntity>? = null

    private val callbacks: MutableList<(Page<GroupEntity>) -> Unit> = mutableListOf()
    private val errorCallbacks: MutableList<() -> Unit> = mutableListOf()


    fun addCallbacks(callback: (Page<GroupEntity>) -> Unit,errorCallback:()->Unit) {

        page?.let {
            callback.invoke(it)
        }

        // The membership checks mean that adding the same callback pair twice registers each only
        // once, though the cached page is still delivered on every add.
        if (callback !in callbacks)
            callbacks.add(callback)

        if(errorCallback !in errorCallbacks) errorCallbacks.add(errorCallback)

    }


    fun removeCallbacks(callback: (Page<GroupEntity>) -> Unit,errorCallback:()->Unit) {
        callbacks.remove(callback)
        errorCallbacks.remove(errorCallback)
    }

    @SuppressLint("CheckResult")
    fun clear() {
        page = null
    }
}
