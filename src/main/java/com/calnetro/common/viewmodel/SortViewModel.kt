/*
 * Backs a sortable column header holding a current SortType, with a title and position for the
 * caller. The icon matches the sort, and NOTHING clears it. A click cycles NONE to DESC, DESC to
 * ASC and ASC to DESC, then hands this model to the callback; a header whose sort is NOTHING
 * ignores clicks. The icon is written on attach and by setSort only while attached, so a sort set
 * while detached appears on the next attach.
 */
package com.calnetro.common.viewmodel

import android.view.View
import com.calnetro.common.DimenRes
import com.calnetro.common.DrawableRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.ImageBaseBinding
import com.calnetro.common.common.expand.SortType
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class SortViewModel constructor(
    private val title: String = "",
    private val position: Int = DimenRes.sortItemDefault,
    private val defaultSort: SortType = SortType.NONE,
    private val clickCallback: ((SortViewModel) -> Unit)? = null
) : BaseViewModel<ViewInterface<ImageBaseBinding>>(),
    IDiffComparator<SortViewModel> {
    /**
     * defaultSort is kept apart from the current sort because toggleSort decides its reset value
     * from it.
     */
    private var sort: SortType = defaultSort
    override fun getItemLayoutId(): Int = LayoutIds.itemSort
    override fun onViewAttached(view: View?) {
        val newRes = when (sort) {
            SortType.NONE -> DrawableRes.icSortNone
            SortType.DESC -> DrawableRes.icSortDesc
            SortType.ASC -> DrawableRes.icSortAsc
            SortType.NOTHING -> {
                this.view.binding.imageView.setImageDrawable(null)
                return
            }
            else -> return
        }
        this.view.binding.imageView.setImageResource(newRes)
    }


    fun toggleSort() {
        // Resets rather than flips: a header created with DESC goes to NONE, while one created
        // with NOTHING stays NOTHING and keeps ignoring clicks.
        val newSortType = if (defaultSort == SortType.NOTHING) SortType.NOTHING else SortType.NONE
        setSort(newSortType)
    }

    fun setSort(newSort: SortType) {
        sort = newSort
        // The new sort is stored even when detached; only the icon update waits for attachment.
        if (isAttach()) {
            val newRes = when (newSort) {
                SortType.NONE -> DrawableRes.icSortNone
                SortType.DESC -> DrawableRes.icSortDesc
                SortType.ASC -> DrawableRes.icSortAsc
                SortType.NOTHING -> {
                    view.binding.imageView.setImageDrawable(null)
                    return
                }
                else -> return
            }
            view.binding.imageView.setImageResource(newRes)
        }
    }

    fun getSort(): SortType {
        return sort
    }

    fun getTitle(): String {
        return title
    }

    fun getPosition(): Int {
        return position
    }


    override fun getDiffCompareObject(): SortViewModel {
        return asDiffObject()
    }

    override fun isDataEquals(other: SortViewModel?): Boolean {
        return true
    }

    fun asDiffObject(): SortViewModel {
        return this
    }

    fun getClickCallback(): ((SortViewModel) -> Unit)? {
        return clickCallback
    }

    fun createClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (getSort() != SortType.NOTHING) {
                    // Example: three clicks from NONE give DESC, ASC, DESC; NONE is never reached
                    // again by clicking, only through toggleSort or setSort.
                    when (getSort()) {
                        SortType.NONE -> {
                            setSort(SortType.DESC)
                        }
                        SortType.ASC -> {
                            setSort(SortType.DESC)
                        }
                        SortType.DESC -> {
                            setSort(SortType.ASC)
                        }
                        else -> {
                        }
                    }
                    // The callback runs after setSort has stored the new value, so getSort inside
                    // it returns the updated sort.
                    clickCallback?.invoke(this@SortViewModel)
                }
            }
        }
    }

}
