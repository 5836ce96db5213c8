/*
 * Abstract data-binding base for a row showing a UserAddressIncome record, exposing its two text
 * views and a bindable slot holding the record.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.entity.account.UserAddressIncome;

public abstract class IncomeItemBinding extends ViewDataBinding {
    public final AppCompatTextView addressView;
    public final AppCompatTextView valueView;
    @Bindable
    protected UserAddressIncome mUserAddressIncome;

    protected IncomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView labelView,
            AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The label view passed in is kept as addressView.
        this.addressView = labelView;
        this.valueView = valueView;
    }
}
