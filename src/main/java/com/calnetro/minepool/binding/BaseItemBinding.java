/*
 * Abstract data binding base holding the worker detail item view model as a bindable field, which
 * ItemDetailBinding assigns in setViewModel and reads in executeBindings.
 */
package com.calnetro.minepool.binding;

import android.view.View;

import androidx.databinding.Bindable;

import com.calnetro.minepool.viewmodel.item.WorkerDetailItemViewModel;

public abstract class BaseItemBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  protected WorkerDetailItemViewModel mItemViewModel;

  protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
