/*
 * Drives an address-verification screen from two observable beans: a SettingAddressValidateVO
 * holding the chosen action and addresses, and a SettingAddressSmsVO holding the user's email,
 * phone and code-sending state. Each setter registers its bean for change callbacks and raises a
 * dirty bit (0x1 validate, 0x2 SMS). A field change on the validate bean raises 0x1 or 0x4, and
 * invalidateAll raises 0x8. executeBindings snapshots the flags, derives strings and visibilities
 * for each group whose mask is hit, then writes them to the views. An inverse listener copies text
 * typed into newAddressEt back into the validate bean.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;
import com.calnetro.app.api.Status;
import com.calnetro.app.feature.settings.bean.AddressAction;
import com.calnetro.app.feature.settings.bean.SettingAddressSmsVO;
import com.calnetro.app.feature.settings.bean.SettingAddressValidateVO;
import com.calnetro.common.entity.account.UcAccountInfo;

import io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter;

public class SettingAddressVerifyBinding extends AddressVerifyBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twenty-one views are found only by id, in slots 19 to 39. Slots 0 to 18 are the root and
        // the views that carry binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.title_rl, 19);
        sViewsWithIds.put(R.id.title_back_layout, 20);
        sViewsWithIds.put(R.id.title_back_iv, 21);
        sViewsWithIds.put(R.id.refresh_layout, 22);
        sViewsWithIds.put(R.id.top_line, 23);
        sViewsWithIds.put(R.id.operation_label, 24);
        sViewsWithIds.put(R.id.verify_code_label, 25);
        sViewsWithIds.put(R.id.email_verify_label, 26);
        sViewsWithIds.put(R.id.phone_verify_label, 27);
        sViewsWithIds.put(R.id.verify_code_et, 28);
        sViewsWithIds.put(R.id.send_verify_btn_layout, 29);
        sViewsWithIds.put(R.id.verify_code_bottom_line, 30);
        sViewsWithIds.put(R.id.verify_code_tips_icon, 31);
        sViewsWithIds.put(R.id.verify_code_tips, 32);
        sViewsWithIds.put(R.id.google_auth_code_et, 33);
        sViewsWithIds.put(R.id.google_auth_code_bottom_line, 34);
        sViewsWithIds.put(R.id.operation_tips_icon, 35);
        sViewsWithIds.put(R.id.operation_tips, 36);
        sViewsWithIds.put(R.id.confirm_button_layout, 37);
        sViewsWithIds.put(io.galvafen.http.R.id.confirm_button, 38);
        sViewsWithIds.put(R.id.confirm_loading_view, 39);
    }
    @NonNull
    private final ConstraintLayout mContainer;

    public SettingAddressVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots cover indices 0 to 39, the highest being confirm_loading_view at 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private SettingAddressVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration ids 0 and 1 in
        // setValidateInfo and setSmsInfo. Views are passed in the base constructor's order, not
        // slot order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.FrameLayout) bindings[37]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[34]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[18]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[30]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[31]
        );
        this.chooseAddressLayout.setTag(null);
        this.tipsLabel.setTag(null);
        this.emailText.setTag(null);
        this.emailIcon.setTag(null);
        this.codeLayout.setTag(null);
        this.errorText.setTag(null);
        this.tipsBottomLine.setTag(null);
        this.sendLoadingView.setTag(null);
        // The root is not a base-class field, so it is kept here; its tag is cleared like the
        // tagged children before setRootTag ties it to this binding.
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.phoneBottomLine.setTag(null);
        this.newAddressEt.setTag(null);
        this.phoneLabel.setTag(null);
        this.countdownText.setTag(null);
        this.phoneNumberText.setTag(null);
        this.phoneNumberIcon.setTag(null);
        this.phoneLayout.setTag(null);
        this.nextText.setTag(null);
        this.smsText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of every group mask (0x9, 0xa, 0xd) and
                // is the only bit that gates attaching the text watcher, so the watcher is
                // installed only on a full refresh such as the first pass.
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
        // Id 6 maps to the validate bean and 21 to the SMS bean; any other id returns false.
        if (6 == variableId) {
            setValidateInfo((com.calnetro.app.feature.settings.bean.SettingAddressValidateVO) variable);
        }
        else if (21 == variableId) {
            setSmsInfo((com.calnetro.app.feature.settings.bean.SettingAddressSmsVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidateInfo(@Nullable SettingAddressValidateVO ValidateInfo) {
        // updateRegistration moves the change listener from the previous bean to this one, so its
        // callbacks reach onFieldChange as local field 0.
        updateRegistration(0, ValidateInfo);
        this.mValidateInfo = ValidateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSmsInfo(@Nullable SettingAddressSmsVO SmsInfo) {
        // Registered as local field 1, so this bean's callbacks route to onSmsVoChanged.
        updateRegistration(1, SmsInfo);
        this.mSmsInfo = SmsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onValidateVoChanged((com.calnetro.app.feature.settings.bean.SettingAddressValidateVO) object, fieldId);
            case 1 :
                return onSmsVoChanged((com.calnetro.app.feature.settings.bean.SettingAddressSmsVO) object, fieldId);
        }
        return false;
    }
    private boolean onValidateVoChanged(SettingAddressValidateVO ValidateInfo, int fieldId) {
        // Field id 0 means the whole bean changed, so every validate-driven view is refreshed
        // through 0x1. Field 17 raises only 0x4, which via mask 0xd rebinds the newAddressEt text
        // and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids return false, so no rebind is scheduled for them.
        return false;
    }
    private boolean onSmsVoChanged(SettingAddressSmsVO SmsInfo, int fieldId) {
        // The SMS bean is refreshed only as a whole; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock; the bits ORed in below touch only
            // this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingAddressValidateVO validateInfo = this.mValidateInfo;
        SettingAddressSmsVO smsInfo = this.mSmsInfo;
        String validateInfoPhone = null;
        String validateInfoSmsLabel = null;
        String validateInfoErrorLabel = null;
        String validateInfoCountdownLabel = null;
        String validateInfoNextLabel = null;
        AddressAction validateInfoAction = null;
        boolean validateInfoIsModify = false;
        boolean validateInfoIsDelete = false;
        boolean validateInfoMergeMobile = false;
        boolean validateInfoShowTips = false;
        boolean validateInfoShowSkip = false;
        int validateInfoInputVisibility = 0;
        int validateInfoTipsVisibility = 0;
        int validateInfoTipsLineVisibility = 0;
        String smsInfoEmail = null;
        String smsInfoAreaMobile = null;
        String smsInfoSendBtnText = null;
        int smsInfoMailModeIcon = 0;
        int smsInfoSmsModeIcon = 0;
        boolean smsInfoSendBtnClick = false;
        int smsInfoEmailVisibility = 0;
        int smsInfoPhoneVisibility = 0;
        int smsInfoProgressVisibility = 0;
        int smsInfoSendBtnVisibility = 0;

        // 0xd covers a new validate bean, a field-17 change or a full refresh. The nested 0x9
        // check narrows the rest to the first and last, so a field-17-only change reads just the
        // new address.
        if ((dirtyFlags & 0xdL) != 0) {
                if (validateInfo != null) {
                    validateInfoPhone = validateInfo.getNewAddress();
                }

                if ((dirtyFlags & 0x9L) != 0) {

                        if (validateInfo != null) {
                            validateInfoSmsLabel = validateInfo.getOperation();
                            validateInfoErrorLabel = validateInfo.getDeleteAddressTips();
                            validateInfoCountdownLabel = validateInfo.getOldAddress();
                            validateInfoNextLabel = validateInfo.getSelectedAddressDisplay();
                            validateInfoAction = validateInfo.getAction();
                        }

                        // These are enum reference comparisons, so a null bean or null action
                        // makes both false and the screen takes the non-modify, non-delete path.
                        validateInfoIsModify = (validateInfoAction) == (AddressAction.Modify);
                        validateInfoIsDelete = (validateInfoAction) == (AddressAction.Delete);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(validateInfoIsModify) {
                                // Bits from 0x10 up are never raised from outside; they record,
                                // within this pass, which branch was taken so later steps read
                                // only what that branch needs. Here 0x10 means the action is not
                                // Modify, and it alone lets the ModifyMerge check below run.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(validateInfoIsDelete) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
        }
        // 0xa covers a new SMS bean or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
                UcAccountInfo smsInfoUserInfo = null;
                Status smsInfoSendStatus = null;
                boolean smsInfoHasEmail = false;
                boolean smsInfoHasPhone = false;
                String smsInfoRegionCode = null;
                String smsInfoMobile = null;
                if (smsInfo != null) {
                    smsInfoUserInfo = smsInfo.userInfo;
                    smsInfoSendBtnText = smsInfo.sendBtnText;
                    smsInfoSendStatus = smsInfo.sendStatus;
                    smsInfoSmsModeIcon = smsInfo.getSmsModeIcon();
                    smsInfoHasEmail = smsInfo.hasEmail();
                    smsInfoHasPhone = smsInfo.hasPhone();
                    smsInfoSendBtnClick = smsInfo.sendBtnClickable;
                    smsInfoMailModeIcon = smsInfo.getMailModeIcon();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(smsInfoHasEmail) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(smsInfoHasPhone) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (smsInfoUserInfo != null) {
                    smsInfoEmail = smsInfoUserInfo.getEmail();
                    smsInfoRegionCode = smsInfoUserInfo.getPhoneRegionCode();
                    smsInfoMobile = smsInfoUserInfo.getPhoneNumber();
                }
                // Only Status.LOADING counts as sending; a null status or any other value shows
                // the send button.
                boolean smsInfoIsSending = smsInfoSendStatus == Status.LOADING;
                smsInfoEmailVisibility = smsInfoHasEmail ? View.VISIBLE : View.GONE;
                smsInfoPhoneVisibility = smsInfoHasPhone ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0xaL) != 0) {
                    if(smsInfoIsSending) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // String concatenation turns a null part into the text null, so with no user info
                // the label reads null-null; with region 44 and number 7000 it reads 44-7000.
                smsInfoAreaMobile = (smsInfoRegionCode) + ("-") + (smsInfoMobile);
                // while a code is being sent the progress replaces the send button
                smsInfoProgressVisibility = smsInfoIsSending ? View.VISIBLE : View.GONE;
                smsInfoSendBtnVisibility = smsInfoIsSending ? View.GONE : View.VISIBLE;
        }

        // This line has no mask check of its own and relies on 0x10, which is set above only when
        // the validate group ran and the action was not Modify. For example, ModifyMerge gives
        // isModify false, sets 0x10, and so makes mergeMobile true.
        validateInfoMergeMobile = ((dirtyFlags & 0x10L) != 0) && (validateInfoAction == AddressAction.ModifyMerge);
        if ((dirtyFlags & 0x9L) != 0) {
                // The tips show exactly when the action is Delete.
                validateInfoShowTips = validateInfoIsDelete;
            if((dirtyFlags & 0x9L) != 0) {
                if(validateInfoShowTips) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0x2000 marks the Delete branch, so isDeletable is read only for a delete.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (validateInfo != null) {
                    validateInfoShowSkip = validateInfo.isDeletable();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // The input shows for Modify or ModifyMerge, and the delete tips show only for a
                // deletable Delete. For example, Delete with isDeletable false hides both the
                // input and the tips.
                boolean validateInfoShowInput = validateInfoIsModify || validateInfoMergeMobile;
                boolean validateInfoShowDeleteTips = validateInfoIsDelete ? validateInfoShowSkip : false;
            if((dirtyFlags & 0x9L) != 0) {
                if(validateInfoShowInput) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(validateInfoShowDeleteTips) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                validateInfoInputVisibility = validateInfoShowInput ? View.VISIBLE : View.GONE;
                validateInfoTipsVisibility = validateInfoShowDeleteTips ? View.VISIBLE : View.GONE;
        }
        // 0x80000 is set whenever showTips is true, which means Delete, so this rereads the same
        // isDeletable value that the 0x2000 step gave.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (validateInfo != null) {
                    validateInfoShowSkip = validateInfo.isDeletable();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Outside Delete the skip value is forced false, so the tips line hides; for
                // Delete the line follows isDeletable.
                if (!validateInfoShowTips) {
                    validateInfoShowSkip = false;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(validateInfoShowSkip) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                validateInfoTipsLineVisibility = validateInfoShowSkip ? View.VISIBLE : View.GONE;
        }
        if ((0x9L & dirtyFlags) != 0) {
            // The address chooser, tips label and error text share one visibility, and errorText
            // receives the delete tips text even while hidden.
            this.chooseAddressLayout.setVisibility(validateInfoTipsVisibility);
            this.tipsLabel.setVisibility(validateInfoTipsVisibility);
            TextViewBindingAdapter.setText(this.errorText, validateInfoErrorLabel);
            this.errorText.setVisibility(validateInfoTipsVisibility);
            this.tipsBottomLine.setVisibility(validateInfoTipsLineVisibility);
            this.phoneBottomLine.setVisibility(validateInfoInputVisibility);
            this.newAddressEt.setVisibility(validateInfoInputVisibility);
            this.phoneLabel.setVisibility(validateInfoInputVisibility);
            // countdownText shows the old address, nextText the selected address display, and
            // smsText the operation label.
            TextViewBindingAdapter.setText(this.countdownText, validateInfoCountdownLabel);
            TextViewBindingAdapter.setText(this.nextText, validateInfoNextLabel);
            TextViewBindingAdapter.setText(this.smsText, validateInfoSmsLabel);
        }
        if ((0xaL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.emailText, smsInfoEmail);
            BindingImageAdapter.onBindImageDrawableRes(this.emailIcon, smsInfoMailModeIcon);
            // codeLayout follows hasEmail and phoneLayout follows hasPhone, each GONE when false.
            this.codeLayout.setVisibility(smsInfoEmailVisibility);
            this.sendLoadingView.setVisibility(smsInfoProgressVisibility);
            TextViewBindingAdapter.setText(this.phoneNumberText, smsInfoAreaMobile);
            BindingImageAdapter.onBindImageDrawableRes(this.phoneNumberIcon, smsInfoSmsModeIcon);
            this.phoneLayout.setVisibility(smsInfoPhoneVisibility);
            // confirmText acts as the send button: it is enabled from sendBtnClickable, labelled
            // from sendBtnText, and hidden while sending.
            this.confirmText.setEnabled(smsInfoSendBtnClick);
            TextViewBindingAdapter.setText(this.confirmText, smsInfoSendBtnText);
            this.confirmText.setVisibility(smsInfoSendBtnVisibility);
        }
        if ((0xdL & dirtyFlags) != 0) {
            // Runs under mask 0xd, so a field-17 callback updates the input alone.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place while the user types.
            TextViewBindingAdapter.setText(this.newAddressEt, validateInfoPhone);
        }
        if ((0x8L & dirtyFlags) != 0) {
            // With null before, on and after callbacks, only the inverse listener remains, and it
            // fires on each text change.
            TextViewBindingAdapter.setTextWatcher(this.newAddressEt, null, null, null, mEmailInverseListener);
        }
    }
    // writes edits of the phone input back into validateInfo
    private InverseBindingListener mEmailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of validateInfo.phone
            String phoneValue = TextViewBindingAdapter.getTextString(SettingAddressVerifyBinding.this.newAddressEt);
            boolean validateInfoJavaLangObjectNull = false;
            com.calnetro.app.feature.settings.bean.SettingAddressValidateVO validateInfo = SettingAddressVerifyBinding.this.mValidateInfo;

            // With no validate bean, the typed text is not stored anywhere.
            validateInfoJavaLangObjectNull = (validateInfo) != (null);
            if (validateInfoJavaLangObjectNull) {

                validateInfo.setNewAddress(((phoneValue)));
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
