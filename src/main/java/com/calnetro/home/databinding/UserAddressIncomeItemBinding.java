/*
 * Binds one address income entry to two text views, one for the address and one for the value,
 * both inherited from IncomeItemBinding. setUserAddressIncome stores the entity, sets dirty bit
 * 0x1 and schedules a rebind; executeBindings reads both strings and sets both texts in one pass.
 * No local fields are observed, so changes inside the entity appear only after the setter is
 * called again or the binding is invalidated.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calnetro.home.BindingConstants;

public class UserAddressIncomeItemBinding extends IncomeItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    public UserAddressIncomeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root ConstraintLayout, 1 the address view, 2 the value view; none is
        // found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserAddressIncomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.addressView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, covered by the mask 0x3 in executeBindings.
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
        // Any id other than BindingConstants.adapterId returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BindingConstants.adapterId == variableId) {
            setUserAddressIncome((com.calnetro.common.entity.account.UserAddressIncome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserAddressIncome(com.calnetro.common.entity.account.UserAddressIncome UserAddressIncome) {
        // No updateRegistration call is made, so the entity is stored but not observed.
        this.mUserAddressIncome = UserAddressIncome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.adapterId);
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
            // Flags are copied and cleared together under the lock, so a setter call during the
            // pass leaves fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.calnetro.common.entity.account.UserAddressIncome userAddressIncome = mUserAddressIncome;
            java.lang.String userAddressIncomeAddress = null;
            java.lang.String userAddressIncomeValue = null;

        // Example: after the setter the bits are 0x1, and 0x1 & 0x3 is nonzero, so both getters
        // run; with a null entity both strings stay null and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userAddressIncome != null) {
                    // read userAddressIncome.address
                    userAddressIncomeAddress = userAddressIncome.getAddress();
                    // read userAddressIncome.value
                    userAddressIncomeValue = userAddressIncome.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, userAddressIncomeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, userAddressIncomeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAddressIncome
        flag 1 (0x2L): null
        flag mapping end*/
}
