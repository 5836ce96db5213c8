/*
 * Binds a contact item's label and value text views to a ContactItemVO, set through setContactItem
 * or through setVariable with id 6. The setter sets bit 0x1 and invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings takes a snapshot of the bits under the lock, reads the
 * item and writes its label and value into the two views. It calls setFadeBold only on a full
 * invalidation.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ContactItemBinding2 extends ContactItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id here: all three carry binding tags, so mapBindings places them
        // at indexes 0 to 2.
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ContactItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and assigning it rather than OR-ing it
                // replaces the initial -1 value of the field.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setContactItem((com.calnetro.app.feature.mine.bean.ContactItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactItem(@Nullable com.calnetro.app.feature.mine.bean.ContactItemVO ContactItem) {
        this.mContactItem = ContactItem;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the two text updates, so a new item does not repeat
            // the setFadeBold calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        java.lang.String contactItemValue = null;
        java.lang.String contactItemText = null;

        // Copying and zeroing the flags inside one lock means a setter racing with this pass
        // either lands in this snapshot or sets fresh bits that schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.mine.bean.ContactItemVO contactItem = mContactItem;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers both a new item and a full invalidation. A null item leaves both
            // strings null. For example, the first pass after construction runs with flags 0x2 and
            // no item yet, so both views get null text.
            if ((dirtyFlags & 0x3L) != 0) {
                    // read contactItem != null
                if(contactItem != null) {
                        // read contactItem.value
                    contactItemValue = contactItem.getValue();
                    // read contactItem.text
                    contactItemText = contactItem.getLabel();
                }
                else {
                    contactItemValue = (null);
                    contactItemText = (null);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Reached only after invalidateAll, including the call at the end of construction.
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.valueText, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.labelText, true);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, contactItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, contactItemText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): contactItem
        flag 1 (0x2L): null
    flag mapping end*/
}
