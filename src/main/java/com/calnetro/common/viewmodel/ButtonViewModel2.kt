/*
 * Backs a single button row in a list: the layout binds text and clickCommand, and each click is
 * forwarded to whatever Consumer the caller put in clickConsumer.
 */
package com.calnetro.common.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.calnetro.common.R
import com.calnetro.common.binding.AbstractLinearItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class ButtonViewModel2() : BaseViewModel<ViewInterface<AbstractLinearItemBinding>>() {
    val stepCount: ObservableInt = ObservableInt()
    val text = ObservableField<String>() //按钮标题
    val minCount = ObservableInt(0)
    val maxCount = ObservableInt(0)
    var clickConsumer: Consumer<View>? = null
    override fun getItemLayoutId() = R.layout.item_setting_confirm_button
    /**
     * 按钮点击
     *
     */
    val clickCommand = View.OnClickListener { view -> notifyClick(view) }


    /**
     * Does nothing when clickConsumer is null; any exception thrown by the consumer is caught and
     * printed, so a failing handler does not propagate out of the click callback.
     */
    private fun notifyClick(view: View) {
        try {
            clickConsumer?.run {
                if (clickConsumer != null)
                    clickConsumer!!.accept(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewAttached(view: View?) {
    }
}
