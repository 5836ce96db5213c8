package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.PaddingViewModel;

/**
 * Binding of a blank row whose height and colour come from a PaddingViewModel; it has no view
 * fields.
 */
public abstract class CounterBinding extends ViewDataBinding {

    @Bindable
    protected PaddingViewModel mViewModel;

    protected CounterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
