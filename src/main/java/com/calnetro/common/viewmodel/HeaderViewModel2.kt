/*
 * Holds the state for a header row: a title, a span count and a check icon. The icon comes from
 * one of two drawable sets, chosen once at construction by `useAltIcons`. Close finishes the
 * activity that hosts the view. Back runs the callback supplied by the caller. Settings navigates
 * only while `settingsOn` is true.
 */
package com.calnetro.common.viewmodel

import android.app.Activity
import android.view.View

import androidx.databinding.ObservableField

import com.calnetro.common.ColorRes
import com.calnetro.common.DrawableRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.ListItemBinding
import com.calnetro.common.helper.navigate

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel

class HeaderViewModel2 : BaseViewModel<ViewInterface<ListItemBinding>> {

    /**
     * While false, the settings click is ignored.
     */
    var settingsOn = false
    val title: ObservableField<String> = ObservableField("")
    val spanCount = ObservableField(1)
    /**
     * Shows a placeholder colour until `setChecked` or `updateIcon` replaces it.
     */
    val icon = ObservableField(ResHelper.getDrawable(ColorRes.iconPlaceholder))
    /**
     * true : 备选 icon
     * false: 默认 icon
     */
    val useAltIcons: Boolean

    val callBack: () -> Unit

    constructor(useAltIcons: Boolean, callBack: () -> Unit) : super() {
        this.useAltIcons = useAltIcons
        this.callBack = callBack
    }

    override fun getItemLayoutId(): Int = LayoutIds.itemHeader

    override fun onViewAttached(view: View?) {

    }

    /**
     * Assumes the view's context is an `Activity`; any other context makes the cast throw.
     */
    fun getCloseClickListener(): View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            (getView().context as Activity).finish()
        }
    }

    fun getBackClickListener(): View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            callBack()
        }
    }

    fun getSettingClickListener(): View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            if (settingsOn) {
                navigate("/setting/main")
            }
        }
    }

    fun setChecked(checked: Boolean) {
        updateIcon(checked)
    }

    /**
     * Picks one of four drawables. For example, `useAltIcons` true with `value` false gives
     * `altIconUnchecked`, and `useAltIcons` false with `value` true gives `iconChecked`.
     */
    fun updateIcon(value: Boolean) {
        val res: Int = if (useAltIcons)
            if (value) DrawableRes.altIconChecked else DrawableRes.altIconUnchecked
        else
            if (value) DrawableRes.iconChecked else DrawableRes.iconUnchecked

        icon.set(ResHelper.getDrawable(res))
    }
}
