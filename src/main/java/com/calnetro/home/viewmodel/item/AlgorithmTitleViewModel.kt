/*
 * Defines a list row that shows an algorithm group title. It keeps only the name and does nothing
 * when attached.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.AbstractItemBinding
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class AlgorithmTitleViewModel(val name: String) : BaseViewModel<ViewInterface<AbstractItemBinding>>(), IDiffComparator<AlgorithmTitleViewModel> {

    override fun onViewAttached(view: View?) {

    }

    override fun getDiffCompareObject(): AlgorithmTitleViewModel = this
    override fun getItemLayoutId(): Int = LayoutIds.algorithmTitleItem

    /**
     * Always reports equal content, so a diff never redraws this row just because its contents
     * changed.
     */
    override fun isDataEquals(newObj: AlgorithmTitleViewModel?): Boolean {
        return true
    }
}
