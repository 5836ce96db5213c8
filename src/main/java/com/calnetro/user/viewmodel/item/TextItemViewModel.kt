package com.calnetro.user.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.user.R
import com.calnetro.user.databinding.TextItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * A hint text row of the miner settings, with an optional divider above it.
 */
class TextItemViewModel : BaseViewModel<ViewInterface<TextItemBinding>>() {
    /** The hint shown in the row. */
    val text = ObservableField<String>()

    /** Whether the divider above the text is shown (GONE otherwise). */
    val visible = ObservableField<Boolean>(false)

    override fun getItemLayoutId(): Int = R.layout.item_setting_miner_text_hint

    override fun onViewAttached(view: View?) {
    }
}
