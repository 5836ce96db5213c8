/*
 * Abstract base for a binding that declares no view fields, only a HintViewModel field that
 * subclasses set and bind.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ViewModelBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.calnetro.common.dropdown.HintViewModel viewModel;

    protected ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
