/*
 * Base for popup windows pairing a data-binding type T with a view model B; adds nothing beyond
 * ViewModelPopupWindow.
 */
package com.calnetro.app.popup.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelPopupWindow

abstract class BasePopup<T : ViewDataBinding, B : BaseViewModel<*>>(context: Context) :
    ViewModelPopupWindow<T, B>(context)
