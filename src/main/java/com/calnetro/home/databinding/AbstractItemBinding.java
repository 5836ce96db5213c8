/*
 * Abstract data-binding base whose only content is a bindable AlgorithmTitleViewModel slot;
 * ItemBinding extends it, fills the slot through setViewModel and shows the model's name.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.AlgorithmTitleViewModel;

public abstract class AbstractItemBinding extends ViewDataBinding {
    @Bindable
    protected AlgorithmTitleViewModel viewModel;

    protected AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
