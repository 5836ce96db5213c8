package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.entity.account.SettingAccountAddressCoin;

public abstract class AddressCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCoinIcon;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final AppCompatTextView payCoin;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final ConstraintLayout llExpandLayout;

  @NonNull
  public final AppCompatTextView name;

  @Bindable
  protected SettingAccountAddressCoin mAddressCoin;

  /**
   * subtitle is not stored. Several fields take a view passed under another name, so the argument
   * order matters.
   */
  protected AddressCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView payCoin, ImageView iv1, AppCompatTextView tips,
      ImageView iv21, ImageView iv31, ImageView iv4, AppCompatTextView subtitle, ConstraintLayout llExpandLayout,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    // addCoinIcon holds iv1, while field iv1 below holds iv21.
    this.addCoinIcon = iv1;
    // divideLine holds the view passed as divider.
    this.divideLine = divider;
    // iv1 and iv2 hold the arguments iv21 and iv31.
    this.iv1 = iv21;
    this.iv2 = iv31;
    this.iv4 = iv4;
    this.payCoin = payCoin;
    this.tips = tips;
    this.llExpandLayout = llExpandLayout;
    this.name = name;
  }

  public abstract void setAddressCoin(@Nullable SettingAccountAddressCoin addressCoin);
}
