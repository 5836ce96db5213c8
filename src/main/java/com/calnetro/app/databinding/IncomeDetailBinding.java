/*
 * Declares the views and two bindable variables of the income detail layout, for a concrete
 * binding to extend. The protected constructor receives every view already mapped and keeps each
 * in a public final field. The subclass supplies the setters for the income data and the coin
 * type; the getters here return the protected fields it assigns. The static inflate and bind
 * methods create or attach the binding for activity_income_detail, using the default component
 * when none is given.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.income.bean.IncomeListData;

public abstract class IncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final TextView tvIncomeDate;

  @NonNull
  public final TextView tvIncomeAmountLabel;

  @NonNull
  public final TextView tvIncomeTotal;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final View gap;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvIncomeHash;

  @NonNull
  public final TextView tvIncomePrice;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvMorePps;

  @NonNull
  public final TextView payModeLabel;

  @NonNull
  public final TextView pay2;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @Bindable
  protected IncomeListData mIncomeListData;

  @Bindable
  protected String mCoinType;

  /**
   * The constructor only stores references. _localFieldCount goes to ViewDataBinding, which sizes
   * its observed-field tracking from it.
   */
  protected IncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addressRv, TextView tvIncomeDate, TextView tvIncomeAmountLabel, TextView tvIncomeTotal, TextView tvIncomeTitle, View gap, Guideline guideline, TextView tvIncomeAmount, TextView tvIncomeHash, TextView tvIncomePrice, TextView tvPaymentMode, TextView tvMorePps, TextView payModeLabel, TextView pay2, ConstraintLayout rlHeader, ImageView titleBackIv, RelativeLayout titleBackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRv = addressRv;
    this.tvIncomeDate = tvIncomeDate;
    this.tvIncomeAmountLabel = tvIncomeAmountLabel;
    this.tvIncomeTotal = tvIncomeTotal;
    this.tvIncomeTitle = tvIncomeTitle;
    this.gap = gap;
    this.guideline = guideline;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvIncomeHash = tvIncomeHash;
    this.tvIncomePrice = tvIncomePrice;
    this.tvPaymentMode = tvPaymentMode;
    this.tvMorePps = tvMorePps;
    this.payModeLabel = payModeLabel;
    this.pay2 = pay2;
    this.rlHeader = rlHeader;
    this.titleBackIv = titleBackIv;
    this.titleBackLayout = titleBackLayout;
  }

  /**
   * Left to the subclass; getIncomeListData returns whatever value it stores in mIncomeListData.
   */
  public abstract void setIncomeListData(@Nullable IncomeListData incomeListData);

  @Nullable
  public IncomeListData getIncomeListData() {
    return mIncomeListData;
  }

  public abstract void setCoinType(@Nullable String coinType);

  @Nullable
  public String getCoinType() {
    return mCoinType;
  }

  @NonNull
  public static IncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set on DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_income_detail under root, attaches it only when
    // attachToRoot is true, and returns the binding typed as IncomeDetailBinding.
    return ViewDataBinding.<IncomeDetailBinding>inflateInternal(inflater, R.layout.activity_income_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root view is left without a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncomeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding is resolved for activity_income_detail, and the
    // result is cast to this type.
    return (IncomeDetailBinding) bind(component, view, R.layout.activity_income_detail);
  }
}
