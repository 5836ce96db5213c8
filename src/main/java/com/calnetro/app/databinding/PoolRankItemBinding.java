/*
 * Maps a three-view ranking item layout onto the ItemContainerBinding fields and accepts a
 * HomePoolRank under variable id 6. The value goes to setPoolRank, which keeps nothing and sets no
 * dirty bit. Only invalidateAll, called by the constructor, schedules a pass, and that pass just
 * clears the flags.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.app.android.R;

public class PoolRankItemBinding extends com.calnetro.app.databinding.ItemContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The title and bottom view are found by id at 1 and 2. The container is the tagged root
        // at 0, which gives three slots.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.bottom_view, 2);
    }

    public PoolRankItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PoolRankItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // The container is the only view found by its binding tag, so it is the only tag cleared
        // here.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 6 goes to setPoolRank and is reported as set. Any other id returns false.
        if (6 == variableId) {
            setPoolRank((com.calnetro.app.feature.home.bean.HomePoolRank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // The layout binds nothing from this variable, so it is ignored.
    public void setPoolRank(@Nullable com.calnetro.app.feature.home.bean.HomePoolRank PoolRank) {
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
