package com.calnetro.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnetro.app.json.GenericTypes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet fragment that inflates its layout as a data binding and makes the view model its
 * first type argument names, if that is a view model.
 */
abstract class BaseMVVMBottomSheetDialogFragment<VM : Any, B : ViewDataBinding> : BottomSheetDialogFragment() {
    protected var viewModel: VM? = null
    protected lateinit var mBindingView: B
    protected lateinit var mContext: Context

    abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBindingView = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBindingView.lifecycleOwner = this
        GenericTypes.getViewModelClass<AndroidViewModel>(this)?.let {
            @Suppress("UNCHECKED_CAST")
            viewModel = ViewModelProvider(this).get(it) as VM
        }
        return mBindingView.root
    }
}
