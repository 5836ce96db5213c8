/*
 * Shows a bottom dialog whose content is a wheel picker over the given string list, with the
 * dialog title placed in the picker's unit text. The start index and the select and click
 * consumers are only copied into a new WheelPickerViewModel when initContent runs. Setter calls
 * must therefore come before the content is built, and later calls do not reach a picker that is
 * already bound.
 */
package com.calnetro.common.dialog

import android.view.View
import android.view.ViewGroup
import com.calnetro.common.StringRes
import io.galvafen.viewmodel.common.dialog.DialogBottomVModel
import io.galvafen.viewmodel.databinding.DialogGgBinding
import io.galvafen.vmodel.ViewModelHelper
import io.reactivex.functions.Consumer

class OptionDialogVModel(
        private val title: String,
        private val list: List<String>
) : DialogBottomVModel<DialogGgBinding>() {
    private var cancelable: Boolean = true
    /**
     * Starts at 1, so without setSelectedIndex the picker opens on the second entry of the list.
     */
    private var selectedIndex: Int = 1
    private var selectListener: Consumer<Int>? = null
    private var clickListener:  Consumer<View>? = null

    private fun buildOptionList(): WheelPickerViewModel {
        return WheelPickerViewModel(list).apply {
            titleText.set(getString(StringRes.option_dialog_title))
            hintText.set(getString(StringRes.option_dialog_hint))
            unitText.set(title)
            setCurrentIndex(selectedIndex)
            selectedCallback = selectListener
            userClickCallback = clickListener
        }
    }

    override fun initContent(group: ViewGroup?) {
        super.initContent(group)
        ViewModelHelper.bind(group, this, buildOptionList())
    }

    override fun isCancelable(): Boolean {
        return cancelable
    }

    override fun onViewAttached(view: View?) {
    }

    fun setSelectListener(listener: Consumer<Int>?) {
        selectListener = listener
    }

    fun setClickListener(listener: Consumer<View>?) {
        clickListener = listener
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }
}
