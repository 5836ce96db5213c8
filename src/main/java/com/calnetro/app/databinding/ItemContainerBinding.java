package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * divider and tvName are not stored.
   */
  protected ItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout llLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout holds the view passed as llLayout.
    this.rootLayout = llLayout;
  }
}
