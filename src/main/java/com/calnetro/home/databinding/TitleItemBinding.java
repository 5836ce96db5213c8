/*
 * Declares the abstract binding base for a title row: it holds a bindable HashrateUnitViewModel
 * item for subclasses and passes the binding component, root view and local field count to
 * ViewDataBinding.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.calnetro.home.viewmodel.item.HashrateUnitViewModel;

public abstract class TitleItemBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected HashrateUnitViewModel item;

    protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
