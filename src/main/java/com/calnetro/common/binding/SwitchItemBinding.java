/*
 * Abstract data-binding base for a switch row. It holds the SwitchCompat, the status TextView and
 * the icon ImageView as public fields, plus a bindable SwitchItemViewModel for subclasses to set
 * and bind.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.SwitchItemViewModel;

public abstract class SwitchItemBinding extends ViewDataBinding {

    public final SwitchCompat toggleSwitch;
    public final TextView statusText;
    public final ImageView iconImage;
    @Bindable
    protected SwitchItemViewModel switchModel;

    /**
     * Subclasses must pass the views in the order switch, icon, status text, which differs from
     * the order in which the fields are declared.
     */
    protected SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.SwitchCompat toggleSwitch
        , android.widget.ImageView iconImage, android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleSwitch = toggleSwitch;
        this.iconImage = iconImage;
        this.statusText = statusText;
    }
}
