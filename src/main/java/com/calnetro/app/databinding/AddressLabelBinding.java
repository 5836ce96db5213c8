/*
 * Binds a PoolAddressAdapter.PoolAddressItem to a single label. setItem stores the item, sets bit
 * 0x1 and schedules a rebind. The next executeBindings pass copies the item's text into labelText.
 * Dirty bits in mDirtyFlags are set and cleared under the object's lock, so a setter only queues
 * work and the view is written during the rebind. The constructor ends with invalidateAll, so the
 * first pass writes the label even when no item has been set.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class AddressLabelBinding extends AccountItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // Pending rebind bits, see the flag mapping below.
    private long mDirtyFlags = -1L;

    public AddressLabelBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings fills a 2-slot array: index 0 is the root layout and index 1 is the label,
        // and both are handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AddressLabelBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]
        );
        // initialize mutable views
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x2 alone and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask in executeBindings, so a full invalidation rewrites
                // the label from whatever item is current, including null.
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
        // Only id 6 is accepted and other ids return false. A value of another type fails the cast
        // with ClassCastException.
        if (6 == variableId) {
            setItem((com.calnetro.app.feature.adapter.PoolAddressAdapter.PoolAddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.calnetro.app.feature.adapter.PoolAddressAdapter.PoolAddressItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new item before the rebind is scheduled.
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
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs after this point
            // sets its bit again and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        com.calnetro.app.feature.adapter.PoolAddressAdapter.PoolAddressItem item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemText null, so setText receives null, for example after
                // setItem(null).
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
