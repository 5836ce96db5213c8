/*
 * Holds six view references for one item layout: three plain Views, an ImageView, a TextView and a
 * ConstraintLayout. It has no inflate, bind or bindable variable, so an instance only comes from a
 * subclass calling the protected constructor.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding extends ViewDataBinding {
  @NonNull
  public final View gap;

  @NonNull
  public final View lastGap;

  @NonNull
  public final ImageView moduleIcon;

  @NonNull
  public final ConstraintLayout moduleLayout;

  @NonNull
  public final TextView moduleTitle;

  @NonNull
  public final View startGap;

  protected ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gap,
      View lastGap,
      ImageView moduleIcon,
      ConstraintLayout moduleLayout,
      TextView moduleTitle,
      View startGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
    this.lastGap = lastGap;
    this.moduleIcon = moduleIcon;
    this.moduleLayout = moduleLayout;
    this.moduleTitle = moduleTitle;
    this.startGap = startGap;
  }
}
