/*
 * Fills two text views of a coin-type item from two independent inputs. The coinType string goes
 * straight into balanceText, and the userInfo entity's getCoinType() goes into nameText. Each
 * setter sets its own dirty bit (0x1 for coinType, 0x2 for userInfo), notifies its property id and
 * schedules a rebind. executeBindings then writes only the views whose mask overlaps the pending
 * bits. Bit 0x4 stands for a full refresh and belongs to both masks, so invalidateAll rewrites
 * both views.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;

public class CoinTypeItemBinding extends UserProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title_layout and content_rv carry no expressions. They are mapped by id to fixed slots 3
        // and 4 so the superclass receives them.
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.content_rv, 4);
    }

    /**
     * The root is held here because the superclass is not handed a root view.
     */
    private final ConstraintLayout mRootView;

    // Pending rebind bits, see the flag mapping below.
    private long mDirtyFlags = -1L;

    public CoinTypeItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // 5 slots: the root at 0, the two bound text views at 1 and 2, and the two id-mapped views
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CoinTypeItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[1]
        );
        // initialize mutable views
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.nameText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Accepts BR.coinType (5) and BR.userInfo (24); any other id returns false.
        if (5 == variableId) {
            // A value that is not a String fails this cast with ClassCastException, and the same
            // holds for UserInfoEntity below.
            setCoinType((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setUserInfo((com.calnetro.common.entity.account.UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoinType(java.lang.String CoinType) {
        this.mCoinType = CoinType;
        synchronized(this) {
            // Bit 0x1 alone reaches only balanceText (mask 0x5), so a new coinType leaves nameText
            // as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setUserInfo(com.calnetro.common.entity.account.UserInfoEntity UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x2 alone reaches only nameText (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            // The flags are cleared while the lock is held, so a setter racing this pass re-marks
            // its bit for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String coinType = this.mCoinType;
        com.calnetro.common.entity.account.UserInfoEntity userInfo = this.mUserInfo;
        java.lang.String userInfoCoinType = null;

        // Example: after setUserInfo alone, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the name
        // is read and written; 0x2 & 0x5 is zero, so balanceText is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null userInfo leaves userInfoCoinType null, and null is passed to setText for
            // nameText.
            if (userInfo != null) {
                // read userInfo.coinType
                userInfoCoinType = userInfo.getCoinType();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoCoinType);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, coinType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): coinType
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
