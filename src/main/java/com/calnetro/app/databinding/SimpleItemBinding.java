package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base class with only a root and a title view. It has no bindable variables.
 */
public abstract class SimpleItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
