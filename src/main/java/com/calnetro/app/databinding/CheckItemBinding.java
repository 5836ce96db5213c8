/*
 * Abstract binding base that keeps only the root constraint layout of a check item, as rootLayout,
 * after passing the root view and the local field count to ViewDataBinding.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CheckBox checkbox, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
  }
}
