package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ConstraintLayout rowOne;

  @NonNull
  public final ConstraintLayout rowTwo;

  @NonNull
  public final TextView textOne;

  /**
   * divider is not kept. rowTwo is filled from the container argument.
   */
  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSix, ConstraintLayout rowOne, TextView textOne,
      ConstraintLayout container, View dividerOne, View dividerTwo, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.iconSix = iconSix;
    this.rowOne = rowOne;
    // rowTwo holds the view passed as container.
    this.rowTwo = container;
    this.textOne = textOne;
  }
}
