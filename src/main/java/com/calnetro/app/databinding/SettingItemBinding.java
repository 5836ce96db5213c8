package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class SettingItemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView labelText;
    // variables
    @Bindable
    protected com.calnetro.app.feature.settings.bean.SubAccountDetail mSettingItem;

    protected SettingItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }
    public abstract void setSettingItem(com.calnetro.app.feature.settings.bean.SubAccountDetail SettingItem);

}
