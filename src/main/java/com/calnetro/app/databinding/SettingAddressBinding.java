/*
 * Concrete binding for one multi-address settings row. A SettingMultiAddressEntity supplies the
 * title, pay-limit value, updated-time label and divide percentage, and together with a
 * UserInfoEntity it produces the footer remark. The address is registered as an observable in
 * local slot 0, so its change events reach onFieldChange and set dirty bits just as the setters
 * do. executeBindings then snapshots the bits and rewrites only the text views whose inputs
 * changed.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.app.android.R;

public class SettingAddressBinding extends MultiAddressSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound expressions, mapped by id to slots 6 to 12; slots 0 to 5 hold the
        // root and the five bound text views, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_layout, 6);
        sViewsWithIds.put(R.id.add_label, 7);
        sViewsWithIds.put(R.id.divide_label, 8);
        sViewsWithIds.put(R.id.pay_limit_label, 9);
        sViewsWithIds.put(R.id.item_layout, 10);
        sViewsWithIds.put(R.id.action_btn_layout, 11);
        sViewsWithIds.put(R.id.item_gap_line, 12);
    }
    /**
     * Slot 0, the root ConstraintLayout; held here because none of the parent's constructor
     * arguments take slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingAddressBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots in all, the highest mapped index 12 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the one observable slot used by setMultiAddress; the twelve
        // views go to the parent in slot order 11, 7, 1, 8, 2, 12, 10, 6, 5, 9, 3, 4.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags of the tag-mapped views once the fields hold them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it lies in all three masks 0x9, 0xd and 0xb, so the
                // first bind fills every bound text view.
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
            // Id 24 selects the user info and id 6 the address; other ids return false, and a
            // value of the wrong type fails at its cast.
            if (24 == variableId) {
                setUserInfo((com.calnetro.common.entity.account.UserInfoEntity) variable);
            }
            else if (6 == variableId) {
                setMultiAddress((com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.calnetro.common.entity.account.UserInfoEntity UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // 0x2 lies only in mask 0xb, because only the footer remark depends on the user.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setMultiAddress(@Nullable com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity MultiAddress) {
        // Drops any listener on the previous address and observes the new one in slot 0, so events
        // from an address that was replaced no longer mark this binding dirty; null just removes
        // the listener.
        updateRegistration(0, MultiAddress);
        this.mMultiAddress = MultiAddress;
        synchronized(this) {
            // 0x1 lies in all three masks, so a new address refreshes every bound text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; events from any other slot are ignored with false.
        switch (localFieldId) {
            case 0 :
                return onAddressChanged((com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity) object, fieldId);
        }
        return false;
    }
    private boolean onAddressChanged(com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity MultiAddress, int fieldId) {
        // Field id 0 is data binding's catch-all id for the whole object changing, so it is
        // treated like a new address and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids don't affect any bound text, so false reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.common.entity.account.UserInfoEntity userInfo = mUserInfo;
        com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity multiAddress = mMultiAddress;
        java.lang.String multiAddressValue = null;
        java.lang.String multiAddressLabel = null;
        java.lang.String multiAddressPercent = null;
        java.lang.String settingMultiAddressEntityGetFooterUserInfoEntity = null;
        java.lang.String multiAddressTitle = null;
        java.lang.String stringValueOfMultiAddressPercent = null;

        // 0xf covers all four bits; when nothing is dirty every read below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0x9 means the address was replaced or a full refresh was asked for; a null
            // address leaves these three strings null, which empties their views.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (multiAddress != null) {
                        // read multiAddress.getUpdatedTimeText()
                        multiAddressLabel = multiAddress.getUpdatedTimeText();
                        // read multiAddress.getSubAddress()
                        multiAddressTitle = multiAddress.getSubAddress();
                        // read multiAddress.getPayLimitText()
                        multiAddressValue = multiAddress.getPayLimitText();
                    }
            }
            // Mask 0xd adds the 0x4 bit from field id 8. Example: a divide value of "12.5" becomes
            // the subtitle text "12.5%".
            if ((dirtyFlags & 0xdL) != 0) {

                    if (multiAddress != null) {
                        // read multiAddress.getDivideValue()
                        multiAddressPercent = multiAddress.getDivideValue();
                    }


                    stringValueOfMultiAddressPercent = multiAddressPercent + "%";
            }
            // Mask 0xb adds the user bit 0x2, because getRemarkDisplay takes the current user info
            // as its argument.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (multiAddress != null) {
                        // read multiAddress.getRemarkDisplay(userInfo)
                        settingMultiAddressEntityGetFooterUserInfoEntity = multiAddress.getRemarkDisplay(userInfo);
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, multiAddressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, multiAddressValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, multiAddressLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stringValueOfMultiAddressPercent);
        }
        // Example: setUserInfo alone gives 0x2; 0x2 & 0x9 and 0x2 & 0xd are 0 and only 0x2 & 0xb
        // is non-zero, so only the footer text is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, settingMultiAddressEntityGetFooterUserInfoEntity);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multiAddress
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): multiAddress.value
        flag 3 (0x8L): null
    flag mapping end*/
}
