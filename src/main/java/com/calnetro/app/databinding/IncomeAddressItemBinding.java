/*
 * Concrete binding for an income-address row with eleven view slots and three variables: an
 * IncomeListAddressData item, a coin-type string and a label string. Each setter stores its value,
 * sets its own bit in mDirtyFlags, notifies its property id and requests a rebind. executeBindings
 * then snapshots and clears the bits under the lock and updates only the views whose masks overlap
 * the snapshot. invalidateAll sets bit 0x8, which every mask includes, so the first pass after
 * construction fills every view.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

public class IncomeAddressItemBinding extends BaseIncomeAddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_earning_label, 8);
        sViewsWithIds.put(R.id.address_proportion_label, 9);
        sViewsWithIds.put(R.id.bottom_gap, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncomeAddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncomeAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the base constructor by position: 8 and 9 hold the
        // address_earning_label and address_proportion_label views, 10 holds the bottom_gap View,
        // and the bound text views come from slots 1 to 7. A wrong order still compiles but wires
        // fields to the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the fields
        // hold the references.
        earningsText.setTag(null);
        addressText.setTag(null);
        proportionText.setTag(null);
        addressDetailText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        statusText.setTag(null);
        unpaidLabelText.setTag(null);
        unpaidReasonText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view is filled from the variables, which are still
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Routes by numeric variable id: 6 is the item, 5 the coin type and 2 the label. Any other
        // id changes nothing and returns false. A known id given a value of the wrong type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setItem((com.calnetro.app.feature.income.bean.IncomeListAddressData) variable);
        }
        else if (5 == variableId) {
            setCoinType((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calnetro.app.feature.income.bean.IncomeListAddressData addressData) {
        // Stores the item, marks bit 0x1, notifies listeners of property 6, then schedules a pass;
        // the views themselves change only when executeBindings runs.
        this.mItem = addressData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCoinType(@Nullable java.lang.String coinName) {
        // Bit 0x2 appears only in the 0xb mask, so a new coin type rebuilds nothing but the
        // earnings text.
        this.mCoinType = coinName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String address) {
        // Bit 0x4 appears only in the 0xc mask, so this value drives addressText alone; the item's
        // own address goes to addressDetailText instead.
        this.mLabel = address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.income.bean.IncomeListAddressData addressData = mItem;
        java.lang.String coinName = mCoinType;
        java.lang.String address = mLabel;
        java.lang.String addressDataEarnings = null;
        java.lang.String coinNameUpperCoinNameJavaLangStringEarningsUpperCase = null;
        java.lang.String unpaidPayoutReason = null;
        int addressDataStatusColor = 0;
        android.graphics.drawable.Drawable addressDataStatusDrawable = null;
        java.lang.String addressDataRatio = null;
        int lengthUnpaidPayoutReasonJavaLangIntLengthUnpaidPayoutReason = 0;
        boolean lengthUnpaidPayoutReasonJavaLangIntLength0 = false;
        java.lang.String orderPayoutDescription = null;
        java.lang.String addressDataAddress = null;

        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0x9 covers the item and a full refresh. Every item value except earnings is
            // read only here, and with a null item they keep their defaults of null, 0 and false.
            if ((dirtyFlags & 0x9L) != 0) {

                if (addressData != null) {
                    // read addressData.unpaidReason
                    unpaidPayoutReason = addressData.getUnpaidReason();
                    // read addressData.statusColor
                    addressDataStatusColor = addressData.getStatusColor();
                    // read addressData.ratio
                    addressDataRatio = addressData.getRatio();
                    // read addressData.paymentDesc
                    orderPayoutDescription = addressData.getPaymentDesc();
                    // read addressData.address
                    addressDataAddress = addressData.getAddress();
                    // read addressData.statusDrawable
                    addressDataStatusDrawable = addressData.getStatusDrawable();
                }
                // read addressData.unpaidReason.length()
                if (unpaidPayoutReason != null) {
                    // A null reason leaves the length at 0, so null and an empty string are
                    // handled alike; a reason of "late" gives 4, which makes the check below true.
                    lengthUnpaidPayoutReasonJavaLangIntLengthUnpaidPayoutReason = unpaidPayoutReason.length();
                }
                // the unpaid reason views are only shown for a non-empty reason
                lengthUnpaidPayoutReasonJavaLangIntLength0 = lengthUnpaidPayoutReasonJavaLangIntLengthUnpaidPayoutReason > 0;
            }
            // read addressData.earnings
            if (addressData != null) {
                addressDataEarnings = addressData.getEarnings();
            }
            // read coinName.toUpperCase()
            if (coinName != null) {
                coinNameUpperCoinNameJavaLangStringEarningsUpperCase = coinName.toUpperCase();
            }
        }

        // Only a full refresh (bit 0x8) reapplies setFadeBold with true to the earnings,
        // proportion and address-detail views; the setters never trigger it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.earningsText, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.proportionText, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.addressDetailText, true);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: earnings "0.0123" with coin type "btc" produce the text "0.0123 BTC".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earningsText, ((addressDataEarnings)
            + (" ")) + (coinNameUpperCoinNameJavaLangStringEarningsUpperCase));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: a ratio of "35.2" is shown as "35.2%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proportionText, ((addressDataRatio) + ("%")));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailText, addressDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderPayoutDescription);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, addressDataStatusDrawable);
            this.statusText.setTextColor(addressDataStatusColor);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.unpaidLabelText, lengthUnpaidPayoutReasonJavaLangIntLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unpaidReasonText, unpaidPayoutReason);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.unpaidReasonText, lengthUnpaidPayoutReasonJavaLangIntLength0);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x8
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressData
        flag 1 (0x2L): coinName
        flag 2 (0x4L): address
        flag 3 (0x8L): null
    flag mapping end*/
}
