/*
 * Abstract binding for a dashboard income row that holds an address text view, an amount text view
 * and one bindable IncomeItemAddressData. setAddressData is left to subclasses, and getAddressData
 * returns mAddressData, which is null until a value is written.
 */
package com.calnetro.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.dashboard.bean.IncomeItemAddressData;

public abstract class DashboardIncomeAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView amountText;

  @Bindable
  protected IncomeItemAddressData mAddressData;

  /**
   * Both text views have the same type and are passed by position, so a subclass that swaps them
   * still compiles but puts each view in the other field.
   */
  protected DashboardIncomeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressText,
      AppCompatTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.amountText = amountText;
  }

  public abstract void setAddressData(@Nullable IncomeItemAddressData addressData);

  @Nullable
  public IncomeItemAddressData getAddressData() {
    return mAddressData;
  }
}
