/*
 * Base of the income info row binding: exposes the LinearLayout container as a public field and
 * holds the bindable IncomeViewModel that the subclass sets and reads when binding.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.IncomeViewModel;

public abstract class InfoBaseBinding extends ViewDataBinding {

    public final LinearLayout container;

    @Bindable
    protected IncomeViewModel info;

    /**
     * Only the container is stored; the root and the local observable count go to ViewDataBinding.
     */
    protected InfoBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
