/*
 * Declares the views an editable input row exposes to callers: the EditText, the LinearLayout
 * container and the value TextView, each stored from its constructor argument.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dialog.UnitEditViewModel;

public abstract class InputFieldBinding3 extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView valueText;

  /**
   * The row's UnitEditViewModel, stored by a subclass when the variable is set and read while it
   * binds and handles input.
   */
  @Bindable
  protected UnitEditViewModel item;

  protected InputFieldBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, EditText editText, LinearLayout container, TextView valueText,
      TextView titleView, View guideline, View guideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.container = container;
    this.valueText = valueText;
  }
}
