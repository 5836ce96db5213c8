package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.home.bean.HomeCoin;

public abstract class AbstractHomeCoinItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinAlgorithm;

  @NonNull
  public final TextView coinAllHashrate;

  @NonNull
  public final TextView coinAllHashrateUnit;

  @NonNull
  public final TextView coinDayIncome;

  @NonNull
  public final TextView coinDayIncomeUnit;

  @NonNull
  public final TextView coinDifficult;

  @NonNull
  public final LinearLayout coinDifficultLayout;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView coinNextDifficult;

  @NonNull
  public final TextView coinNextTime;

  @NonNull
  public final TextView coinPayLimit;

  @NonNull
  public final TextView coinPayMode;

  @NonNull
  public final TextView coinPoolHashrate;

  @NonNull
  public final TextView coinPoolHashrateUnit;

  @NonNull
  public final TextView coinPrice;

  @NonNull
  public final ImageView priceRise;

  @Bindable
  protected HomeCoin mCoin;

  protected AbstractHomeCoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinAlgorithm,
      TextView coinAllHashrate,
      TextView coinAllHashrateUnit,
      TextView coinDayIncome,
      TextView coinDayIncomeUnit,
      TextView coinDifficult,
      LinearLayout coinDifficultLayout,
      ImageView coinIcon,
      TextView coinName,
      TextView coinNextDifficult,
      TextView coinNextTime,
      TextView coinPayLimit,
      TextView coinPayMode,
      TextView coinPoolHashrate,
      TextView coinPoolHashrateUnit,
      TextView coinPrice,
      ImageView priceRise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinAlgorithm = coinAlgorithm;
    this.coinAllHashrate = coinAllHashrate;
    this.coinAllHashrateUnit = coinAllHashrateUnit;
    this.coinDayIncome = coinDayIncome;
    this.coinDayIncomeUnit = coinDayIncomeUnit;
    this.coinDifficult = coinDifficult;
    this.coinDifficultLayout = coinDifficultLayout;
    this.coinIcon = coinIcon;
    this.coinName = coinName;
    this.coinNextDifficult = coinNextDifficult;
    this.coinNextTime = coinNextTime;
    this.coinPayLimit = coinPayLimit;
    this.coinPayMode = coinPayMode;
    this.coinPoolHashrate = coinPoolHashrate;
    this.coinPoolHashrateUnit = coinPoolHashrateUnit;
    this.coinPrice = coinPrice;
    this.priceRise = priceRise;
  }

  public abstract void setCoin(@Nullable HomeCoin coin);

  @Nullable
  public HomeCoin getCoin() {
    return mCoin;
  }

  @NonNull
  public static AbstractHomeCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractHomeCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractHomeCoinItemBinding>inflateInternal(inflater, R.layout.item_home_coin, root, attachToRoot, component);
  }

  public static AbstractHomeCoinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractHomeCoinItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractHomeCoinItemBinding) bind(component, view, R.layout.item_home_coin);
  }
}
