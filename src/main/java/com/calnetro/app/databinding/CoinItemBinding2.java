/*
 * Maps a seven-slot view array onto the ItemHeaderBinding fields and applies one fixed styling
 * step to coinName. The constructor maps the layout, hands the typed views to the superclass, tags
 * the root and calls invalidateAll. That call sets dirty bit 0x1 and schedules executeBindings,
 * which clears the flags under the lock and passes coinName to setFadeBold. setVariable stores
 * nothing, so after construction only invalidateAll sets that bit.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.app.android.R;

public class CoinItemBinding2 extends com.calnetro.app.databinding.ItemHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without a binding tag are placed at these indexes by id, and the two tagged views
        // take 0 and 1. The highest index is 6, so mapBindings is given seven slots.
        sViewsWithIds.put(R.id.left_gap, 2);
        sViewsWithIds.put(R.id.coin_layout, 3);
        sViewsWithIds.put(R.id.coin_icon_iv, 4);
        sViewsWithIds.put(R.id.right_gap, 5);
        sViewsWithIds.put(R.id.last_gap, 6);
    }

    public CoinItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CoinItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // The 0 is the count of observed local fields. This layout observes none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find these two views.
        this.coinName.setTag(null);
        this.rootLayout.setTag(null);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass after construction and after each invalidateAll, because no
            // other path sets bit 0x1.
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.coinName, true);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
