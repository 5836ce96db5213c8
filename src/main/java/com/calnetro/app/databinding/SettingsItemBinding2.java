package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.settings.bean.SubAccountDetail;

/**
 * Binding for one subaccount setting row with a single title view.
 */
public abstract class SettingsItemBinding2 extends ViewDataBinding {
    public final TextView titleView;

    @Bindable
    protected SubAccountDetail settingItem;

    protected SettingsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setSettingItem(SubAccountDetail settingItem);
}
