/*
 * Abstract base holding a CurrencyViewModel for data binding and exposing the one TextView that
 * its constructor stores; subclasses bind the model to that view.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class TextViewBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.calnetro.common.viewmodel.CurrencyViewModel viewModel;
    // views
    public final android.widget.TextView textView;

    protected TextViewBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
