/*
 * Concrete binding for the pool rank item: it finds the thirteen views through mapBindings and
 * hands them to ItemHomePoolRankBinding, which exposes them as public fields. It has no variables,
 * so any view content is set through those fields directly; setVariable rejects every id and
 * executeBindings only clears the dirty bits. The first pass after the constructor's invalidateAll
 * is what lets hasPendingBindings report false.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnetro.app.android.R;

public class PoolRankBindingImpl extends ItemHomePoolRankBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids cover slots 1 to 12; slot 0 is the root and needs no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 1);
        sViewsWithIds.put(R.id.hashrate_24h_change, 2);
        sViewsWithIds.put(R.id.hashrate_24h_change_unit, 3);
        sViewsWithIds.put(R.id.hashrate_layout_left_margin, 4);
        sViewsWithIds.put(R.id.hashrate_percent, 5);
        sViewsWithIds.put(R.id.index_tv, 6);
        sViewsWithIds.put(R.id.lucy_7d_change, 7);
        sViewsWithIds.put(R.id.lucy_7d_change_unit, 8);
        sViewsWithIds.put(R.id.pool_hashrate, 9);
        sViewsWithIds.put(R.id.pool_hashrate_unit, 10);
        sViewsWithIds.put(R.id.pool_icon, 11);
        sViewsWithIds.put(R.id.pool_name, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PoolRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: one slot for the root plus the twelve id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PoolRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in second, as the parent's container field, because the parent's parameter
        // order puts bottomLine first; the same root is also kept as mboundView0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; it marks a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id returns false because no variables are declared for this binding.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock is all this pass does.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Local fields
    // variables
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
