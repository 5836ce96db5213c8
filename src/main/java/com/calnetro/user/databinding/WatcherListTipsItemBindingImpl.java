/*
 * Binding for the watcher list tips layout that writes no values to its views: executeBindings
 * only clears mDirtyFlags. setVariable accepts a view model under id 6 and returns true for it.
 * Dirty bits still drive hasPendingBindings, which reports true from invalidateAll until the next
 * executeBindings.
 */
package com.calnetro.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.user.BindingVariables;
import com.calnetro.user.R;

public class WatcherListTipsItemBindingImpl extends WatcherListTipsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleId goes to slot 1; the root is slot 0 of the two slots mapped in the constructor.
        sViewsWithIds.put(R.id.titleId, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // standard constructors
    public WatcherListTipsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WatcherListTipsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 returns true after the cast; a non-null value of another type throws
        // ClassCastException.
        if (BindingVariables.viewModelVariableId == variableId) {
            setViewModel((com.calnetro.user.viewmodel.item.AddWatcherItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.user.viewmodel.item.AddWatcherItemViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calnetro.user.viewmodel.item.AddWatcherItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnetro.user.viewmodel.item.AddWatcherItemViewModel ViewModel, int fieldId) {
        // Only a change reported as allVariableId (0) sets bit 0x1.
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All pending bits are dropped at once; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
