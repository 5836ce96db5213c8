/*
 * Binds a filter row made of a label, a check box and a ConstraintLayout root, handing the mapped
 * views to CheckItemBinding. It accepts one variable, a PoolSettingItem under id 6. Its dirty
 * flags only track whether a rebind is pending, because executeBindings makes no view changes.
 */
package com.calnetro.app.databinding;

import android.view.View;

import com.calnetro.app.android.R;

public class FilterItemBinding extends CheckItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Slot 0 is the root layout, label goes to slot 1 and filter_cb to slot 2, which is why the
     * constructor casts bindings[2] to CheckBox and bindings[1] to TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.filter_cb, 2);
    }

    public FilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private FilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The start value is all ones; invalidateAll narrows it to the 0x2 bit, which
                // still counts as pending until executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable is not part of this
        // layout; a value of another type under id 6 throws ClassCastException at the cast.
        if (6 == variableId) {
            setAdapterItem((com.calnetro.app.feature.pool.adapter.PoolSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterItem(com.calnetro.app.feature.pool.adapter.PoolSettingItem AdapterItem) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
