/*
 * Attaches a pool row's fourteen view slots to BasePoolItemBinding's fields and applies one fixed
 * style, fade-bold on coinTypeTv, on each full refresh. No item data reaches the views:
 * setVariable accepts id 6, but setItem neither stores the item nor sets a dirty bit, so it
 * schedules no pass. Bit 0x2 is the only bit invalidateAll sets and the only one executeBindings
 * tests.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.pool.adapter.SubaccountChildItem;
import com.calnetro.common.ViewBindingAdapters;

public class PoolItemBinding extends BasePoolItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twelve ids fill slots 2 to 13; slots 0 and 1 are left for the root and a tag-located
        // view.
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.selected_iv, 3);
        sViewsWithIds.put(R.id.coin_icon, 4);
        sViewsWithIds.put(io.galvafen.http.R.id.guideline, 5);
        sViewsWithIds.put(R.id.worker_active, 6);
        sViewsWithIds.put(R.id.worker_active_divide, 7);
        sViewsWithIds.put(R.id.worker_inactive, 8);
        sViewsWithIds.put(R.id.worker_inactive_divide, 9);
        sViewsWithIds.put(R.id.worker_dead, 10);
        sViewsWithIds.put(R.id.hashrate_tv, 11);
        sViewsWithIds.put(R.id.hashrate_unit_tv, 12);
        sViewsWithIds.put(R.id.right_arrow_icon, 13);
    }

    public PoolItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    private PoolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass as an ordinary view field, so this class keeps
        // no separate root field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings read from these two views.
        this.coinTypeTv.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x2, the full-refresh bit that executeBindings tests.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets localFieldCount 0, so nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is cast to SubaccountChildItem; an object of another type throws
        // ClassCastException, and other ids return false.
        if (6 == variableId) {
            setItem((SubaccountChildItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds nothing from the item.
    public void setItem(@Nullable SubaccountChildItem item) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a bit set during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves 0x2, so the first pass styles coinTypeTv; setItem adds no
        // bit, so later passes skip this step unless invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setFadeBold(this.coinTypeTv, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
