/*
 * Gives typed access to a header item's views: an icon and a coin name inside a coin layout, the
 * root layout, and three spacer views named left, right and last. No variables are declared, so
 * whatever the item shows is set directly on these fields.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout coinLayout;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View lastGap;

  @NonNull
  public final View leftGap;

  @NonNull
  public final View rightGap;

  /**
   * Fixed argument order; the three spacers are all plain View, so swapping two of them here would
   * compile yet attach each field to the wrong gap.
   */
  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout coinLayout, TextView coinName,
      ConstraintLayout rootLayout, View lastGap, View leftGap, View rightGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.coinLayout = coinLayout;
    this.coinName = coinName;
    this.rootLayout = rootLayout;
    this.lastGap = lastGap;
    this.leftGap = leftGap;
    this.rightGap = rightGap;
  }
}
