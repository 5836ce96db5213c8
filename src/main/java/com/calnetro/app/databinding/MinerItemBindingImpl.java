/*
 * Binds one miner list row from two variables: a MinerItem whose title fills nameTv and a Boolean
 * that shows or hides selectedIv. Each setter stores its value, sets its own dirty bit (0x1 for
 * item, 0x2 for visible) and requests a rebind, while invalidateAll sets the separate bit 0x4.
 * executeBindings snapshots and clears the bits under the lock, then updates only the views whose
 * masks match, so changing one variable leaves the other view untouched.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

public class MinerItemBindingImpl extends AbstractMinerItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only two views have ids; slot 0 is the root, which serves both as the parent's first
        // layout field and as mboundView0.
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.selected_iv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MinerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MinerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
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
                // 0x4 is the rebind-all bit and is part of both masks in executeBindings, so the
                // first pass sets the title and the visibility together.
                mDirtyFlags = 0x4L;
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
        // Id 6 routes to setItem and id 13 to setVisible; a value of the wrong type for its id
        // fails the cast with a ClassCastException.
        if (6 == variableId) {
            setItem((com.calnetro.app.feature.miner.adapter.MinerItem) variable);
        }
        else if (13 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calnetro.app.feature.miner.adapter.MinerItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed matches the one setVariable uses, so property listeners see the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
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
        com.calnetro.app.feature.miner.adapter.MinerItem item = mItem;
        java.lang.Boolean visible = mVisible;
        java.lang.String itemTitle = null;
        int visibleVisibility = 0;

        // 0x5 means item or rebind-all. A null item leaves itemTitle null, so nameTv is set to no
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        // 0x6 means visible or rebind-all, and safeUnbox maps a null visible to false, so
        // selectedIv is GONE until visible is true. Example: setVisible(true) alone leaves
        // dirtyFlags at 0x2; 0x2 & 0x5 is 0, so nameTv is skipped, and 0x2 & 0x6 is 0x2, so
        // selectedIv becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // the check box shows only in edit mode
            visibleVisibility = androidx.databinding.ViewDataBinding.safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.selectedIv.setVisibility(visibleVisibility);
        }
    }
    // Local fields
    // variables
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
