/*
 * A list row that hands an outside click listener to its bound text view whenever the view
 * attaches. For list diffing, the diff object is the row itself, and two rows count as equal data
 * only when the row's equals says so.
 */
package com.calnetro.minepool.viewmodel.item

import android.view.View
import com.calnetro.minepool.LayoutIds
import com.calnetro.minepool.binding.TextBindingBase
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class ActionItemVModel(private val clickListener : View.OnClickListener) :
    BaseViewModel<ViewInterface<TextBindingBase>>(),IDiffComparator<Any>{

    override fun getItemLayoutId(): Int {
        return LayoutIds.itemAction
    }

    override fun onViewAttached(view: View?) {
        bindClickListener()
    }

    private fun bindClickListener(){
        // This runs on attach because the binding exists only after a view is attached.
        view.binding.textView.setOnClickListener(clickListener)
    }

    override fun getDiffCompareObject(): Any? {
        return self
    }

    override fun isDataEquals(p0: Any?): Boolean {
        // A non-null argument of any other type throws ClassCastException at this cast.
        return isDataEquals(p0 as ActionItemVModel?)
    }

    val self: ActionItemVModel
        get() = this

    /**
     * Relies on equals through ==; a null other yields false.
     */
    fun isDataEquals(other: ActionItemVModel?): Boolean {
        return this == other
    }
}
