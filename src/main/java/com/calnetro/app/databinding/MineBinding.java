/*
 * Fills the account screen from one UcAccountInfo value. setAccountInfo stores the value, sets
 * dirty bit 0x1 and schedules a pass, and invalidateAll (called by the constructor) sets bit 0x2
 * for a full pass. executeBindings takes and clears the flags under the lock, then derives a login
 * flag that is true only when the info and its uid are both non-null. That flag chooses the shown
 * name and the UID text, and it is the value passed to onBindVisible for four views. The
 * setFadeBold styling runs only on a full pass.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.app.android.R;

public class MineBinding extends com.calnetro.app.databinding.AccountInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only views found by id are listed here. The root is index 0 and the tagged views hold 1
        // to 11, so 29 slots cover indexes up to 28.
        sViewsWithIds.put(R.id.status_bar_view, 12);
        sViewsWithIds.put(R.id.user_info_layout, 13);
        sViewsWithIds.put(R.id.user_header_pic, 14);
        sViewsWithIds.put(R.id.first_layout, 15);
        sViewsWithIds.put(R.id.subaccount_setting_icon, 16);
        sViewsWithIds.put(R.id.watcher_layout, 17);
        sViewsWithIds.put(R.id.watcher_icon, 18);
        sViewsWithIds.put(R.id.lang_layout, 19);
        sViewsWithIds.put(R.id.lang_icon, 20);
        sViewsWithIds.put(R.id.lang_content, 21);
        sViewsWithIds.put(R.id.lang_right_arrow, 22);
        sViewsWithIds.put(R.id.second_layout, 23);
        sViewsWithIds.put(R.id.account_settings_icon, 24);
        sViewsWithIds.put(R.id.help_layout, 25);
        sViewsWithIds.put(R.id.help_icon, 26);
        sViewsWithIds.put(R.id.contact_us_layout, 27);
        sViewsWithIds.put(R.id.contact_us_icon, 28);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private MineBinding(androidx.databinding.DataBindingComponent bindingComponent,
                        View root, Object[] bindings) {
        // The superclass takes the views in its own field order, not index order. Each cast must
        // therefore match the index that this map or the layout tag gives that view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        );
        this.subaccountSettingLabel.setTag(null);
        this.subaccountSettingLayout.setTag(null);
        this.watcherLabel.setTag(null);
        this.langLabel.setTag(null);
        this.accountSettingsLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signOffBtn.setTag(null);
        this.helpLabel.setTag(null);
        this.accountSettingsLayout.setTag(null);
        this.uidTv.setTag(null);
        this.userNameTv.setTag(null);
        this.contactUsLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full pass. It matches mask 0x3 below, so every account-dependent
            // value is recomputed, and it is the only bit that enables the setFadeBold step.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable this binding takes. Any other id returns false, and a
        // non-UcAccountInfo value fails in the cast.
        if (6 == variableId) {
            setAccountInfo((com.calnetro.common.entity.account.UcAccountInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAccountInfo(@Nullable com.calnetro.common.entity.account.UcAccountInfo AccountInfo) {
        this.mAccountInfo = AccountInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 6 are told before the rebind is scheduled. The views themselves change
        // later, in executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, after the flags are taken. A setter that runs during the pass
        // sets its bit again, so it triggers another pass instead of being lost.
        com.calnetro.common.entity.account.UcAccountInfo accountInfo = mAccountInfo;
        java.lang.String accountInfoUid = null;
        boolean accountInfoNotNull = false;
        boolean accountInfoIsLogin = false;
        java.lang.String uidAccountInfoUid = null;

        // Mask 0x3 matches both setAccountInfo (0x1) and a full pass (0x2), so either one
        // recomputes the uid text. With uid "42" the text is "UID: 42". With null info or a null
        // uid, string concatenation gives "UID: null".
        if ((dirtyFlags & 0x3L) != 0) {
            if (accountInfo != null) {
                // read accountInfo.uid
                accountInfoUid = accountInfo.getUid();
            }

            // read accountInfo != null
            accountInfoNotNull = accountInfo != null;

            // Bit 0x8 marks non-null info and gates the uid check just below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (accountInfoNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read ("UID: ") + (accountInfo.uid)
            uidAccountInfoUid = ("UID: ") + (accountInfoUid);
        }

        // logged in: accountInfo != null and its uid != null
        boolean accountInfoUidNotNull = (dirtyFlags & 0x8L) != 0 && accountInfoUid != null;
        // accountInfoIsLogin stays false unless the info is non-null. With a non-null uid it
        // becomes true and bit 0x20 is set; otherwise bit 0x10 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (accountInfoNotNull) {
                accountInfoIsLogin = accountInfoUidNotNull;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (accountInfoIsLogin) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // getShowName is called only on the logged-in path (bit 0x20). Logged-in info therefore
        // shows whatever that getter returns, including null.
        java.lang.String accountInfoShowName = (dirtyFlags & 0x20L) != 0 && accountInfo != null ? accountInfo.getShowName() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Whenever the login flag is false, including for null info or a null uid, the
            // str_mine_login string replaces the name.
            if (!accountInfoIsLogin) {
                accountInfoShowName = this.userNameTv.getResources().getString(R.string.str_mine_login);
            }
        } else {
            // When neither bit 0x1 nor 0x2 is set, the name is cleared, but no setText call runs
            // in that case.
            accountInfoShowName = null;
        }

        // This runs only on a full pass, not when setAccountInfo alone sets bit 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.subaccountSettingLabel, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.watcherLabel, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.langLabel, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.accountSettingsLabel, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.signOffBtn, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.helpLabel, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.userNameTv, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.contactUsLabel, true);
        }
        // The four views get the same login flag, and both texts are rewritten on every account
        // change. For null info, uidTv still receives "UID: null" while false is passed to
        // onBindVisible.
        if ((dirtyFlags & 0x3L) != 0) {
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.subaccountSettingLayout, accountInfoIsLogin);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.signOffBtn, accountInfoIsLogin);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.accountSettingsLayout, accountInfoIsLogin);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.uidTv, accountInfoIsLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uidTv, uidAccountInfoUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, accountInfoShowName);
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x2, so the first
     * pass is a full pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
