/*
 * Binds one SettingAccountAddressCoin to a row layout. The constructor maps the layout's views
 * into an array, hands them to the AddressCoinBinding superclass and schedules a first full
 * update. setAddressCoin and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and, when either bit is
 * set, copies the coin's address, label, pay limit, icon and arrow flag into the views.
 * mDirtyFlags is the only state the setters and the update pass share.
 */
package com.calnetro.app.databinding;

import android.view.View;

import com.calnetro.app.android.R;

public class AddressCoinBinding2 extends AddressCoinBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to fixed slots 6 to 10 of the bindings
     * array. Slots 1 to 5 hold the views the update pass writes to, which are located by their
     * layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copy_btn, 6);
        sViewsWithIds.put(R.id.edit_btn, 7);
        sViewsWithIds.put(R.id.pay_limit_layout, 8);
        sViewsWithIds.put(R.id.pay_limit_label, 9);
        sViewsWithIds.put(R.id.bottom_line, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddressCoinBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the bindings array size: slot 0 for the root plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddressCoinBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears each tag after mapBindings has read it, which leaves the tag on these views free
        // for other uses.
        this.titleText.setTag(null);
        this.iconOne.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconFour.setTag(null);
        this.labelText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale. It replaces the current flags rather than being
                // ORed in, and the 0x3 mask in executeBindings covers it.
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
        // Only variable id 6 is recognised and routed to setAddressCoin. Any other id returns
        // false, telling the caller the value was not applied.
        if (6 == variableId) {
            setAddressCoin((com.calnetro.common.entity.account.SettingAccountAddressCoin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressCoin(com.calnetro.common.entity.account.SettingAccountAddressCoin AddressCoin) {
        this.mAddressCoin = AddressCoin;
        synchronized(this) {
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
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addressCoinIsShowArrow = false;
        java.lang.String addressCoinCoinLabel = null;
        com.calnetro.common.entity.account.SettingAccountAddressCoin addressCoin = mAddressCoin;
        java.lang.String addressCoinAddress = null;
        java.lang.String addressCoinPayLimit = null;
        int addressCoinCoinIcon = 0;
        int iconTwoVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null coin leaves every local at its default: null texts, icon resource 0 and
                // arrow false, which makes iconFour GONE.
                if (addressCoin != null) {
                    // read addressCoin.coinLabel
                    addressCoinCoinLabel = addressCoin.getCoinLabel();
                    // read addressCoin.isShowArrow
                    addressCoinIsShowArrow = addressCoin.isShowArrow();
                    // read addressCoin.address
                    addressCoinAddress = addressCoin.getAddress();
                    // read addressCoin.payLimit
                    addressCoinPayLimit = addressCoin.getPayLimit();
                    // read addressCoin.coinIcon
                    addressCoinCoinIcon = addressCoin.getCoinIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressCoinIsShowArrow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // For example, isShowArrow true gives VISIBLE and false gives GONE, so the hidden view
            // takes no layout space.
            iconTwoVisibility = addressCoinIsShowArrow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, addressCoinAddress);
            io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter.onBindImageDrawableRes(this.iconOne, addressCoinCoinIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, addressCoinCoinLabel);
            this.iconFour.setVisibility(iconTwoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, addressCoinPayLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
