/*
 * Binds the layout whose root is itself the SmartRefreshLayout, with a StatusLayout and
 * RecyclerView found by id. There are no variables, so the dirty flag only marks a pending pass
 * that executeBindings clears.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBindingImpl2 extends RefreshListBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    static {
        // No mapping is needed for slot 0 because mapBindings places the root there.
        sViewsWithIds.put(R.id.status_layout, 1);
        sViewsWithIds.put(R.id.list_rv, 2);
    }
    public RefreshListBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as refreshLayout, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (StatusLayout) bindings[1]
            );
        // The root's binding tag is cleared through refreshLayout because that field is the root
        // view.
        this.refreshLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id; nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
