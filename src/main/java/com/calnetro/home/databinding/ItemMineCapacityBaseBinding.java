/*
 * Abstract base for the mine-capacity item layout. It holds the bindable ItemMineCapacityVModel
 * and exposes a ChartBinding title bar plus the capacity unit and value TextViews as public final
 * fields. The constructor stores those three views and forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.ItemMineCapacityVModel;

public abstract class ItemMineCapacityBaseBinding extends ViewDataBinding {

    @Bindable
    protected ItemMineCapacityVModel viewModel;
    @NonNull
    public final com.calnetro.common.binding.ChartBinding titleBar;
    @NonNull
    public final android.widget.TextView capacityUnit;
    @NonNull
    public final android.widget.TextView capacityValue;

    protected ItemMineCapacityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calnetro.common.binding.ChartBinding titleBar
        , android.widget.TextView capacityUnit
        , android.widget.TextView capacityValue
        , android.widget.TextView linkText
        , android.widget.TextView titleRow
        , android.widget.TextView titleView
        , android.widget.TextView unitView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.capacityUnit = capacityUnit;
        this.capacityValue = capacityValue;
    }

}
