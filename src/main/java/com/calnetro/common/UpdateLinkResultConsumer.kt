/*
 * Applies the server's reply to watcher re-binding. Each returned watcher replaces its stored row
 * by accessKey, is taken out of its old position in the shared list and is inserted at index 0, so
 * the last item returned ends up first. After the batch, the list is logged and republished
 * through liveWatchers.
 */
package com.calnetro.common

import com.calnetro.common.entity.watcher.LocalWatcherData
import io.galvafen.utils.util.json.Gsons
import io.reactivex.functions.Consumer

object UpdateLinkResultConsumer : Consumer<List<LocalWatcherData>> {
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
        }
        AppLogger.logDebug("LocalWatcherHelpter", "after update - " + Gsons.toJson(LocalWatcherHelper.getWatchers()))
        LocalWatcherHelper.liveWatchers.value = LocalWatcherHelper.getWatchers()
    }
}
