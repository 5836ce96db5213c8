/*
 * Holds one text view, which a subclass passes in from its layout, and the PlainTextViewModel
 * whose text that subclass writes into it.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.PlainTextViewModel;

/**
 * Binding of a one-text row bound to a PlainTextViewModel.
 */
public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;

    @Bindable
    protected PlainTextViewModel mViewModel;

    protected TextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
