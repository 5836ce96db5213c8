/*
 * Sizes and colours a single FrameLayout from a PaddingViewModel. The model and its two
 * ObservableInt fields are each watched in an observer slot. A whole-object notification from any
 * of them sets a dirty bit, which executeBindings turns into a height or background update.
 * Padding and colour use separate masks, so a change to one does not rebind the other.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.BR;
import com.calnetro.common.viewmodel.PaddingViewModel;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

/**
 * Binding of item_setting_blank: the root takes the PaddingViewModel's padding as its height and
 * color2 as its background colour. Dirty bits: 0x1 padding, 0x2 color2, 0x4 view model, 0x8 full
 * rebind.
 */
public class CounterItemBinding extends CounterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CounterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the root FrameLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CounterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: padding in 0, color2 in 1 and the view model in 2.
        super(bindingComponent, root, 3);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PaddingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PaddingViewModel viewModel) {
        // Slot 2 watches the model. Setting bit 0x4 makes both masks in executeBindings match, so
        // both fields are re-read and re-registered from the new model.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            case 1:
            case 2:
                // Slots 0 to 2 map straight to bits 0x1, 0x2 and 0x4; only whole-object
                // notifications count.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaddingViewModel viewModel = mViewModel;
        int padding = 0;
        int color = 0;

        // Mask 0xd is padding (0x1), model (0x4) and full rebind (0x8); mask 0xe swaps 0x1 for
        // color2 (0x2). A color2 change alone gives flags 0x2, and 0x2 & 0xd is 0, so only the
        // background is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model leaves the field null, so padding stays 0 and 0 is passed as the
            // height. The colour block below does the same for the background.
            ObservableInt viewModelPadding = viewModel != null ? viewModel.getPadding() : null;
            updateRegistration(0, viewModelPadding);
            padding = viewModelPadding != null ? viewModelPadding.get() : 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt viewModelColor = viewModel != null ? viewModel.getColor2() : null;
            updateRegistration(1, viewModelColor);
            color = viewModelColor != null ? viewModelColor.get() : 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingViewAdapter.onBindViewHeight(this.mboundView0, padding);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingViewAdapter.onBindBackgroundColor(this.mboundView0, color);
        }
    }
}
