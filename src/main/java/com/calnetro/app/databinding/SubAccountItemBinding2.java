/*
 * Shows a SubAccountEntity as one text. executeBindings joins the entity's coinTypeStr and
 * grinAlgorithm and writes the result into coinTypeText. setSubAccount stores the entity, sets bit
 * 0x1, notifies property 6 and schedules a rebind. invalidateAll sets bit 0x2, and both bits fall
 * in the single 0x3 mask, so either path rewrites the text. Six other row views (a line, the icon,
 * hashrate, worker, and the delete and restore buttons) are located by id and handed to the
 * superclass without values.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

public class SubAccountItemBinding2 extends SubAccountItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are mapped by id; slot 0 is the root and slot 1 is left for the one bound
        // text view.
        sViewsWithIds.put(R.id.top_line, 2);
        sViewsWithIds.put(R.id.coin_icon, 3);
        sViewsWithIds.put(R.id.coin_hashrate, 4);
        sViewsWithIds.put(R.id.coin_worker, 5);
        sViewsWithIds.put(R.id.delete_btn, 6);
        sViewsWithIds.put(R.id.restore_btn, 7);
    }

    private final ConstraintLayout mRootView;

    // Pending rebind bits, see the flag mapping below.
    private long mDirtyFlags = -1L;

    public SubAccountItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // 8 slots: the root, one bound text view and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SubAccountItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (View) bindings[2]
        );
        // initialize mutable views
        this.coinTypeText.setTag(null);
        // The root is kept privately because the superclass is not handed it.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation recomputes the text from
                // the current entity.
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
        // Only id 6 is accepted; other ids return false, and a non-SubAccountEntity value fails
        // the cast.
        if (6 == variableId) {
            setSubAccount((com.calnetro.common.entity.account.SubAccountEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubAccount(com.calnetro.common.entity.account.SubAccountEntity SubAccount) {
        this.mSubAccount = SubAccount;
        synchronized(this) {
            // Bit 0x1 shares the 0x3 mask with invalidateAll, so a new entity triggers the whole
            // text computation.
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
            // The flags are cleared under the lock, so a concurrent setSubAccount re-marks bit 0x1
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String subAccountCoinTypeStr = null;
        java.lang.String subAccountGrinAlgorithm = null;
        com.calnetro.common.entity.account.SubAccountEntity subAccount = this.mSubAccount;

        if ((dirtyFlags & 0x3L) != 0) {

                // The parts are joined by Java string concatenation with no separator: "AB" and
                // "CD" give "ABCD". A null part, including both parts when subAccount is null, is
                // written as the four letters null.
                if (subAccount != null) {
                    // read subAccount.coinTypeStr
                    subAccountCoinTypeStr = subAccount.getCoinTypeStr();
                    // read subAccount.grinAlgorithm
                    subAccountGrinAlgorithm = subAccount.getGrinAlgorithm();
                }

                // read subAccount.coinTypeStr + subAccount.grinAlgorithm
                subAccountCoinTypeStr = subAccountCoinTypeStr + subAccountGrinAlgorithm;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The value passed here is never null, because concatenation always yields a string,
            // even for a null entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinTypeText, subAccountCoinTypeStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): subAccount
        flag 1 (0x2L): null
    flag mapping end*/
}
