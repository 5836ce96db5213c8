/*
 * Applies the server's reply to observable-link validation. Each returned watcher replaces its
 * stored row by accessKey. It is then moved to index 0 of the shared in-memory list, and any entry
 * with the same accessKey is dropped first. The observable records whose token matches it are
 * deleted from the observable box. After the batch, the list is logged and republished by
 * assigning liveWatchers.value, which LiveData allows only on the main thread.
 */
package com.calnetro.common

import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.entity.watcher.ObservableEntity
import io.galvafen.utils.util.json.Gsons
import io.reactivex.functions.Consumer

class AddLinkResultConsumer(private val observables: List<ObservableEntity>) : Consumer<List<LocalWatcherData>> {
    override fun accept(t: List<LocalWatcherData>?) {
        // 更新有效的 link
        t?.map { item ->
            LocalWatcherHelper.replaceInDb(item)
            var duplicateIndex = -1
            LocalWatcherHelper.getWatchers().forEachIndexed { i, l ->
                if (l.accessKey == item.accessKey) {
                    duplicateIndex = i
                }
            }
            if (duplicateIndex > -1) {
                LocalWatcherHelper.getWatchers().removeAt(duplicateIndex)
            }
            LocalWatcherHelper.getWatchers().add(0, item)
            // 可监控地址列表移除此项
            observables.filter { it.token == item.accessKey }.forEach { observable ->
                LocalWatcherHelper.observableBox?.remove(observable)
            }
        }
        AppLogger.logDebug("LocalWatcherHelpter", "after change - " + Gsons.toJson(LocalWatcherHelper.getWatchers()))
        LocalWatcherHelper.liveWatchers.value = LocalWatcherHelper.getWatchers()
    }
}
