/*
 * Holds three text views for a date, an income amount and its unit, with no bindable variables, so
 * all three are filled directly through these fields.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final TextView incomeUnit;

  /**
   * All three parameters are TextViews, so a subclass must keep the order date, income, unit; the
   * compiler cannot catch a swap.
   */
  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv,
      TextView incomeTv,
      TextView incomeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.incomeTv = incomeTv;
    this.incomeUnit = incomeUnit;
  }
}
