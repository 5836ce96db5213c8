/*
 * Concrete binding that gives both text views the click listener from a RecyclerDialogViewModel
 * and drives an included include_recycler binding. Setting the view model or invalidating marks
 * mDirtyFlags and requests a rebind; executeBindings then applies the listener when needed and
 * runs the included binding's pending work. Pending state, invalidation and the lifecycle owner
 * are all forwarded to the include so the two stay in step.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.ViewIds;
import com.calnetro.common.dialog.RecyclerDialogViewModel;

public class RecyclerBindingImpl extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        // Six slots: root at 0, the two text views at 1 and 2, the include at 3, and the dividers
        // at 4 and 5 found by view id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_recycler"}, new int[]{3}, new int[]{R.layout.include_recycler});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.dividerTop, 4);
        sparseIntArray.put(ViewIds.dividerBottom, 5);
    }

    public RecyclerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (IncludeRecyclerBinding) bindings[3], (View) bindings[4], (View) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        // Marks the include as a child of this binding so its rebind requests are handled through
        // this one.
        setContainedBinding(this.includeRecycler);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with no own changes, the binding counts as pending while the included recycler
        // binding has work left.
        if (this.includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the include too makes its views rebind fully in the same pass.
        this.includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to the included binding and local field 1 to the view model
        // registered in setViewModel; other ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModel((RecyclerDialogViewModel) object, fieldId);
        }
        return onChangeIncludeRecycler((IncludeRecyclerBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so any lifecycle-aware values it binds follow this
        // binding's lifecycle.
        this.includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (CommonConstants.MAX_LEVEL == variableId) {
            setViewModel((RecyclerDialogViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModel(RecyclerDialogViewModel recyclerDialogViewModel, int fieldId) {
        // Only a fieldId equal to CommonConstants.KIND_NONE sets bit 2; other property ids return
        // false and leave the binding clean.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeRecycler(IncludeRecyclerBinding includeRecyclerBinding, int fieldId) {
        // A matching change in the include sets bit 1, which makes hasPendingBindings true but
        // lies outside mask 6, so on its own it does not re-apply the click listeners.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecyclerDialogViewModel recyclerDialogViewModel = this.viewModel;
        View.OnClickListener onClickListener = null;
        // Mask 6 keeps bits 2 (view model set) and 4 (invalidate); for example flags 1 give 1 & 6
        // = 0 and the listeners are left as they are.
        long changedFlags = dirtyFlags & 6;
        if (changedFlags != 0 && recyclerDialogViewModel != null) {
            onClickListener = recyclerDialogViewModel.getClickListener();
        }
        // Both text views get the same listener; with a null view model the listener passed is
        // null.
        if (changedFlags != 0) {
            ViewBindingAdapters.setOnSingleClickListener(this.firstText, onClickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.secondText, onClickListener);
        }
        // Runs on every pass, whatever the flags, so the include's own pending changes are
        // applied.
        ViewDataBinding.executeBindingsOn(this.includeRecycler);
    }

    public void setViewModel(RecyclerDialogViewModel recyclerDialogViewModel) {
        // Registering as local field 1 routes the view model's notifications to onChangeViewModel.
        updateRegistration(1, recyclerDialogViewModel);
        this.viewModel = recyclerDialogViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }
}
