/*
 * Base for dialogs pairing a data-binding type T with a view model B; adds nothing beyond
 * ViewModelDialog.
 */
package com.calnetro.app.dialog.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelDialog

abstract class BaseDialog<T : ViewDataBinding, B : BaseViewModel<*>>(context: Context) :
    ViewModelDialog<T, B>(context)
