/*
 * Binds a ChipGroup layout whose views are located by mapBindings and cached through the base
 * class; no view property is set from data. Dirty bits record pending work: bit 0x1 follows a
 * change notification from observable slot 0 and bit 0x2 marks a full invalidation. invalidateAll
 * and onFieldChange set bits, requestRebind schedules executeBindings, and executeBindings clears
 * the bits, after which hasPendingBindings returns false.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewIds;

public class ChipGroupBindingImpl extends ChipGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the views found by id take slots 1 (titleText) and 2 (the chip
        // group), which fits the array size of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleText, 1);
        sViewsWithIds.put(ViewIds.chipGroup, 2);
    }
    public ChipGroupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChipGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id equal to CommonConstants.MAX_LEVEL is accepted; any other id
        // returns false.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setChipModel((com.calnetro.common.viewmodel.ChipListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChipModel(@Nullable com.calnetro.common.viewmodel.ChipListViewModel ChipModel) {
        // Nothing in this layout reads the chip model.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChipModel((com.calnetro.common.viewmodel.ChipListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChipModel(com.calnetro.common.viewmodel.ChipListViewModel ChipModel, int fieldId) {
        // Only a notification whose field id equals CommonConstants.KIND_NONE sets bit 0x1 and
        // reports true; other property ids return false and schedule nothing.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
