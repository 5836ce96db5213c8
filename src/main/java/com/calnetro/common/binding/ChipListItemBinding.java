/*
 * Binds a ChipSelectViewModel to the chip dialog views through a dirty-bit cycle. setViewModel or
 * a whole-object change notification sets a bit, requestRebind schedules executeBindings, and
 * executeBindings reads the model and pushes its values into the views. Title text and button
 * listeners follow each model change, while the bold styling of the title and confirm views is
 * applied only on a full rebind. Every read and write of the dirty bits is done under the instance
 * lock, so a change arriving during binding is kept for the next pass.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.BR;
import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.ViewIds;
import com.calnetro.common.dialog.ChipSelectViewModel;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding of dialog_hide_coin_type: the ChipSelectViewModel's title and its cancel and confirm
 * click listeners; the view model fills the chip group itself. Dirty bits: 0x1 view model, 0x2
 * full rebind.
 */
public class ChipListItemBinding extends ChipListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The chip group has no binding expression, so mapBindings finds it by id and puts it in
        // slot 4; slots 1 to 3 hold the bound title, cancel and confirm views.
        sViewsWithIds.put(ViewIds.chipGroup, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll immediately replaces this with the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ChipListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChipListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (id 0), used for the view model in setViewModel.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (ChipGroup) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((ChipSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChipSelectViewModel viewModel) {
        // Registers this binding as a listener on the model in slot 0, dropping any earlier model,
        // so the model's notifyChange reaches onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ChipSelectViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ChipSelectViewModel viewModel, int fieldId) {
        // Only a whole-object notification counts; a notification for a single property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The dirty bits are copied and cleared in one locked step, so bits set while the
            // views are updated below survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChipSelectViewModel viewModel = mViewModel;
        String title = null;
        View.OnClickListener cancelClickListener = null;
        View.OnClickListener confirmClickListener = null;

        // Mask 0x3 runs this block for a new view model (0x1) or a full rebind (0x2). With a null
        // model, title and both listeners stay null, so the text is cleared and the buttons lose
        // their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.title, viewModel.cancelClickListener, viewModel.confirmClickListener
                title = viewModel.getTitle();
                cancelClickListener = viewModel.getCancelClickListener();
                confirmClickListener = viewModel.getConfirmClickListener();
            }
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewBindingAdapters.setOnSingleClickListener(this.cancelView, cancelClickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.confirmView, confirmClickListener);
        }
        // Only the full-rebind bit applies the bold styling. After setViewModel alone the flags
        // are 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setFadeBold(this.titleView, true);
            ViewBindingAdapters.setFadeBold(this.confirmView, true);
        }
    }
}
