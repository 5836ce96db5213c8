/*
 * Holds the fields for sending a verification code: account info, mode, id, and the send button's
 * text, status and clickable flag. chooseVerifyMode picks mail when an email is bound, otherwise
 * sms when a phone is bound. The icon getters reflect that choice.
 */
package com.calnetro.app.feature.settings.bean;

import android.text.TextUtils;

import com.calnetro.app.android.R;
import com.calnetro.app.api.Status;
import com.calnetro.app.base.ObservableBean;
import com.calnetro.common.entity.account.UcAccountInfo;

import io.galvafen.utils.common.ResHelper;

import java.io.Serializable;

/**
 * <p>描述：持有与发送验证码相关的字段</p>
 */
public class SettingAddressSmsVO extends ObservableBean implements Serializable {
    public UcAccountInfo userInfo;
    public String verifyMode;
    public String verifyId;
    /**
     * 验证按钮文本
     */
    public String sendBtnText = ResHelper.getString(R.string.str_setting_send_verify_code);

    /**
     * 验证按钮状态
     */
    public Status sendStatus = Status.SUCCESS;

    /**
     * 是否可以点击发送验证码
     */
    public boolean sendBtnClickable = true;

    /**
     * @return 验证模式邮箱单选框的图标
     */
    public int getMailModeIcon() {
        // A null verifyMode selects neither option.
        return "mail".equals(verifyMode) ? R.mipmap.icon_single_selected : R.mipmap.icon_single_unselected;
    }

    /**
     * @return 验证模式短信单选框的图标
     */
    public int getSmsModeIcon() {
        return "sms".equals(verifyMode) ? R.mipmap.icon_single_selected : R.mipmap.icon_single_unselected;
    }

    /**
     * @return 是否绑定了邮箱
     */
    public boolean hasEmail() {
        // Returns false when userInfo is null or the email is empty.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getEmail());
    }

    /**
     * @return 是否绑定了安全手机
     */
    public boolean hasPhone() {
        return userInfo != null && userInfo.getPhoneNumber() != null && !TextUtils.isEmpty(userInfo.getPhoneNumber());
    }

    /**
     * 选择验证模式，邮箱优先
     */
    public void chooseVerifyMode() {
        // If no contact is bound, verifyMode is left as it was, possibly null.
        if (hasEmail()) {
            verifyMode = "mail";
        } else if (hasPhone()) {
            verifyMode = "sms";
        }
    }
}
