/*
 * Button item for a data-bound layout. The layout reads the observable visible, loading, clickable
 * and drawable fields and uses the shared click listener. That listener forwards each click to
 * whichever Consumer was last passed to setClickListener.
 */
package com.calnetro.home.viewmodel.item

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.ItemDrawableBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class ActionButtonViewModel : BaseViewModel<ViewInterface<ItemDrawableBinding>>() {

    private var clickListener: Consumer<View>? = null
    private var attachAction: (() -> Unit)? = null
    private val visible = ObservableBoolean(true)
    private val loading = ObservableBoolean(false)
    private val clickable = ObservableBoolean(true)
    private val drawable = ObservableField<Drawable>()
    private val textId = ObservableInt(0)

    override fun getItemLayoutId(): Int = LayoutIds.item_action_button

    /**
     * Created once per instance, so getClickCommand hands the binding the same listener object
     * every time.
     */
    private val clickCommand = View.OnClickListener { dispatchClick(it) }

    override fun onViewAttached(view: View?) {
        attachAction?.invoke()
    }

    private fun dispatchClick(view: View) {
        notifyClick(view)
    }

    /**
     * Exceptions thrown by the consumer are printed and swallowed, so a failing handler cannot
     * crash the click. When no consumer is set, the click does nothing.
     */
    private fun notifyClick(view: View) {
        try {
            clickListener?.accept(view)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun getClickCommand(): View.OnClickListener = clickCommand

    /**
     * Passing null detaches the current consumer; later clicks then do nothing.
     */
    fun setClickListener(clickListener: Consumer<View>?) {
        this.clickListener = clickListener
    }

    fun getClickable(): ObservableBoolean = clickable

    fun getDrawable(): ObservableField<Drawable> = drawable

    fun getVisible(): ObservableBoolean = visible

    fun getLoading(): ObservableBoolean = loading

}
