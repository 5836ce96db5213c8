package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.dashboard.bean.IncomeItemAddressData;

/**
 * Base binding for a dashboard income row. It holds one bindable IncomeItemAddressData and exposes
 * two text views.
 */
public abstract class DashboardIncomeAddressBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setAddressData. It may be null.
     */
    @Bindable
    protected IncomeItemAddressData mAddressData;

    protected DashboardIncomeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView address
        , androidx.appcompat.widget.AppCompatTextView reward
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.reward = reward;
    }

    /**
     * Accepts null.
     */
    public abstract void setAddressData(@Nullable IncomeItemAddressData addressData);

    /**
     * Final and non-null, assigned once in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView address;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reward;
}
