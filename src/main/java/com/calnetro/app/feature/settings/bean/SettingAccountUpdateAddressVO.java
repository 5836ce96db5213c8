/*
 * Holds the state for verifying an address change: the account info, the old address, the chosen
 * verification mode and id, and the send-code button's text and clickable flag. chooseVerifyMode
 * sets the mode from the bound contacts, preferring mail. The icon getters then mark the matching
 * option as selected.
 */
package com.calnetro.app.feature.settings.bean;

import android.text.TextUtils;

import com.calnetro.app.android.R;
import com.calnetro.app.base.ObservableBean;
import com.calnetro.common.entity.account.UcAccountInfo;

import io.galvafen.utils.common.ResHelper;

import java.io.Serializable;

/**
 * <p>描述：账户地址修改VO </p>
 */

public class SettingAccountUpdateAddressVO extends ObservableBean implements Serializable {
    public UcAccountInfo userInfo;
    public String oldAddress;
    public String verifyMode;
    public String verifyId;

    /**
     * 验证按钮文本
     */
    public String sendBtnText = ResHelper.getString(R.string.str_setting_send_verify_code);

    /**
     * 是否可以点击发送验证码
     */
    public boolean sendBtnClickable = true;


    /**
     * @return 验证模式邮箱单选框的图标
     */
    public int getMailModeIcon() {
        // Comparing from the literal side means a null verifyMode gives the unselected icon
        // instead of throwing.
        return "mail".equals(verifyMode) ? R.mipmap.icon_single_selected : R.mipmap.icon_single_unselected;
    }

    /**
     * @return 验证模式短信单选框的图标
     */
    public int getSmsModeIcon() {
        return "sms".equals(verifyMode) ? R.mipmap.icon_single_selected : R.mipmap.icon_single_unselected;
    }

    /**
     * @return 是否需要验证码
     */
    public boolean isCodeRequired() {
        return false;
    }

    /**
     * @return 是否绑定了邮箱
     */
    public boolean hasEmail() {
        // An account info with a null or empty email counts as having no email.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getEmail());
    }

    /**
     * @return 是否绑定了安全手机
     */
    public boolean hasPhone() {
        return userInfo != null && userInfo.getPhoneNumber() != null && !TextUtils.isEmpty(userInfo.getPhoneNumber());
    }

    /**
     * @return 是否存在旧地址
     */
    public boolean hasOldAddress() {
        // Both null and empty count as no old address.
        return !TextUtils.isEmpty(oldAddress);
    }

    /**
     * 选择验证模式，邮箱优先
     */
    public void chooseVerifyMode() {
        // With neither email nor phone bound, verifyMode keeps its previous value, so both icons
        // stay unselected if it was null.
        if (hasEmail()) {
            verifyMode = "mail";
        } else if (hasPhone()) {
            verifyMode = "sms";
        }
    }
}
