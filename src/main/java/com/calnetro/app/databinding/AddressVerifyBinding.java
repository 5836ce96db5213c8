package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.settings.bean.SettingAddressSmsVO;
import com.calnetro.app.feature.settings.bean.SettingAddressValidateVO;

/**
 * Abstract binding for the address verification sheet. It covers phone number and SMS code entry,
 * two loading indicators, and the next, not-now and save actions. It has two bindable objects,
 * validation info and SMS info, each set by its own setter.
 */
public abstract class AddressVerifyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addressVerifyBottomSheetLayout;
    @NonNull
    public final android.widget.TextView addressVerifyBottomSubTitle;
    @NonNull
    public final android.widget.TextView addressVerifyBottomTitle;
    /**
     * This progress indicator belongs to the code area. The phone loading indicator further down
     * is a separate view.
     */
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator addressVerifyCodeLoading;
    @NonNull
    public final android.widget.TextView addressVerifyCodeMsg;
    @NonNull
    public final android.widget.ImageView addressVerifyCodeX;
    @NonNull
    public final android.widget.LinearLayout addressVerifyContent;
    @NonNull
    public final android.widget.EditText addressVerifyDialogCode;
    @NonNull
    public final android.widget.TextView addressVerifyDialogCodeMsg;
    @NonNull
    public final android.view.View addressVerifyDialogMsgSplit;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator addressVerifyDialogPhoneLoading;
    @NonNull
    public final android.view.View addressVerifyDialogPhoneNumSplit;
    @NonNull
    public final android.widget.EditText addressVerifyDialogPhoneNumber;
    @NonNull
    public final android.widget.TextView addressVerifyDialogPhoneNumberTitle;
    @NonNull
    public final android.widget.TextView addressVerifyDialogPhoneText;
    @NonNull
    public final android.widget.TextView addressVerifyDialogTitleText;
    @NonNull
    public final android.widget.ImageView addressVerifyDialogTitleX;
    @NonNull
    public final android.widget.LinearLayout addressVerifyPhoneInfo;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout addressVerifyPhoneLmrl;
    @NonNull
    public final android.widget.TextView addressVerifyPhoneNext;
    @NonNull
    public final android.widget.TextView addressVerifyPhoneNotNow;
    @NonNull
    public final android.widget.TextView addressVerifyPhoneToolbarTextSave;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.EditText smsRemarks;
        /**
         * Both bindable fields are protected so the generated subclass can read them when binding.
         */
        @Bindable
        protected SettingAddressValidateVO mValidateInfo;
        @Bindable
        protected SettingAddressSmsVO mSmsInfo;

    /**
     * There are 39 view arguments in a fixed positional order. Many share a type (TextView,
     * EditText, View, FrameLayout), so swapping two of the same type still compiles but binds the
     * wrong widget. Any change in order must match the casts in the generated subclass exactly.
     */
    protected AddressVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout addressVerifyBottomSheetLayout
        , android.widget.TextView addressVerifyBottomSubTitle
        , android.widget.TextView addressVerifyBottomTitle
        , android.widget.FrameLayout addressVerifyCodeFrame
        , com.google.android.material.progressindicator.CircularProgressIndicator addressVerifyCodeLoading
        , android.widget.TextView addressVerifyCodeMsg
        , android.widget.ImageView addressVerifyCodeX
        , android.widget.TextView addressVerifyDialogHint
        , android.widget.LinearLayout addressVerifyContent
        , android.view.View addressVerifyDialogCodeDivider
        , android.widget.EditText addressVerifyDialogCode
        , android.widget.TextView addressVerifyDialogCodeMsg
        , android.view.View addressVerifyDialogMsgSplit
        , com.google.android.material.progressindicator.CircularProgressIndicator addressVerifyDialogPhoneLoading
        , android.view.View addressVerifyDialogPhoneNumSplit
        , android.widget.EditText addressVerifyDialogPhoneNumber
        , android.widget.TextView addressVerifyDialogPhoneNumberTitle
        , android.widget.TextView addressVerifyDialogPhoneText
        , android.widget.TextView addressVerifyDialogPhoneRemainSec
        , android.widget.TextView addressVerifyDialogSubTitleText
        , android.widget.ImageView addressVerifyDialogPhoneX
        , android.widget.TextView addressVerifyDialogTitleText
        , android.widget.ImageView addressVerifyDialogTitleX
        , android.widget.TextView addressVerifyDialogMsg
        , android.widget.LinearLayout addressVerifyPhoneInfo
        , com.scwang.smart.refresh.layout.SmartRefreshLayout addressVerifyPhoneLmrl
        , android.widget.TextView addressVerifyPhoneNext
        , android.widget.TextView addressVerifyPhoneNotNow
        , android.widget.TextView addressVerifyPhoneToolbarTextSave
        , android.widget.FrameLayout addressVerifyPhoneToolbarX
        , android.widget.ImageView addressVerifySafetyPhoneRightIcon
        , android.widget.RelativeLayout rlBottom
        , android.widget.RelativeLayout rlContent
        , android.view.View sendCodeTitleDivider
        , android.view.View smsDivider
        , android.widget.EditText smsRemarks
        , android.widget.TextView smsTypeInfo
        , android.widget.TextView smsTypeHint
        , android.view.View smsBottomDivider
    ) {
        // The super call must come before any field is assigned. It registers the root and the
        // count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressVerifyBottomSheetLayout = addressVerifyBottomSheetLayout;
        this.addressVerifyBottomSubTitle = addressVerifyBottomSubTitle;
        this.addressVerifyBottomTitle = addressVerifyBottomTitle;
        this.addressVerifyCodeLoading = addressVerifyCodeLoading;
        this.addressVerifyCodeMsg = addressVerifyCodeMsg;
        this.addressVerifyCodeX = addressVerifyCodeX;
        this.addressVerifyContent = addressVerifyContent;
        this.addressVerifyDialogCode = addressVerifyDialogCode;
        this.addressVerifyDialogCodeMsg = addressVerifyDialogCodeMsg;
        this.addressVerifyDialogMsgSplit = addressVerifyDialogMsgSplit;
        this.addressVerifyDialogPhoneLoading = addressVerifyDialogPhoneLoading;
        this.addressVerifyDialogPhoneNumSplit = addressVerifyDialogPhoneNumSplit;
        this.addressVerifyDialogPhoneNumber = addressVerifyDialogPhoneNumber;
        this.addressVerifyDialogPhoneNumberTitle = addressVerifyDialogPhoneNumberTitle;
        this.addressVerifyDialogPhoneText = addressVerifyDialogPhoneText;
        this.addressVerifyDialogTitleText = addressVerifyDialogTitleText;
        this.addressVerifyDialogTitleX = addressVerifyDialogTitleX;
        this.addressVerifyPhoneInfo = addressVerifyPhoneInfo;
        this.addressVerifyPhoneLmrl = addressVerifyPhoneLmrl;
        this.addressVerifyPhoneNext = addressVerifyPhoneNext;
        this.addressVerifyPhoneNotNow = addressVerifyPhoneNotNow;
        this.addressVerifyPhoneToolbarTextSave = addressVerifyPhoneToolbarTextSave;
        this.rlBottom = rlBottom;
        this.smsRemarks = smsRemarks;
    }

    /**
     * Accepts null. It is independent of setSmsInfo, so either object can be set without the
     * other.
     */
    public abstract void setValidateInfo(@Nullable SettingAddressValidateVO ValidateInfo);

    /**
     * Accepts null. It is independent of setValidateInfo.
     */
    public abstract void setSmsInfo(@Nullable SettingAddressSmsVO SmsInfo);
}
