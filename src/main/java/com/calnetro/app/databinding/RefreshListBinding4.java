/*
 * Wraps a refreshable list layout whose root is a SmartRefreshLayout holding a StatusLayout and a
 * RecyclerView, with no bound data. The constructor maps the three views into the superclass
 * fields, clears the root tag and schedules one rebind. executeBindings only resets the dirty
 * flags, so this class writes no values into the list, status or refresh views.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding4 extends RefreshListBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The StatusLayout and RecyclerView are found by id at slots 1 and 2, and slot 0 is the
        // refresh layout root.
        sViewsWithIds.put(R.id.status_layout, 1);
        sViewsWithIds.put(R.id.list_rv, 2);
    }

    // Pending rebind bits, see the flag mapping below.
    private long mDirtyFlags = -1L;

    public RefreshListBinding4(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding4(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[0],
                (StatusLayout) bindings[1]
        );
        // initialize mutable views
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the first pass.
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
        // There are no variables, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
