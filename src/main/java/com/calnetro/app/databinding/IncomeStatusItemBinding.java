/*
 * Maps an income-status row of seven views into the superclass fields and styles two of them. The
 * constructor clears the root, dateTv and incomeTv tags and calls invalidateAll. The resulting
 * pass calls setFadeBold on dateTv and incomeTv. The unit, hashrate, address and status views are
 * located by id and receive no values from this class.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

/**
 * This layout has no bound variables. Bit 0x1 only drives the one-time fade-bold styling of
 * dateTv and incomeTv.
 */
public class IncomeStatusItemBinding extends IncomeSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four id-mapped views fill slots 3 to 6. Slot 0 is the root, and slots 1 and 2 are
        // the views that have no id entry here.
        sViewsWithIds.put(R.id.income_unit, 3);
        sViewsWithIds.put(R.id.hashrate_tv, 4);
        sViewsWithIds.put(R.id.address_tv, 5);
        sViewsWithIds.put(R.id.status_tv, 6);
    }

    private final ConstraintLayout mRootView;

    // Pending rebind bits, see the flag mapping below.
    private long mDirtyFlags = -1L;

    public IncomeStatusItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // 7 slots in total: every view handed to the superclass, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IncomeStatusItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[5],
                (TextView) bindings[1],
                (AppCompatTextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[6]
        );
        // initialize mutable views
        this.dateTv.setTag(null);
        this.incomeTv.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        // The root is kept privately because the superclass is not handed it.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the styling pass runs even though nothing is ever bound.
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
        // Every id is reported as set, and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before styling, so only another invalidateAll repeats
            // setFadeBold.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.dateTv, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.incomeTv, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
