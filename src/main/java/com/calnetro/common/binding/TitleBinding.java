/*
 * Abstract binding for a title layout that exposes its title text view and holds a bindable
 * HintTextViewModel; the constructor stores the text view and forwards the rest to
 * ViewDataBinding.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.HintTextViewModel;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView titleView;

    @Bindable
    protected HintTextViewModel viewModel;

    protected TitleBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = textView;
    }
}
