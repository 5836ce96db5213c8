/*
 * Exposes the views of the fragment_dashboard layout as final fields and carries one bindable
 * DashboardData value. This class only stores the view references it is handed and keeps mData for
 * getData. A subclass supplies setData and any binding logic. The static inflate and bind
 * overloads ensure a binding can be made from a fresh inflation or from an already inflated view.
 * Each passes DataBindingUtil's default component when none is given.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.dashboard.bean.DashboardData;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeInactiveDivider;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView addressRv;

  /**
   * Unlike the other fields, this is not a view but the binding of another layout,
   * HomeCoinBinding. Its views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final HomeCoinBinding allNetStatusLayout;

  @NonNull
  public final View footerDivider;

  /**
   * A LineChart from the MPAndroidChart library. It is held as a plain reference like the other
   * views.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final View summaryDivider;

  /**
   * chartStatusLayout and statusLayout are two separate StatusLayout instances, so changing the
   * state of one does not touch the other.
   */
  @NonNull
  public final StatusLayout chartStatusLayout;

  @NonNull
  public final RadioGroup rangeGroup;

  @NonNull
  public final TextView dataDesTv;

  @NonNull
  public final RadioButton dayRb;

  /**
   * A ConstraintLayout Guideline draws nothing and only serves as an anchor for the constraints of
   * other views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView realHashrateTv;

  @NonNull
  public final TextView workerText;

  @NonNull
  public final TextView hashrateUnitDes;

  @NonNull
  public final TextView hashrateUnitDesFlag;

  @NonNull
  public final RadioButton hourRb;

  @NonNull
  public final TextView inactiveDeadDivider;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView incomeYesterday;

  @NonNull
  public final ImageView incomeYesterdayIcon;

  @NonNull
  public final TextView incomeToday;

  @NonNull
  public final ImageView incomeTodayIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View leftFlag;

  @NonNull
  public final TextView poolDesc;

  @NonNull
  public final ImageView poolIcon;

  @NonNull
  public final ConstraintLayout poolLayout;

  @NonNull
  public final View detailDivider;

  @NonNull
  public final TextView poolTitle;

  @NonNull
  public final TextView real24hDivider;

  @NonNull
  public final TextView hashrateLabel;

  @NonNull
  public final TextView hashrate24hTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rejectUnit;

  @NonNull
  public final TextView rejectUnitFlag;

  @NonNull
  public final ImageView rightArraw;

  @NonNull
  public final View rightFlag;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView suggestAccountTips;

  @NonNull
  public final TextView tutorialsCheckBtn;

  @NonNull
  public final TextView tutorialsLabel;

  @NonNull
  public final ConstraintLayout tutorialsLayout;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView workerActiveTv;

  @NonNull
  public final TextView workerInactiveTv;

  @NonNull
  public final TextView workerDeadTv;

  @NonNull
  public final AppCompatTextView wrokerStatusLabel;

  @NonNull
  public final TextView yesterdayTodayDivider;

  @Bindable
  protected DashboardData mData;

  /**
   * Stores each argument in the field of the same name, in this order. Nothing checks view ids
   * here, so a caller that swaps two arguments of the same type would silently put the wrong view
   * in a field.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activeInactiveDivider, TextView addressLabel, ConstraintLayout chartContainer, View divider, RecyclerView addressRv, HomeCoinBinding allNetStatusLayout, View footerDivider, LineChart chart, ConstraintLayout summaryLayout, View summaryDivider, StatusLayout chartStatusLayout, RadioGroup rangeGroup, TextView dataDesTv, RadioButton dayRb, Guideline guideline1, TextView realHashrateTv, TextView workerText, TextView hashrateUnitDes, TextView hashrateUnitDesFlag, RadioButton hourRb, TextView inactiveDeadDivider, TextView weekText, TextView incomeYesterday, ImageView incomeYesterdayIcon, TextView incomeToday, ImageView incomeTodayIcon, ConstraintLayout infoLayout, View leftFlag, TextView poolDesc, ImageView poolIcon, ConstraintLayout poolLayout, View detailDivider, TextView poolTitle, TextView real24hDivider, TextView hashrateLabel, TextView hashrate24hTv, SmartRefreshLayout refreshLayout, TextView rejectUnit, TextView rejectUnitFlag, ImageView rightArraw, View rightFlag, NestedScrollView scrollLayout, StatusLayout statusLayout, TextView dateText, TextView suggestAccountTips, TextView tutorialsCheckBtn, TextView tutorialsLabel, ConstraintLayout tutorialsLayout, View footerView, TextView workerActiveTv, TextView workerInactiveTv, TextView workerDeadTv, AppCompatTextView wrokerStatusLabel, TextView yesterdayTodayDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeInactiveDivider = activeInactiveDivider;
    this.addressLabel = addressLabel;
    this.chartContainer = chartContainer;
    this.divider = divider;
    this.addressRv = addressRv;
    this.allNetStatusLayout = allNetStatusLayout;
    this.footerDivider = footerDivider;
    this.chart = chart;
    this.summaryLayout = summaryLayout;
    this.summaryDivider = summaryDivider;
    this.chartStatusLayout = chartStatusLayout;
    this.rangeGroup = rangeGroup;
    this.dataDesTv = dataDesTv;
    this.dayRb = dayRb;
    this.guideline1 = guideline1;
    this.realHashrateTv = realHashrateTv;
    this.workerText = workerText;
    this.hashrateUnitDes = hashrateUnitDes;
    this.hashrateUnitDesFlag = hashrateUnitDesFlag;
    this.hourRb = hourRb;
    this.inactiveDeadDivider = inactiveDeadDivider;
    this.weekText = weekText;
    this.incomeYesterday = incomeYesterday;
    this.incomeYesterdayIcon = incomeYesterdayIcon;
    this.incomeToday = incomeToday;
    this.incomeTodayIcon = incomeTodayIcon;
    this.infoLayout = infoLayout;
    this.leftFlag = leftFlag;
    this.poolDesc = poolDesc;
    this.poolIcon = poolIcon;
    this.poolLayout = poolLayout;
    this.detailDivider = detailDivider;
    this.poolTitle = poolTitle;
    this.real24hDivider = real24hDivider;
    this.hashrateLabel = hashrateLabel;
    this.hashrate24hTv = hashrate24hTv;
    this.refreshLayout = refreshLayout;
    this.rejectUnit = rejectUnit;
    this.rejectUnitFlag = rejectUnitFlag;
    this.rightArraw = rightArraw;
    this.rightFlag = rightFlag;
    this.scrollLayout = scrollLayout;
    this.statusLayout = statusLayout;
    this.dateText = dateText;
    this.suggestAccountTips = suggestAccountTips;
    this.tutorialsCheckBtn = tutorialsCheckBtn;
    this.tutorialsLabel = tutorialsLabel;
    this.tutorialsLayout = tutorialsLayout;
    this.footerView = footerView;
    this.workerActiveTv = workerActiveTv;
    this.workerInactiveTv = workerInactiveTv;
    this.workerDeadTv = workerDeadTv;
    this.wrokerStatusLabel = wrokerStatusLabel;
    this.yesterdayTodayDivider = yesterdayTodayDivider;
  }

  /**
   * Left abstract so the concrete binding can store the value, mark its dirty bits and request a
   * rebind. Null is an accepted value.
   */
  public abstract void setData(@Nullable DashboardData data);

  @Nullable
  public DashboardData getData() {
    // Returns whatever was last stored in mData, or null if nothing has been set yet.
    return mData;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the one set through DataBindingUtil.setDefaultComponent, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation routes end here, with the fragment_dashboard layout id fixed.
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params are not resolved.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DashboardBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, for example one a fragment got without
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class the mapper builds, so the view must come from
    // fragment_dashboard for the cast to hold.
    return (DashboardBinding) bind(component, view, R.layout.fragment_dashboard);
  }
}
