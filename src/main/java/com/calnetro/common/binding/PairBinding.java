/*
 * Declares a binding surface with only a bindable ObserverListViewModel slot and no public view
 * handles. Subclasses pass up just the component, the root and the local field count.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.ObserverListViewModel;

public abstract class PairBinding extends ViewDataBinding {
  @Bindable
  protected ObserverListViewModel mModel;

  protected PairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
