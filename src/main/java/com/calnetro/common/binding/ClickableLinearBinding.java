/*
 * Abstract base for a data-binding class whose layout exposes a clickable LinearLayout as
 * container and holds a ButtonViewModel, which subclasses such as ImageTextBinding4 bind to views.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ClickableLinearBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.calnetro.common.viewmodel.ButtonViewModel viewModel;
    // views
    public final android.widget.LinearLayout container;

    protected ClickableLinearBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
