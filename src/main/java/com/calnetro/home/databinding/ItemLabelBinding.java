/*
 * Binds a UrlListAdapter.ListItemEntity to a label row: the item's getText() result goes into
 * labelText. setItem stores the item and marks bit 0x1 but registers no observer, so a change
 * inside an item already set is not picked up; only setting an item again or invalidateAll, bit
 * 0x2, leads to a new pass. The view mapped for the labelContent id is handed to the base as
 * urlLayout.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.BindingConstants;
import com.calnetro.home.ViewIds;

public class ItemLabelBinding extends AbstractItemTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the labelContent view at slot 2; mapBindings is asked for 3 slots for indexes 0
        // to 2.
        sViewsWithIds.put(ViewIds.labelContent, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout labelLayout;
    private final android.widget.TextView labelText;

    public ItemLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.labelLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.labelLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; the first pass then writes labelText, null until an item is
                // set.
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
        if (BindingConstants.adapter == variableId) {
            setItem((com.calnetro.home.viewmodel.item.UrlListAdapter.ListItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.calnetro.home.viewmodel.item.UrlListAdapter.ListItemEntity Item) {
        // No updateRegistration call here, unlike the observed bindings; the item is only read on
        // the next pass.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, as no slots are registered.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so an item set during binding keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.calnetro.home.viewmodel.item.UrlListAdapter.ListItemEntity item = this.item;
        java.lang.String itemText = null;

        // Example: setItem followed by a pass gives dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so
        // getText() is read and written; a null item writes null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
