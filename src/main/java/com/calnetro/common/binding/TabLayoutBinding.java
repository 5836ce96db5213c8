/*
 * Declares the base for a layout bound to a TabLayoutViewModel, exposing the single
 * TabHorizontalLayout that the constructor receives.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.tab.view.TabHorizontalLayout;

import io.galvafen.viewmodel.common.TabLayoutViewModel;

public abstract class TabLayoutBinding extends ViewDataBinding {

    @Bindable
    protected TabLayoutViewModel mViewModel;
    public final TabHorizontalLayout tabLayout;

    protected TabLayoutBinding(Object bindingComponent, View root, int localFieldCount, TabHorizontalLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }
}
