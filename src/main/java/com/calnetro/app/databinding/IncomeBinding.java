/*
 * Concrete ThreeTextBinding with no data variable: its only job is to apply setFadeBold to dateTv
 * and incomeTv. The constructor maps the views and calls invalidateAll, which sets bit 0x1.
 * executeBindings then sees that bit and applies the style. Nothing but a later invalidateAll sets
 * the bit again.
 */
package com.calnetro.app.databinding;

import android.view.View;

import com.calnetro.app.android.R;

public class IncomeBinding extends ThreeTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.income_unit, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array of 4 slots: the root in slot 0, dateTv and incomeTv in slots 1 and 2 by tag, and
        // the income_unit view in slot 3 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.dateTv.setTag(null);
        this.incomeTv.setTag(null);
        // The root ConstraintLayout is kept here only so its tag can be cleared. No update touches
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, and each call reapplies the same style with the same true
        // argument.
        if ((dirtyFlags & 0x1L) != 0) {
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.dateTv, true);
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.incomeTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
