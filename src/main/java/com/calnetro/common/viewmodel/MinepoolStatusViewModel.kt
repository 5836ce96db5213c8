/*
 * Backs a status row: the label comes from the constructor text through an observable field read
 * by the layout, and the status indicator is set from the fixed status each time the view
 * attaches.
 */
package com.calnetro.common.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.DimenRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.AbstractStatusBinding
import com.calnetro.common.common.expand.MinepoolStatus
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class MinepoolStatusViewModel(private var text: String, padding: Int = DimenRes.statusItemDefault, private val status: MinepoolStatus) :
    BaseViewModel<ViewInterface<AbstractStatusBinding>>() {
    override fun getItemLayoutId(): Int {
        return LayoutIds.itemMinepoolStatus
    }
    /**
     * Built once from the constructor text; nothing here updates it afterwards.
     */
    private val content = ObservableField(text)

    fun getContent(): ObservableField<String> {
        return content
    }

    override fun onViewAttached(view: View?) {
        this.view.binding.statusView.status = status
    }
}
