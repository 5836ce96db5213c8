/*
 * A single tappable option row with observable text and text colour for data binding. Its
 * clickCommand sends clicks through the static dispatchClick, which runs the configured Consumer
 * and catches and prints any exception it throws. The owner sets the text, the colour and the
 * action after construction.
 */
package com.calnetro.minepool.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.calnetro.minepool.ColorRes
import com.calnetro.minepool.LayoutIds
import com.calnetro.minepool.StringRes
import com.calnetro.minepool.binding.ButtonBindingBase
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class OptionItemVModel : BaseViewModel<ViewInterface<ButtonBindingBase>>() {

    /**
     * Starts with the default option string until the owner sets its own text.
     */
    val text = ObservableField<String>(getString(StringRes.optionDefault))

    /**
     * Routes through the companion so the same entry point can also be called statically.
     */
    val clickCommand = View.OnClickListener {
        dispatchClick(this, it)
    }


    private var clickAction: Consumer<View>? = null

    val textColor: ObservableInt = ObservableInt(getColor(ColorRes.textPrimary))


    /**
     * Consumer.accept may throw checked exceptions; catching them stops a failing action from
     * propagating out of the click handler, and a null action means nothing happens.
     */
    private fun invokeClickAction(view: View) {

        try {

            clickAction?.accept(view)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemLayoutId(): Int {
        return LayoutIds.itemOption
    }


    override fun onViewAttached(view: View?) {
    }


    /**
     * Takes a colour resource id and stores the resolved colour value, so the binding receives a
     * colour, not an id.
     */
    fun setTextColorRes(colorRes: Int) {

        textColor.set(getColor(colorRes))

    }


    fun setClickAction(click: Consumer<View>?) {
        this.clickAction = click
    }


    companion object {

        /**
         * JvmStatic makes this a static method on the class for Java and binding callers.
         */
        @JvmStatic
        fun dispatchClick(viewModel: OptionItemVModel, view: View) {
            viewModel.invokeClickAction(view)

        }
    }
}
