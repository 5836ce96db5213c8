/*
 * Abstract base exposing a bindable WatcherViewModel for subclasses; its constructor forwards only
 * the binding component, root and local field count to ViewDataBinding.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.WatcherViewModel;

/**
 * Base binding with a single text view.
 */

public abstract class SingleTextBaseBinding extends ViewDataBinding {


    @Bindable
    protected WatcherViewModel titleViewModel;


    protected SingleTextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);

    }
}
