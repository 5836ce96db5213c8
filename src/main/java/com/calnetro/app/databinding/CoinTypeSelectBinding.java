/*
 * Maps a three-view layout onto the RecyclerBinding fields and keeps the root ConstraintLayout
 * privately as mboundView0. No value is ever bound. executeBindings only resets the dirty flags
 * under the lock, so the constructor and invalidateAll merely schedule a pass that marks the
 * binding clean.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.app.android.R;

public class CoinTypeSelectBinding extends com.calnetro.app.databinding.RecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The list and the gap view are found by id at indexes 1 and 2. The root takes index 0
        // from its binding tag, which gives the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.coin_type_select_rv, 1);
        sViewsWithIds.put(com.calnetro.app.android.R.id.gap_view, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoinTypeSelectBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CoinTypeSelectBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
