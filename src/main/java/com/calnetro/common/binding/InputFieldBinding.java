/*
 * Declares the binding surface for an input field layout: a bindable RegionCodeViewModel slot and
 * public handles to one EditText and three TextViews, all stored from the constructor. The
 * constructor also takes a content layout view, which it does not keep.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.RegionCodeViewModel;

public abstract class InputFieldBinding extends ViewDataBinding {
  @Bindable
  protected RegionCodeViewModel mViewModel;

  public final EditText inputField;

  public final TextView labelText;

  public final TextView actionText;

  public final TextView hintText;

  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, TextView labelText, TextView actionText, TextView hintText,
      View contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.labelText = labelText;
    this.actionText = actionText;
    this.hintText = hintText;
  }
}
