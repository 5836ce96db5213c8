/*
 * Holds the bottom gap view, container and title text of a page status layout, which subclasses
 * pass to the constructor after mapping; it declares no variables or bound expressions.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PageStatusBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGap;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  protected PageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGap,
      ConstraintLayout container,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGap = bottomGap;
    this.container = container;
    this.titleText = titleText;
  }
}
