/*
 * Holds the three views of a titled container item (a title text, the ConstraintLayout container
 * and a bottom view) with no bindable variables, so these final fields are the only way to fill
 * it.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContainerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass supplies the views in this order after mapping them from the inflated layout.
   */
  protected ItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView,
      ConstraintLayout container,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.container = container;
    this.titleTv = titleTv;
  }
}
