/*
 * Binds a SettingMultiAddressEntity and a UserInfoEntity to a row with a title text and a value
 * text. The entity is observed through local field slot 0, so both its own change notifications
 * and setMultiAddressSetting set bit 0x1. setUserInfo sets 0x2 and invalidateAll sets 0x4.
 * executeBindings writes the entity's sub address to the title when 0x1 or 0x4 is set, and writes
 * the remark display built from the entity and the user info to the value when any bit is set.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity;
import com.calnetro.common.entity.account.UserInfoEntity;

public class SettingMultiAddressBinding extends MultiAddressSettingBaseBinding {

    //region Field
    // Included
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id, with the selected layout at index 3 and
     * the selected icon at 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Views
    static {
        sViewsWithIds.put(R.id.selected_layout, 3);
        sViewsWithIds.put(R.id.selected_iv, 4);
    }

    /**
     * Bit 0x1 is the entity, 0x2 the user info and 0x4 a full refresh. The constructor replaces
     * the -1 start with 0x4.
     */
    private long dirtyFlags = -1;
    //endregion Field

    public SettingMultiAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SettingMultiAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the count of observed local fields, which is the slot that
        // updateRegistration(0, ...) fills with the entity.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
        );

        this.multiAddressTitle.setTag(null);
        this.container.setTag(null);
        this.multiAddressValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        //region userInfo
        com.calnetro.common.entity.account.UserInfoEntity userInfo = mUserInfo;
        //endregion userInfo

        //region curLocal
        SettingMultiAddressEntity curLocal = mMultiAddressSetting;
        //endregion curLocal

        //region Field
        String userInfoWallet = null;
        String localValueValueTitle = null;
        //endregion Field

        //region ifBlock
        if ((localDirtyFlags & 0x7L) != 0) {
            //region if
            if (curLocal != null) {
                //region then

                //region View.Any
                userInfoWallet = curLocal.getRemarkDisplay(userInfo);
                //endregion View.Any

                //endregion then
            }
            //endregion if

        }

        // The title reads only the entity, so this mask leaves out 0x2. For example, setUserInfo
        // alone gives flags 0x2, and 0x2 & 0x5 is 0, so only the value text is rewritten.
        if ((localDirtyFlags & 0x5L) != 0) {
            //region if
            if (curLocal != null) {
                //region then

                //region View.text
                localValueValueTitle = curLocal.getSubAddress();
                //endregion View.text

                //endregion then
            }
            //endregion if

        }

        // region bindingAdapter
        if ((localDirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.multiAddressTitle, localValueValueTitle);
        }

        // Mask 0x7 covers all three bits because the value text depends on both the entity and the
        // user info. Either text becomes null when the entity is null.
        if ((localDirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.multiAddressValue, userInfoWallet);
        }
        // endregion bindingAdapter

        //endregion ifBlock
    }

    //region Has
    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                return (dirtyFlags != 0);
            }
    }
    //endregion Has

    //region setFunction
    @Override
    public void setMultiAddressSetting(SettingMultiAddressEntity MultiAddressSetting) {
        // Registering slot 0 before storing the entity switches which object is watched, so
        // changes in the new entity reach onFieldChange.
        updateRegistration(0, MultiAddressSetting);
        this.mMultiAddressSetting = MultiAddressSetting;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any pending 0x1 or 0x2, but both masks include 0x4, so every
            // text is still rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Unlike the entity, the user info is not observed. Changes inside it show up only after this
     * setter or invalidateAll runs again.
     */
    public void setUserInfo(com.calnetro.common.entity.account.UserInfoEntity UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    //endregion setFunction

    //region OnChange
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onEntityChanged((SettingMultiAddressEntity) object, fieldId);
        }
        return false;
    }

    private boolean onEntityChanged(SettingMultiAddressEntity Entity, int fieldId) {
        switch (fieldId) {
        // Only fieldId 0 marks the entity bit and returns true so that a rebind is scheduled. Any
        // other field id is ignored.
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (24 == variableId) {
                setUserInfo((com.calnetro.common.entity.account.UserInfoEntity) variable);
            }
            else if (6 == variableId) {
                setMultiAddressSetting((com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    //endregion OnChange
}
