package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.entity.account.UserInfoEntity;

/**
 * Base binding for the user profile. It holds bindable user info and a user tag, and exposes two
 * text views.
 */
public abstract class UserProfileBinding extends ViewDataBinding {

    @Bindable
    protected UserInfoEntity mUserInfo;
    @Bindable
    protected String mUserTag;

    /**
     * The parameter order must match the subclass's bindings-array casts.
     */
    protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView adrsAreaSubAccountDetailList
        , android.widget.TextView userAddressTag
        , androidx.constraintlayout.widget.ConstraintLayout userAreaSubAccountDetailLayout
        , android.widget.TextView userDefaltBalance
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userAddressTag = userAddressTag;
        this.userDefaltBalance = userDefaltBalance;
    }

    /**
     * Final and non-null, assigned once in the constructor.
     */
    @NonNull
    public final android.widget.TextView userAddressTag;
    @NonNull
    public final android.widget.TextView userDefaltBalance;
}
