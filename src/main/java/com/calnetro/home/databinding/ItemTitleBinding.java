/*
 * Binds a UrlListAdapter.ListItemEntity to a title row: the item's getText() result is written
 * into the textView field of the TextItemBinding base. The item is set through setVariable or
 * setItem, which store it and mark bit 0x1 without observing it, so later changes inside the same
 * item need another setItem or invalidateAll, bit 0x2. The view mapped for the titleDivider id
 * goes to the base together with the text view.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.BindingConstants;
import com.calnetro.home.ViewIds;

public class ItemTitleBinding extends TextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the titleDivider view at slot 2 of the 3-slot array mapBindings fills.
        sViewsWithIds.put(ViewIds.titleDivider, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the divider from slot 2 and the text view from slot 1 to the base; there are no
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the root and the text view.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, so the first pass writes the text even before an item is set.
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
        // Only the adapter id is handled and other ids return false; a value of another type fails
        // the cast.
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
        // Stored without registering an observer; the next pass reads getText() once.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.adapter);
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
            // Copy and clear under the lock so an item set during binding keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.calnetro.home.viewmodel.item.UrlListAdapter.ListItemEntity item = this.item;
        java.lang.String itemText = null;

        // 0x3 is item or full rebind; either way the text is re-read, and stays null when no item
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
