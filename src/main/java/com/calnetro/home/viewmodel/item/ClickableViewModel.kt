/*
 * Item view model for the label_item layout whose click listener passes each click to a consumer
 * supplied through setClickConsumer, which can be replaced or cleared at any time.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import androidx.databinding.ObservableBoolean
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.LabelItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

/**
 * Item view model that forwards clicks to an optional consumer.
 */
class ClickableViewModel : BaseViewModel<ViewInterface<LabelItemBinding>>() {
    private var clickConsumer: Consumer<View>? = null
    val clickable = ObservableBoolean(true)
    val clickCommand =
        View.OnClickListener { v -> invokeClickConsumer(v) }


    private fun invokeClickConsumer(v: View) {
        // When no consumer is set, the click is ignored. If the consumer throws, the exception is
        // printed and swallowed here, so it never reaches the view's click dispatch.
        try {
            if (clickConsumer != null) {
                clickConsumer!!.accept(v)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemLayoutId(): Int {
        return LayoutIds.label_item
    }

    override fun onViewAttached(view: View?) {

    }
    fun setClickConsumer(clickConsumer: Consumer<View>?) {
        this.clickConsumer = clickConsumer
    }
}
