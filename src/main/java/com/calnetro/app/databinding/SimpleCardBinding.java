/*
 * Holds the views of a card: a root and a content ConstraintLayout, three TextViews and two
 * divider Views. It has no bindable variables and no factories, so its role is to pass these view
 * references to callers.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View leftLine;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView noMoreDataTv;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView footerText;

  /**
   * rootLayout and contentLayout share a type, as do the three TextViews and the two Views, so the
   * argument order must match exactly.
   */
  protected SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView titleText,
      View leftLine,
      ConstraintLayout contentLayout,
      TextView noMoreDataTv,
      View rightLine,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.leftLine = leftLine;
    this.contentLayout = contentLayout;
    this.noMoreDataTv = noMoreDataTv;
    this.rightLine = rightLine;
    this.footerText = footerText;
  }
}
