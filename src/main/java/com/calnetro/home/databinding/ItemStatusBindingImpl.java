/*
 * Connects the status row layout to the ItemStatusBinding fields and runs the dirty-flag cycle of
 * ViewDataBinding. The views are located through sViewsWithIds and passed to the base constructor.
 * setVariable accepts a HashrateTopItemViewModel under adapterId, and executeBindings only clears
 * the pending flags, writing nothing to the views.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStatusBindingImpl extends ItemStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calnetro.home.ViewIds.statusView, 1);
        sViewsWithIds.put(com.calnetro.home.ViewIds.iconView, 2);
        sViewsWithIds.put(com.calnetro.home.ViewIds.timeView, 3);
        sViewsWithIds.put(com.calnetro.home.ViewIds.progressBar, 4);
        sViewsWithIds.put(com.calnetro.home.ViewIds.valueView, 5);
        sViewsWithIds.put(com.calnetro.home.ViewIds.nameView, 6);
    }
    private long mDirtyFlags = -1L;

    public ItemStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used by onChangeItem. The views go to the base constructor in its
        // parameter order, so slot 1, the statusView id, becomes rank and slot 6, nameView,
        // becomes poolName.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 belongs to the item observation.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for adapterId; other ids return false without touching the binding.
        if (com.calnetro.home.BindingConstants.adapterId == variableId) {
            setItem((com.calnetro.home.viewmodel.item.HashrateTopItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // the item is not bound to any view of this layout
    public void setItem(@Nullable com.calnetro.home.viewmodel.item.HashrateTopItemViewModel Item) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.calnetro.home.viewmodel.item.HashrateTopItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.calnetro.home.viewmodel.item.HashrateTopItemViewModel Item, int fieldId) {
        // Notices other than allId are ignored and return false.
        if (fieldId == com.calnetro.home.BindingConstants.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is what lets hasPendingBindings report false after a pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
