/*
 * Shows one miner row and passes its status to the status view when the row attaches. A tap
 * forwards to the `onClick` function supplied by the caller. For list diffing, the row uses itself
 * as the compare object and treats two rows as the same data when their worker names match.
 */
package com.calnetro.common.viewmodel

import android.view.View

import com.calnetro.common.LayoutIds
import com.calnetro.common.StringRes
import com.calnetro.common.binding.StatusBinding
import com.calnetro.common.common.expand.MinepoolStatus
import com.calnetro.common.entity.miner.MinerEntity

import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * @desc      矿工
 */

class MinerViewModel(
    private val entity: MinerEntity,
    private val status: MinepoolStatus,
    val onClick: () -> Unit) :
    BaseViewModel<ViewInterface<StatusBinding>>(), IDiffComparator<MinerViewModel> {

    /**
     * Uses the row itself, through `self`, as the object that the diff callback compares.
     */
    override fun getDiffCompareObject(): MinerViewModel = self

    val clickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            this@MinerViewModel.onClick()
        }
    }

    var selected = false
    var expanded = false
    /**
     * Read once from the entity; a missing name becomes "", so two nameless miners compare as
     * equal.
     */
    val workerName = entity.workerName ?: ""

    override fun getItemLayoutId(): Int = LayoutIds.itemMiner

    override fun onViewAttached(view: View?) {
        when (status) {
            MinepoolStatus.ACTIVE -> getString(StringRes.statusActive)
            MinepoolStatus.INACTIVE -> getString(StringRes.statusInactive)
            MinepoolStatus.DEAD -> {
                getString(StringRes.statusDead)
            }
            else -> {
            }
        }
        // The status view draws the state from this enum value.
        getView().binding.statusView.status = status

    }

    val self: MinerViewModel
        get() = this

    /**
     * A null `other` never matches, because a non-null name is compared with null.
     */
    override fun isDataEquals(other: MinerViewModel?): Boolean = workerName == other?.workerName

}
