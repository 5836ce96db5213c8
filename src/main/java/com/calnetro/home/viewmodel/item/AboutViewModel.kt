package com.calnetro.home.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.TextItemBinding2
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * A line of text at the foot of a settings list (layout item_setting_bottom).
 */
class AboutViewModel : BaseViewModel<ViewInterface<TextItemBinding2>>() {

    /** The text shown; empty until set. */
    val content = ObservableField<String>()

    override fun getItemLayoutId(): Int = LayoutIds.ITEM_SETTING_BOTTOM

    override fun onViewAttached(view: View?) {
    }
}
