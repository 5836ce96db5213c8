/*
 * Abstract data-binding base exposing an icon and two text views plus a bindable
 * PowerWarningVModel slot; WindowBinding fills the slot through setItem, drives the texts and root
 * visibility from it and wires the icon to the model's close action.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.window.PowerWarningVModel;

public abstract class AbstractWindowBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    @Bindable
    protected PowerWarningVModel viewModel;

    protected AbstractWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView,
            TextView titleView,
            TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
