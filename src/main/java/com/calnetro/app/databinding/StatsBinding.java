/*
 * Abstract holder of five TextViews supplied by a subclass, with no bindable variables and no
 * factories. It only gives typed access to those views.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final TextView incomeUnit;

  /**
   * All five parameters are TextViews, so a swap in argument order would compile yet fill the
   * wrong fields.
   */
  protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv,
      TextView dateTv,
      TextView hourTv,
      TextView incomeTv,
      TextView incomeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.dateTv = dateTv;
    this.hourTv = hourTv;
    this.incomeTv = incomeTv;
    this.incomeUnit = incomeUnit;
  }
}
