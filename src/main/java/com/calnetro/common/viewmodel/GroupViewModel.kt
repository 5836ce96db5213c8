/*
 * Shows one miner group's name, its 15-minute share rate and its active and total worker counts.
 * All three display values are built once, at construction, from the entity. Tapping opens the
 * worker management screen only when the watcher permissions include the Miners permission. The
 * group id and coin unit are passed along.
 */
package com.calnetro.common.viewmodel

import android.view.View

import androidx.databinding.ObservableField

import com.calnetro.common.LayoutIds
import com.calnetro.common.StringRes
import com.calnetro.common.binding.ImageTitleBinding
import com.calnetro.common.entity.miner.GroupEntity
import com.calnetro.common.entity.watcher.WatcherAuth
import com.calnetro.common.entity.watcher.getDefaultWatcherAuth
import com.calnetro.common.helper.navigate

import app.base.keys.ExtraKeys

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class GroupViewModel(
        val entity: GroupEntity,
        val coinUnit: String = "H/s",
        var selected: Boolean = false,
        val watcherAuths: MutableList<String> = getDefaultWatcherAuth().toMutableList()
) : BaseViewModel<ViewInterface<ImageTitleBinding>>() {
    val name: ObservableField<String> = ObservableField(entity.name)

    /**
     * Joins the value, its unit and the coin unit with no spaces: for example "12.5", "T" and
     * "H/s" give "12.5TH/s".
     */
    val shares: ObservableField<String?> = ObservableField(
            "${entity.shares15m}${entity.sharesUnit}$coinUnit")
    /**
     * The worker text is "active/total", for example "3/5", placed into the `workerCountFormat`
     * string.
     */
    val workers: ObservableField<String?> = ObservableField("${getStringFormatArgs(StringRes.workerCountFormat,
            "${entity.workersActive}/${entity.workersTotal}")}")


    override fun getItemLayoutId(): Int = LayoutIds.itemGroup

    override fun onViewAttached(view: View?) {

    }

    fun getWatcherClickListener() =
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Without the Miners permission, the tap does nothing.
                    if (watcherAuths.contains(WatcherAuth.Miners.auth)) {
                        navigate(
                                "/dashboard/workerManagment", mapOf(
                                ExtraKeys.gidKey to (entity.gid ?: ""),
                                ExtraKeys.coinUnitKey to coinUnit
                        ))
                    }
                }

            }
}
