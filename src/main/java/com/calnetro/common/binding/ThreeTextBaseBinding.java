/*
 * Abstract base keeping title, subtitle and footer text views for a ConfirmDialogViewModel2
 * binding, with the model left as a bindable field for subclasses to set and read.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dialog.ConfirmDialogViewModel2;

/**
 * Base binding with three text views.
 */

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;
    /**
     * Null until a subclass stores a model, which subclasses then read while binding.
     */
    @Bindable
    protected ConfirmDialogViewModel2 detailViewModel;


    protected ThreeTextBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, TextView titleView, TextView subtitleView, TextView footerView, View line1, View line2) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
