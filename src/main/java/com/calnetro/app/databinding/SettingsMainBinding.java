/*
 * Binds a settings screen to a user name string and a UserInfoEntity, set through setUserName,
 * setUserInfo or setVariable with ids 16 and 6. Each setter sets its own dirty bit, 0x1 or 0x2,
 * and invalidateAll sets 0x4. On a name change, executeBindings picks the text for the private
 * view at index 1 and falls back to a string resource. On a user info change, it passes the
 * supportGetCoin and supportMulti flags to onBindVisible for four views.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;
import com.calnetro.common.entity.account.UserInfoEntity;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class SettingsMainBinding extends UserInfoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 6 to 25 are views found by id, while indexes 0 to 5 carry binding tags, giving
        // 26 slots.
        sViewsWithIds.put(R.id.title_rl, 6);
        sViewsWithIds.put(R.id.title_back_layout, 7);
        sViewsWithIds.put(R.id.title_back_iv, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.top_line, 10);
        sViewsWithIds.put(R.id.wallet_address_layout, 11);
        sViewsWithIds.put(R.id.wallet_address_title, 12);
        sViewsWithIds.put(R.id.wallet_address_arrow, 13);
        sViewsWithIds.put(R.id.wallet_address_bottom_line, 14);
        sViewsWithIds.put(R.id.share_data_layout, 15);
        sViewsWithIds.put(R.id.share_data_title, 16);
        sViewsWithIds.put(R.id.share_data_bottom_line, 17);
        sViewsWithIds.put(R.id.alert_layout, 18);
        sViewsWithIds.put(R.id.alert_title, 19);
        sViewsWithIds.put(R.id.alert_bottom_line, 20);
        sViewsWithIds.put(R.id.miner_layout, 21);
        sViewsWithIds.put(R.id.miner_title, 22);
        sViewsWithIds.put(R.id.hide_subaccount_layout, 23);
        sViewsWithIds.put(R.id.hide_subaccount_title, 24);
        sViewsWithIds.put(R.id.mining_gift_money_title, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view at index 1 and the root at index 0 are kept privately because UserInfoBinding
     * takes no argument for them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public SettingsMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SettingsMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tag on each tag-mapped view once it has been stored.
        this.dividerTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.dividerBottom.setTag(null);
        this.layoutItemTwo.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers every expression: masks 0x5 and 0x6 both include it, so a full
                // invalidation recomputes both the name text and the visibility flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (16 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setUserInfo((com.calnetro.common.entity.account.UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        // Bit 0x1 limits the next pass to the name text, so the visibility views are not touched.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.calnetro.common.entity.account.UserInfoEntity UserInfo) {
        // Bit 0x2 limits the next pass to the four visibility calls, and the name text keeps its
        // value.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        boolean userNameNotNull = false;
        boolean userNameNotEmpty = false;
        boolean showUserName = false;
        java.lang.String displayUserName = null;
        boolean userInfoIsSupportMulti = false;
        boolean userInfoIsSupportGetCoin = false;
        boolean userInfoNotSupportGetCoin = false;

        // Snapshot and reset under the lock, so setter calls made during this pass set bits that
        // schedule a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        UserInfoEntity userInfo = mUserInfo;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
                // read userName != null
                userNameNotNull = userName != null;
                // Bits 0x20 and 0x40 are set only on the local copy to record whether userName is
                // null, and 0x40 then gates the length check below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(userNameNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Runs for a new userInfo or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null userInfo leaves both support flags false, so the inverted flag becomes
                // true: dividerBottom gets true and the other three views get false.
                if (userInfo != null) {
                    // read userInfo.supportGetCoin
                    userInfoIsSupportGetCoin = userInfo.isSupportGetCoin();
                    // read userInfo.supportMulti
                    userInfoIsSupportMulti = userInfo.isSupportMulti();
                }


                // read !userInfo.supportGetCoin
                userInfoNotSupportGetCoin = !userInfoIsSupportGetCoin;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                    // read ((userName != null) ? userName.length() : 0) > 0
                    userNameNotEmpty = ((userName != null) ? (userName.length()) : 0) > 0;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                    // read (userName != null) ? (userName.length() > 0) : false
                    showUserName = userNameNotNull ? userNameNotEmpty : false;
                // For example, userName "" is non-null, so bit 0x40 is set, but its length 0 fails
                // the > 0 test and showUserName is false, so the view shows the
                // str_setting_sub_account string. userName "abc" passes and is shown as is. A null
                // name skips the length check and also falls back.
                if((dirtyFlags & 0x5L) != 0) {
                    if(showUserName) {
                            // Bits 0x8 and 0x10 record on the local copy which branch the
                            // displayed text takes, and they are dropped when the method returns.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read showUserName ? userName : @string/str_setting_sub_account
                displayUserName = showUserName ? userName : this.mboundView1.getResources().getString(R.string.str_setting_sub_account);
        }
        // Visibility is written only when userInfo changed or everything was invalidated, so
        // setUserName alone leaves these views unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingViewAdapter.onBindVisible(this.dividerTop, userInfoIsSupportGetCoin);
            // dividerBottom receives the negation, so exactly one of dividerTop and dividerBottom
            // gets true.
            BindingViewAdapter.onBindVisible(this.dividerBottom, userInfoNotSupportGetCoin);
            BindingViewAdapter.onBindVisible(this.layoutItemTwo, userInfoIsSupportGetCoin);
            BindingViewAdapter.onBindVisible(this.titleText, userInfoIsSupportMulti);
        }
        // The fallback string was resolved from the view's own Resources, so it follows that
        // view's current configuration.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, displayUserName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): showUserName ? userName : @string/str_setting_sub_account
        flag 4 (0x10L): showUserName ? userName : @string/str_setting_sub_account
        flag 5 (0x20L): (userName != null) ? (userName.length() > 0) : false
        flag 6 (0x40L): (userName != null) ? (userName.length() > 0) : false
    flag mapping end*/
}
