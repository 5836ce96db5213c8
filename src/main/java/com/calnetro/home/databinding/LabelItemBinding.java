/*
 * Declares the abstract binding base for a label row: it holds a bindable ClickableViewModel item
 * for subclasses and passes the binding component, root view and local field count to
 * ViewDataBinding.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.calnetro.home.viewmodel.item.ClickableViewModel;

public abstract class LabelItemBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected ClickableViewModel item;

    protected LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
