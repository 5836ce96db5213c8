/*
 * Abstract data-binding base whose only declared member is a bindable ItemLabelViewModel variable;
 * construction just forwards the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dropdown.ItemLabelViewModel;

public abstract class EmptyBinding extends ViewDataBinding {

    @Bindable
    protected ItemLabelViewModel viewModel;

    protected EmptyBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
