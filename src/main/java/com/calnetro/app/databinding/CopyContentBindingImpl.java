/*
 * Puts an item's text into valueText each time the item is set or the whole binding is
 * invalidated, and puts null there when no item is set. setItem and invalidateAll only record bits
 * in mDirtyFlags under the object lock and schedule a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and applies the text. The constructor calls invalidateAll
 * last, so the first pass runs even if setItem is never called.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.app.android.R;

public class CopyContentBindingImpl extends ConstraintTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    @SuppressWarnings("UnusedVariable")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with an id sit in slots 2 and 3. Slot 0 is the root, and slot 1 is the tagged text
        // view with no id, which is why mapBindings is asked for 4 slots.
        @SuppressWarnings("UnusedVariable")
        android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.content_layout, 2);
        viewsWithIds.put(R.id.copy_tv, 3);
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CopyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CopyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". It replaces the pending bits instead of ORing
                // them, which also drops the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (6 == variableId) {
            setItem((com.calnetro.app.feature.adapter.PoolAddressAdapter.PoolAddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calnetro.app.feature.adapter.PoolAddressAdapter.PoolAddressItem Item) {
        mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The OR keeps a full invalidate that is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered (the local field count is 0), so every call
            // returns false and never starts a rebind.
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A setter that
            // runs during the bind sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.adapter.PoolAddressAdapter.PoolAddressItem item = mItem;
        java.lang.String itemText = null;

        // Mask 0x3 matches either the item bit or the full-invalidate bit. Example: setItem(null)
        // leaves 0x1, item is null, itemText stays null, and valueText is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.text
                itemText = item.getText();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
