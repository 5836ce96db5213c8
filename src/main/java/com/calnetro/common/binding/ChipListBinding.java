/*
 * Declares the view fields and the view-model slot that the chip dialog's concrete binding fills
 * in: the subclass looks up the views, passes them to this constructor and assigns mViewModel when
 * its setter is called.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dialog.ChipSelectViewModel;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding of the single-choice chip dialog: a title, a chip group and cancel / confirm buttons,
 * bound to a ChipSelectViewModel.
 */
public abstract class ChipListBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ChipGroup chipGroup;
    public final TextView cancelView;
    public final TextView confirmView;

    /**
     * Holds the last model given to the subclass setter; while it is null, ChipListItemBinding
     * binds empty title text and no click listeners.
     */
    @Bindable
    protected ChipSelectViewModel mViewModel;

    protected ChipListBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView,
            ChipGroup chipGroup, TextView cancelView, TextView confirmView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.chipGroup = chipGroup;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }
}
