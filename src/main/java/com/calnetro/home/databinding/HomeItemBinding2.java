/*
 * Abstract data-binding base with no views of its own beyond the root and one bindable
 * SubAccountHeaderViewModel slot for a subclass to fill.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.SubAccountHeaderViewModel;

public abstract class HomeItemBinding2 extends ViewDataBinding {
    @Bindable
    protected SubAccountHeaderViewModel viewModel;

    protected HomeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
