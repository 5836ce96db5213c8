/*
 * Binding for a layout with a title, a subtitle and a RecyclerView, none tied to data: its only
 * work is calling setFadeBold with true on both text views. It has no variables and observes
 * nothing, so its single dirty bit 0x1 comes only from invalidateAll, and the styling is applied
 * only on passes after that, the first being scheduled by the constructor.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.ViewIds;

public class RecyclerTextBinding extends AbstractRecyclerTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the recyclerList view at slot 3 of the 4-slot array; slot 2 is the title and slot
        // 1 the subtitle.
        sViewsWithIds.put(ViewIds.recyclerList, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the RecyclerView is passed to the base but nothing is bound to it
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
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
        // There is no variable to store, so this returns true for any id and keeps nothing.
        boolean variableSet = true;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll dirtyFlags is 0x1 and both views get fade bold, while a
        // pass with no bits set writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.titleView, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.subtitleView, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
