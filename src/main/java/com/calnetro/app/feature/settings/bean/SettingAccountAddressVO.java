/*
 * Wraps a SettingAccountAddressEntity and derives display values from its type string. "origin"
 * and "otc" select a coin list, a localized pay-mode name and a switch icon. Any other type gives
 * a null list, an empty name or an icon of 0.
 */
package com.calnetro.app.feature.settings.bean;

import com.calnetro.app.android.R;
import com.calnetro.app.base.ObservableBean;
import com.calnetro.common.entity.account.SettingAccountAddressCoin;
import com.calnetro.common.entity.account.SettingAccountAddressEntity;

import io.galvafen.utils.common.ResHelper;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：账户地址，帐户，子账户的VO信息 </p>
 */

public class SettingAccountAddressVO extends ObservableBean implements Serializable {
    /**
     * 原始账号信息
     */
    public SettingAccountAddressEntity settingAccountAddressEntity;

    public List<SettingAccountAddressCoin> getCoinList() {
        List<SettingAccountAddressCoin> coinList = null;
        // The entity is read without a null check, so it must be set before this call. A null type
        // also throws, since switching on a null String raises NullPointerException.
        switch (settingAccountAddressEntity.getType()) {
            case "origin":
                coinList = settingAccountAddressEntity.getOrigin().getCoins();
                break;
            case "otc":
                coinList = settingAccountAddressEntity.getOtc().getCoins();
                break;
            default:
                break;
        }
        return coinList;
    }

    public String getPayModeName() {
        String modeName = "";
        // A null entity gives an empty name instead of throwing.
        if (settingAccountAddressEntity != null) {
            switch (settingAccountAddressEntity.getType()) {
                case "origin":
                    modeName = ResHelper.getString(R.string.str_setting_pay_mode_str_origin);
                    break;
                case "otc":
                    modeName = ResHelper.getString(R.string.str_setting_pay_mode_str_otc);
                    break;
                default:
                    break;
            }
        }
        return modeName;
    }


    public Integer getPayModeIcon() {
        // 0 means no icon, for a null entity or an unknown type. origin maps to the switch-off
        // icon and otc to the switch-on icon.
        Integer modeIcon = 0;
        if (settingAccountAddressEntity != null) {
            switch (settingAccountAddressEntity.getType()) {
                case "origin":
                    modeIcon = R.mipmap.icon_setting_button_switch_off;
                    break;
                case "otc":
                    modeIcon = R.mipmap.icon_setting_button_switch_on;
                    break;
                default:
                    break;
            }
        }
        return modeIcon;
    }
}
