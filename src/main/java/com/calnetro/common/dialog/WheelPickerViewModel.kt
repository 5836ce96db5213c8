/*
 * Fills a non-cyclic wheel view with the given strings when the view attaches and tracks the index
 * the wheel lands on. Submit passes that index to selectedCallback, and cancel passes the clicked
 * view to userClickCallback. Neither listener closes anything itself. Exceptions from either
 * callback are caught and printed.
 */
package com.calnetro.common.dialog

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.ColorRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.WheelPickerBinding
import com.contrarywind.listener.OnItemSelectedListener
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class WheelPickerViewModel(private val dataSet: List<String>) : BaseViewModel<ViewInterface<WheelPickerBinding>>() {
    override fun getItemLayoutId(): Int {
        return LayoutIds.dialog_wheel_picker
    }

    override fun onViewAttached(mView: View?) {
        setupWheel()
    }

    val titleText = ObservableField<String>()
    val unitText = ObservableField<String>()
    val hintText = ObservableField<String>()
    var userClickCallback: Consumer<View>? = null
    var selectedCallback: Consumer<Int>? = null
    private var currentIndex = 0
    val submitClickListener = View.OnClickListener {
        dispatchSelected()
    }
    val cancelClickListener = View.OnClickListener {
        dispatchUserClick(it)
    }

    /**
     * Calling this before the view attaches sets the wheel's starting item, because setupWheel
     * reads currentIndex; a later call only changes what submit reports.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    private fun setupWheel() {
        val wheelView = view.binding.wheelView
        wheelView.setBackgroundColor(getColor(ColorRes.wheel_background))
        wheelView.setCyclic(false)
        val listAdapter = ListWheelAdapter(dataSet)
        wheelView.setAdapter(listAdapter)
        wheelView.setCurrentItem(currentIndex)
        // Every selection on the wheel overwrites currentIndex, so submit reports the position
        // last selected.
        wheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                setCurrentIndex(index)
            }
        })
    }


    private fun dispatchUserClick(view: View) {
        try {
            userClickCallback?.accept(view)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun dispatchSelected() {
        try {
            // The callback gets a position in dataSet, not the string, so the caller must map it
            // back, e.g. 2 means dataSet[2].
            selectedCallback?.accept(currentIndex)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
