/*
 * Concrete binding for a coin-type row. setSubaccountCoinType stores a SubaccountCoinType, marks
 * bit 0x1 and schedules a pass, and executeBindings turns the item into an upper-cased coin name
 * and an enabled state for the coin TextView. Construction maps two slots with no id map: the root
 * ConstraintLayout at 0, kept as the base class's rootLayout, and the text at 1. invalidateAll
 * then sets bit 0x2, which also triggers setFadeBold.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubaccountCoinTypeBinding extends SubaccountCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SubaccountCoinTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubaccountCoinTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root slot goes to the base class as rootLayout instead of a private field, so its
        // tag is cleared through that field below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        coin.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 6 sets the coin type. Other ids return false, and a value of another type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setSubaccountCoinType((com.calnetro.app.feature.pool.bean.SubaccountCoinType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubaccountCoinType(@Nullable com.calnetro.app.feature.pool.bean.SubaccountCoinType subaccountCoinType) {
        this.mSubaccountCoinType = subaccountCoinType;
        synchronized(this) {
            // Bit 0x1 affects only the text and the enabled state; setFadeBold waits for a full
            // refresh.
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
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.pool.bean.SubaccountCoinType subaccountCoinType = mSubaccountCoinType;
        java.lang.String subaccountCoinTypeCoinType = null;
        boolean eqSubaccountCoinTypeCurrentFlag0 = false;
        java.lang.Integer subaccountCoinTypeCurrentFlag = null;
        java.lang.String subaccountCoinTypeCoinTypeUpperCase = null;
        int boxingUnboxSubaccountCoinTypeCurrentFlag = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null coin type leaves both the name and the flag null.
                if (subaccountCoinType != null) {
                    // read subaccountCoinType.coinType
                    subaccountCoinTypeCoinType = subaccountCoinType.getCoinType();
                    // read subaccountCoinType.currentFlag
                    subaccountCoinTypeCurrentFlag = subaccountCoinType.getCurrentFlag();
                }

                // read subaccountCoinType.coinType.toUpperCase()
                if (subaccountCoinTypeCoinType != null) {
                    // Example: "eth" is shown as "ETH".
                    subaccountCoinTypeCoinTypeUpperCase = subaccountCoinTypeCoinType.toUpperCase();
                }

                // read SafeUnbox.unbox(subaccountCoinType.currentFlag)
                boxingUnboxSubaccountCoinTypeCurrentFlag = androidx.databinding.ViewDataBinding.safeUnbox(subaccountCoinTypeCurrentFlag);
                // only a coin type whose current flag is 0 stays enabled
                eqSubaccountCoinTypeCurrentFlag0 = boxingUnboxSubaccountCoinTypeCurrentFlag == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a currentFlag of 1 gives false and disables the view, while 0 or null gives
            // true.
            this.coin.setEnabled(eqSubaccountCoinTypeCurrentFlag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, subaccountCoinTypeCoinTypeUpperCase);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, so a plain setSubaccountCoinType call does not
            // reapply it.
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.coin, true);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x2
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subaccountCoinType
        flag 1 (0x2L): null
    flag mapping end*/
}
