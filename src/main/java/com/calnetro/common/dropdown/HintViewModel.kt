/*
 * Holds a hint string and a left margin for the item_hint layout, and does nothing when its view
 * attaches.
 */
package com.calnetro.common.dropdown

import android.view.View
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.ViewModelBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class HintViewModel(
    val hintText: String,
    val marginLeft: Int
) : BaseViewModel<ViewInterface<ViewModelBinding>>() {
    override fun getItemLayoutId() = LayoutIds.item_hint

    override fun onViewAttached(view: View?) {
        // donothing
    }
}
