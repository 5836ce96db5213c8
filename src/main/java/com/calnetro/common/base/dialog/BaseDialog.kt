/*
 * Sizes a view-model-backed dialog once it is created: subclasses answer whether width and height
 * should fill the parent, and updateSize turns each answer into MATCH_PARENT or WRAP_CONTENT and
 * passes the pair to setSize.
 */
package com.calnetro.common.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelDialog

abstract class BaseDialog<T : ViewDataBinding, B : BaseViewModel<*>>(context: Context) :
    ViewModelDialog<T, B>(context) {

    abstract fun isMatchHeight(): Boolean

    abstract fun isMatchWidth(): Boolean

    /**
     * Sizing runs only after super.onCreate has returned. A subclass can call updateSize again
     * later if its answers change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSize()
    }

    fun initSize() {
        updateSize()
    }

    fun updateSize() {
        setSize(
            if (isMatchWidth()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (isMatchHeight()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
