/*
 * Concrete binding for a miner list item with four views: a root container, a divider, a name text
 * and an icon. Two variables feed it, a Boolean selected flag and a MinerItem. Each setter stores
 * its value, sets a dirty bit under the object lock and requests a rebind. executeBindings later
 * snapshots the bits and rewrites only the views whose inputs changed, while invalidateAll sets a
 * separate bit that forces every view.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MinerItemBinding2 extends MinerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id map, so all four slots are filled from the views' binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MinerItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 4 slots; the private
        // constructor casts each slot to the type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MinerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is registered; the slots go to the
        // parent in the order 3, 0, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate views during mapBindings and are cleared once the fields
        // hold the views.
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        this.dividerView.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the variables until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 lies in both masks used in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are non-zero), so every view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; the read is locked because setters write the
            // flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 13 and 6 pick the setters; any other id returns false, telling the caller the
            // variable isn't part of this layout. A value of the wrong type fails at the cast.
            if (13 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (6 == variableId) {
                setMinerItem((com.calnetro.app.feature.miner.adapter.MinerItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x5, so a new selected value refreshes the divider but not
            // the icon or name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMinerItem(@Nullable com.calnetro.app.feature.miner.adapter.MinerItem MinerItem) {
        this.mMinerItem = MinerItem;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so a new item refreshes the icon and name but not the
            // divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        com.calnetro.app.feature.miner.adapter.MinerItem minerItem = mMinerItem;
        java.lang.String minerItemTitle = null;
        android.graphics.drawable.Drawable minerItemFilterDrawable = null;
        // safeUnbox turns a null selected into false, so an unset flag behaves like false instead
        // of throwing on unboxing.
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // Example: after setMinerItem alone the snapshot is 0x2, so 0x2 & 0x5 is 0 and the divider
        // is left alone, while 0x2 & 0x6 is 2 and the icon and name are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read ViewDataBinding.safeUnbox(selected)
                    androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves the title and drawable null, so the name text and the icon
                // image are cleared.
                if (minerItem != null) {
                    // read minerItem.title
                    minerItemTitle = minerItem.getTitle();
                    // read minerItem.filterDrawable
                    minerItemFilterDrawable = minerItem.getFilterDrawable();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, minerItemFilterDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, minerItemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Divider visibility follows the unboxed selected flag through a binding adapter.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.dividerView, androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): minerItem
        flag 2 (0x4L): null
    flag mapping end*/
}
