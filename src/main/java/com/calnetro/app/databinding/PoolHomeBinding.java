/*
 * Abstract binding for the activity_pool screen that holds final references to its views,
 * including a line chart, a radio group with day and hour radio buttons, refresh and scroll
 * containers, two StatusLayouts, an address list, and several label and layout pairs. It has two
 * bindable values, a PoolBaseInfo and a currency string; their setters are abstract and their
 * getters return the protected fields. The inflate overloads funnel into the four-argument form,
 * which inflates activity_pool through inflateInternal. bind wraps a tree already inflated from
 * that layout, and the short forms use DataBindingUtil's default component.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.home.bean.PoolBaseInfo;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.String;

public abstract class PoolHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView chartText;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View centerLine;

  @NonNull
  public final LineChart chart;

  /**
   * statusLayout and errorLayout are both StatusLayout instances held in separate fields, so
   * callers must pick the right field because the type cannot tell them apart.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RadioGroup chartTypeRg;

  @NonNull
  public final RadioButton dayRb;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final ConstraintLayout hashrateLayout;

  @NonNull
  public final TextView hashrateUnitDes;

  @NonNull
  public final TextView hashrateUnitDesFlag;

  @NonNull
  public final RadioButton hourRb;

  @NonNull
  public final TextView payLimitLabel;

  @NonNull
  public final ConstraintLayout payLimitLayout;

  @NonNull
  public final TextView payoutText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView payModeLabel;

  @NonNull
  public final ConstraintLayout payModeLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView payTimeLabel;

  @NonNull
  public final ConstraintLayout payTimeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView payTypeLabel;

  @NonNull
  public final ConstraintLayout payTypeLayout;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusLayout errorLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tutorialsCheckBtn;

  @NonNull
  public final TextView hashRateText;

  @NonNull
  public final ConstraintLayout tutorialsLayout;

  /**
   * Stays null until written, and getPoolBaseInfo returns it unchanged.
   */
  @Bindable
  protected PoolBaseInfo mPoolBaseInfo;

  /**
   * Held as a plain String; null means no currency has been written yet.
   */
  @Bindable
  protected String mCurrency;

  /**
   * The forty-one view parameters are positional, and many share a type (TextView,
   * ConstraintLayout). A subclass that swaps two arguments of the same type still compiles but
   * wires those fields to the wrong views.
   */
  protected PoolHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chartText, ConstraintLayout addressLayout, RecyclerView addressRv, ImageView backIv, View centerLine, LineChart chart, StatusLayout statusLayout, RadioGroup chartTypeRg, RadioButton dayRb, TextView profitText, ConstraintLayout hashrateLayout, TextView hashrateUnitDes, TextView hashrateUnitDesFlag, RadioButton hourRb, TextView payLimitLabel, ConstraintLayout payLimitLayout, TextView payoutText, TextView feeText, TextView payModeLabel, ConstraintLayout payModeLayout, TextView balanceText, TextView payTimeLabel, ConstraintLayout payTimeLayout, TextView titleText, TextView payTypeLabel, ConstraintLayout payTypeLayout, TextView updateText, TextView timeText, SmartRefreshLayout refreshLayout, ChipGroup chipGroup, NestedScrollView scrollView, StatusLayout errorLayout, ImageView arrowIcon, ConstraintLayout summaryLayout, TextView summaryText, ConstraintLayout titleLayout, TextView titleTv, ConstraintLayout topLayout, TextView tutorialsCheckBtn, TextView hashRateText, ConstraintLayout tutorialsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartText = chartText;
    this.addressLayout = addressLayout;
    this.addressRv = addressRv;
    this.backIv = backIv;
    this.centerLine = centerLine;
    this.chart = chart;
    this.statusLayout = statusLayout;
    this.chartTypeRg = chartTypeRg;
    this.dayRb = dayRb;
    this.profitText = profitText;
    this.hashrateLayout = hashrateLayout;
    this.hashrateUnitDes = hashrateUnitDes;
    this.hashrateUnitDesFlag = hashrateUnitDesFlag;
    this.hourRb = hourRb;
    this.payLimitLabel = payLimitLabel;
    this.payLimitLayout = payLimitLayout;
    this.payoutText = payoutText;
    this.feeText = feeText;
    this.payModeLabel = payModeLabel;
    this.payModeLayout = payModeLayout;
    this.balanceText = balanceText;
    this.payTimeLabel = payTimeLabel;
    this.payTimeLayout = payTimeLayout;
    this.titleText = titleText;
    this.payTypeLabel = payTypeLabel;
    this.payTypeLayout = payTypeLayout;
    this.updateText = updateText;
    this.timeText = timeText;
    this.refreshLayout = refreshLayout;
    this.chipGroup = chipGroup;
    this.scrollView = scrollView;
    this.errorLayout = errorLayout;
    this.arrowIcon = arrowIcon;
    this.summaryLayout = summaryLayout;
    this.summaryText = summaryText;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tutorialsCheckBtn = tutorialsCheckBtn;
    this.hashRateText = hashRateText;
    this.tutorialsLayout = tutorialsLayout;
  }

  /**
   * getPoolBaseInfo reads only mPoolBaseInfo, so an implementation that does not write that field
   * leaves the getter returning null.
   */
  public abstract void setPoolBaseInfo(@Nullable PoolBaseInfo poolBaseInfo);

  @Nullable
  public PoolBaseInfo getPoolBaseInfo() {
    return mPoolBaseInfo;
  }

  /**
   * The same contract applies to the currency: getCurrency reads only mCurrency.
   */
  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  /**
   * Passes the default component; the inflated root is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static PoolHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoolHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pool and returns the binding created for it, passing the component
    // argument through.
    return ViewDataBinding.<PoolHomeBinding>inflateInternal(inflater, R.layout.activity_pool, root, attachToRoot, component);
  }

  @NonNull
  public static PoolHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and the caller must add the
    // view to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PoolHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoolHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_pool; the cast expects the binding found
    // for that layout to be a PoolHomeBinding.
    return (PoolHomeBinding) bind(component, view, R.layout.activity_pool);
  }
}
