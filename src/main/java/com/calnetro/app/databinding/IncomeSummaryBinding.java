/*
 * Abstract holder for six views of an income summary row: address, date, hashrate, income, income
 * unit and status. It declares only final fields and a constructor, with no bindable variables, so
 * a subclass supplies every view.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncomeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final AppCompatTextView hashrateTv;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final TextView incomeUnit;

  @NonNull
  public final TextView statusTv;

  /**
   * Five of the six parameters are TextViews passed by position, so swapping two of them still
   * compiles but misassigns the fields.
   */
  protected IncomeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv,
      TextView dateTv,
      AppCompatTextView hashrateTv,
      TextView incomeTv,
      TextView incomeUnit,
      TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.dateTv = dateTv;
    this.hashrateTv = hashrateTv;
    this.incomeTv = incomeTv;
    this.incomeUnit = incomeUnit;
    this.statusTv = statusTv;
  }
}
