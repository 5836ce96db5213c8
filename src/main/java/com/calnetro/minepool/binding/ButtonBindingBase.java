/*
 * Abstract data binding for a layout with one MaterialButton; it exposes the button to callers and
 * holds the bindable option item view model that subclasses set and bind.
 */
package com.calnetro.minepool.binding;

import androidx.databinding.Bindable;

public abstract class ButtonBindingBase extends androidx.databinding.ViewDataBinding {
  public final com.google.android.material.button.MaterialButton button;

  @Bindable
  protected com.calnetro.minepool.viewmodel.item.OptionItemVModel viewModel;

  protected ButtonBindingBase(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
