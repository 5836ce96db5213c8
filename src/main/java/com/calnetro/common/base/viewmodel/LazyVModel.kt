/*
 * Supplies this view model with a LazyInitGuard from the overridable createLazyHelper. loadLazy
 * hands this owner to HelperOwner.HelperCloser.closeHelper.
 */
package com.calnetro.common.base.viewmodel

import com.calnetro.common.helper.LazyInitGuard
import com.calnetro.common.state.HelperOwner
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * 延迟加载模型，通过[LazyInitGuard] 来管控
 */
abstract class LazyVModel<V : ViewInterface<*>> : BaseViewModel<V>(), HelperOwner {

    open fun createLazyHelper(): LazyInitGuard? {
        return LazyInitGuard(this)
    }

    /**
     * The lazy delegate calls createLazyHelper only on the first getHelper call and caches the
     * result, including a null returned by an override.
     */
    private val lazyHelper by lazy {
        createLazyHelper()
    }

    override fun getHelper(): LazyInitGuard? {
        return lazyHelper
    }

    open fun loadLazy() {
        HelperOwner.HelperCloser.closeHelper(this)
    }

}
