/*
 * Shows one IncomeItemAddressData as an address line and an amount. setAddressData stores the
 * object and sets bit 0x1. executeBindings then reads getAddress() and getValue() into addressText
 * and amountText. Bit 0x2 is set only by invalidateAll and also applies fade-bold styling to
 * amountText. That styling therefore runs on the first pass and on each full invalidation, but not
 * on ordinary data updates.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class IncomeAddressItemBinding2 extends DashboardIncomeAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private final ConstraintLayout mRootView;

    // Pending rebind bits, see the flag mapping below.
    private long mDirtyFlags = -1L;

    public IncomeAddressItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // 3 slots: the root at 0, addressText at 1 and amountText at 2, with no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncomeAddressItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        // initialize mutable views
        this.addressText.setTag(null);
        // The root comes from slot 0 and is kept here because the superclass receives only the two
        // text views.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in both the 0x3 text mask and the 0x2 styling mask, so a full
                // invalidation does both jobs.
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
        // Only id 6 is accepted; any other id returns false and leaves the binding untouched.
        if (6 == variableId) {
            setAddressData((com.calnetro.app.feature.dashboard.bean.IncomeItemAddressData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressData(com.calnetro.app.feature.dashboard.bean.IncomeItemAddressData AddressData) {
        this.mAddressData = AddressData;
        synchronized(this) {
            // 0x1 falls only in the 0x3 mask, so the texts are rewritten and setFadeBold is not
            // repeated.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a concurrent setAddressData is either in
            // this snapshot or re-marks bit 0x1 for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String addressDataAddress = null;
        com.calnetro.app.feature.dashboard.bean.IncomeItemAddressData addressData = this.mAddressData;
        java.lang.String addressDataValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both getters are called only when addressData is non-null; otherwise both views
                // receive null.
                if (addressData != null) {
                    // read addressData.address
                    addressDataAddress = addressData.getAddress();
                    // read addressData.value
                    addressDataValue = addressData.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, addressDataValue);
        }
        // Example: setAddressData alone gives dirtyFlags 0x1, and 0x1 & 0x2 is 0, so styling is
        // skipped. The constructor's 0x2 does pass this test.
        if ((dirtyFlags & 0x2L) != 0) {

            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.amountText, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): addressData
        flag 1 (0x2L): null
    flag mapping end*/
}
