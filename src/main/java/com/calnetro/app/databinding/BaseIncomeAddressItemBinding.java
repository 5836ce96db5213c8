/*
 * Describes the income detail address row as an abstract binding that holds ten views in public
 * final fields and three bindable values: an IncomeListAddressData item, a coin type and a label.
 * The setters are abstract and the getters only return the protected fields, so pushing the values
 * into the views is left to the concrete binding. Static inflate and bind methods create the
 * binding for item_income_detail_address or attach one to an inflated view. They use
 * DataBindingUtil's default component when none is passed.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.income.bean.IncomeListAddressData;

public abstract class BaseIncomeAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressEarningLabel;

  @NonNull
  public final TextView earningsText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressProportionLabel;

  @NonNull
  public final TextView proportionText;

  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final View bottomGap;

  @NonNull
  public final TextView unpaidReasonText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView unpaidLabelText;

  @Bindable
  protected IncomeListAddressData mItem;

  /**
   * A plain String, also nullable, bound alongside the item.
   */
  @Bindable
  protected String mCoinType;

  @Bindable
  protected String mLabel;

  /**
   * Each view argument is stored as is without a null check, and _localFieldCount goes on to
   * ViewDataBinding.
   */
  protected BaseIncomeAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressEarningLabel,
      TextView earningsText,
      TextView addressText,
      TextView addressProportionLabel,
      TextView proportionText,
      TextView addressDetailText,
      View bottomGap,
      TextView unpaidReasonText,
      TextView statusText,
      TextView unpaidLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEarningLabel = addressEarningLabel;
    this.earningsText = earningsText;
    this.addressText = addressText;
    this.addressProportionLabel = addressProportionLabel;
    this.proportionText = proportionText;
    this.addressDetailText = addressDetailText;
    this.bottomGap = bottomGap;
    this.unpaidReasonText = unpaidReasonText;
    this.statusText = statusText;
    this.unpaidLabelText = unpaidLabelText;
  }

  /**
   * Abstract, so the concrete binding decides how an item reaches the views; getItem just returns
   * mItem.
   */
  public abstract void setItem(@Nullable IncomeListAddressData item);

  @Nullable
  public IncomeListAddressData getItem() {
    return mItem;
  }

  public abstract void setCoinType(@Nullable String coinType);

  @Nullable
  public String getCoinType() {
    return mCoinType;
  }

  /**
   * Like the other two setters, it has no body here.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static BaseIncomeAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent yields null unless a default was set, and null is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseIncomeAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is inflated, so it must stay item_income_detail_address
    // for the cast to hold.
    return ViewDataBinding.<BaseIncomeAddressItemBinding>inflateInternal(inflater, R.layout.item_income_detail_address, root, attachToRoot, component);
  }

  public static BaseIncomeAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseIncomeAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_income_detail_address; otherwise the result is not of this
    // type.
    return (BaseIncomeAddressItemBinding) bind(component, view, R.layout.item_income_detail_address);
  }
}
