/*
 * Declares the base for a layout bound to a ConfirmDialogViewModel and exposes its action,
 * subtitle and title text views. The layout and the two divider views given to the constructor are
 * not kept as fields.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dialog.ConfirmDialogViewModel;

public abstract class ContentBaseBinding extends ViewDataBinding {

    @Bindable
    protected ConfirmDialogViewModel mViewModel;
    public final TextView actionView;
    public final TextView subtitleView;
    public final TextView titleView;

    protected ContentBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout,
            TextView actionView, TextView subtitleView, TextView titleView, View headDivider, View tailDivider) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
