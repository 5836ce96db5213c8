/*
 * Holds one gift entry's name, coin type, wallet address and help link. It formats the address
 * into a localized label and reports whether an address is present.
 */
package com.calnetro.app.feature.settings.bean;

import com.calnetro.app.android.R;
import com.calnetro.app.base.ObservableBean;

import io.galvafen.utils.common.ResHelper;

import java.io.Serializable;

public class SettingGiftItemBean extends ObservableBean implements Serializable {

    /**
     * 名称
     */
    public String name;
    /**
     * 币种
     */
    public String coinType;
    /**
     * 钱包地址
     */
    public String address;
    /**
     * 帮助文档
     */
    public String helpUrl;

    /**
     * 帮助文档标签
     */
    public String helpUrlLabel;

    /**
     * 获取地址文本
     */
    public String getAddressText() {
        return ResHelper.getString(R.string.str_setting_address, address);
    }

    /**
     * 是否存在钱包地址
     */
    public boolean hasAddress() {
        // Null or empty means no address, while a whitespace-only address still counts as present.
        return address != null && !address.isEmpty();
    }

}
