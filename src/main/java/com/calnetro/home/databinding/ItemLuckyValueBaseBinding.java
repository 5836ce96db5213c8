/*
 * Abstract base that holds the bindable ItemLuckyValueVModel for the lucky-value item layout.
 * ItemLuckyValueBinding sets the field in setViewModel and reads it in executeBindings; the
 * constructor forwards the component, root and observed-field count to ViewDataBinding.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.ItemLuckyValueVModel;

public abstract class ItemLuckyValueBaseBinding extends ViewDataBinding {

    @Bindable
    protected ItemLuckyValueVModel viewModel;

    protected ItemLuckyValueBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelView
        , TextView subtitleView
        , TextView unitView
        , TextView valueView
        , TextView viewModelLucky90Field
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
