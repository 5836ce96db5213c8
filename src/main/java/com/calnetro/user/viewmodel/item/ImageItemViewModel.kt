package com.calnetro.user.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.user.R
import com.calnetro.user.databinding.ImageItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * A settings row: an optional icon, a caption, a value and an optional arrow, each of them
 * clickable on its own.
 */
class ImageItemViewModel : BaseViewModel<ViewInterface<ImageItemBinding>>() {
    val caption = ObservableField<String>()
    /** The value at the end of the row. */
    val content = ObservableField<CharSequence>()

    val iconImage = ObservableField<Int>(0)
    val iconVisible = ObservableField<Boolean>(false)
    val iconClick = ObservableField<View.OnClickListener>()

    val arrowImage = ObservableField<Int>(0)
    val arrowVisible = ObservableField<Boolean>(false)
    val arrowClick = ObservableField<View.OnClickListener>()

    /** Taps on the value. */
    val subtitleClick = ObservableField<View.OnClickListener>()

    override fun getItemLayoutId(): Int = R.layout.item_setting_info

    override fun onViewAttached(view: View?) {
    }
}
