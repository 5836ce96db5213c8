/*
 * Concrete binding for an hourly income row with five text views and no variables. Its only work
 * is a setFadeBold call on dateTv and incomeTv after each full refresh. Construction maps six
 * slots, with the hour, unit and address views found by id at 3, 4 and 5. It then calls
 * invalidateAll, which sets bit 0x1 and schedules executeBindings, and that pass clears the bit
 * under the lock and applies the styling.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

public class IncomeHourItemBinding extends StatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hour_tv, 3);
        sViewsWithIds.put(R.id.income_unit, 4);
        sViewsWithIds.put(R.id.address_tv, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncomeHourItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncomeHourItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor by position in the order 5, 1, 3, 2, 4; reordering them
        // still compiles but assigns views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        dateTv.setTag(null);
        incomeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the class's only flag, so hasPendingBindings reports true from here
                // until the next pass clears it.
                mDirtyFlags = 0x1L;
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
        // Reports every id as set and stores nothing, so no variable can change what this row
        // shows.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no setters, only invalidateAll can set this bit, so the styling is reapplied only
        // after a full refresh.
        if ((dirtyFlags & 0x1L) != 0) {

            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.dateTv, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.incomeTv, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
