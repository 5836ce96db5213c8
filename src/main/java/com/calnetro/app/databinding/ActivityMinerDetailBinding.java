/*
 * Binds the activity_miner_detail layout: it keeps final references to its 42 views and a bindable
 * MinerDetailEntity. The views include a LineChart, a SmartRefreshLayout, two StatusLayouts and a
 * RadioGroup beside dayRb and hourRb. The detail is read through getDetail, while writing it is
 * left to a subclass through setDetail. The static inflate and bind overloads pass
 * DataBindingUtil's default component when none is given. They all end in the deprecated forms,
 * which use the layout id.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.miner.bean.MinerDetailEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view field is final and non-null, set once in the constructor and never reassigned.
 */
public abstract class ActivityMinerDetailBinding extends ViewDataBinding {
  @NonNull
  public final View centerGapLine;

  /**
   * LineChart from the MPAndroidChart library (com.github.mikephil.charting).
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout chartLayout;

  /**
   * One of two StatusLayout fields. statusLayout below is a separate view.
   */
  @NonNull
  public final StatusLayout loadingStatus;

  /**
   * dayRb and hourRb are the two RadioButton fields of this binding.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView conditionLabel;

  @NonNull
  public final ConstraintLayout conditionLayout;

  @NonNull
  public final RadioButton dayRb;

  @NonNull
  public final TextView realTimeLabel;

  /**
   * shares15mText and shares1dText are plain TextViews, and this class binds no values to them.
   */
  @NonNull
  public final TextView shares15mText;

  @NonNull
  public final TextView label24h;

  @NonNull
  public final TextView hashrateUnitDes;

  /**
   * A separate TextView from hashrateUnitDes. The same pairing appears for rejectUnit and
   * rejectUnitFlag.
   */
  @NonNull
  public final TextView hashrateUnitDesFlag;

  @NonNull
  public final RadioButton hourRb;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * lastShareIpLabel, lastShareIpLayout and lastShareIp follow the label, ConstraintLayout and
   * value pattern that the lastShare and location rows repeat.
   */
  @NonNull
  public final TextView lastShareIpLabel;

  @NonNull
  public final ConstraintLayout lastShareIpLayout;

  @NonNull
  public final TextView lastShareIp;

  @NonNull
  public final TextView lastShareLabel;

  @NonNull
  public final ConstraintLayout lastShareLayout;

  @NonNull
  public final TextView lastShareTime;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final ConstraintLayout locationLayout;

  /**
   * The location row's value view, named ip2location rather than after the row.
   */
  @NonNull
  public final TextView ip2location;

  @NonNull
  public final TextView workerName;

  @NonNull
  public final ConstraintLayout minerStatusLayout;

  @NonNull
  public final TextView workerStatusText;

  @NonNull
  public final TextView hashrateLabel;

  /**
   * SmartRefreshLayout from the scwang smart refresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rejectLabel;

  @NonNull
  public final ConstraintLayout rejectLayout;

  @NonNull
  public final TextView rejectUnit;

  @NonNull
  public final TextView rejectUnitFlag;

  @NonNull
  public final TextView shares1dText;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView rejectPercentText;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Read back by getDetail. It stays null until assigned, and setDetail is left to a subclass.
   */
  @Bindable
  protected MinerDetailEntity mDetail;

  /**
   * All 42 views arrive by position, and 21 of them are TextViews. A subclass that swaps two
   * same-typed arguments still compiles and binds the other view.
   */
  protected ActivityMinerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View centerGapLine, LineChart chart, ConstraintLayout chartLayout, StatusLayout loadingStatus, RadioGroup radioGroup, TextView conditionLabel, ConstraintLayout conditionLayout, RadioButton dayRb, TextView realTimeLabel, TextView shares15mText, TextView label24h, TextView hashrateUnitDes, TextView hashrateUnitDesFlag, RadioButton hourRb, ConstraintLayout infoLayout, TextView lastShareIpLabel, ConstraintLayout lastShareIpLayout, TextView lastShareIp, TextView lastShareLabel, ConstraintLayout lastShareLayout, TextView lastShareTime, TextView locationLabel, ConstraintLayout locationLayout, TextView ip2location, TextView workerName, ConstraintLayout minerStatusLayout, TextView workerStatusText, TextView hashrateLabel, SmartRefreshLayout refreshLayout, TextView rejectLabel, ConstraintLayout rejectLayout, TextView rejectUnit, TextView rejectUnitFlag, TextView shares1dText, NestedScrollView scrollLayout, View statusBarView, TextView statusLabel, StatusLayout statusLayout, TextView rejectPercentText, ImageView titleBackIv, RelativeLayout titleBackLayout, RelativeLayout titleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGapLine = centerGapLine;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.loadingStatus = loadingStatus;
    this.radioGroup = radioGroup;
    this.conditionLabel = conditionLabel;
    this.conditionLayout = conditionLayout;
    this.dayRb = dayRb;
    this.realTimeLabel = realTimeLabel;
    this.shares15mText = shares15mText;
    this.label24h = label24h;
    this.hashrateUnitDes = hashrateUnitDes;
    this.hashrateUnitDesFlag = hashrateUnitDesFlag;
    this.hourRb = hourRb;
    this.infoLayout = infoLayout;
    this.lastShareIpLabel = lastShareIpLabel;
    this.lastShareIpLayout = lastShareIpLayout;
    this.lastShareIp = lastShareIp;
    this.lastShareLabel = lastShareLabel;
    this.lastShareLayout = lastShareLayout;
    this.lastShareTime = lastShareTime;
    this.locationLabel = locationLabel;
    this.locationLayout = locationLayout;
    this.ip2location = ip2location;
    this.workerName = workerName;
    this.minerStatusLayout = minerStatusLayout;
    this.workerStatusText = workerStatusText;
    this.hashrateLabel = hashrateLabel;
    this.refreshLayout = refreshLayout;
    this.rejectLabel = rejectLabel;
    this.rejectLayout = rejectLayout;
    this.rejectUnit = rejectUnit;
    this.rejectUnitFlag = rejectUnitFlag;
    this.shares1dText = shares1dText;
    this.scrollLayout = scrollLayout;
    this.statusBarView = statusBarView;
    this.statusLabel = statusLabel;
    this.statusLayout = statusLayout;
    this.rejectPercentText = rejectPercentText;
    this.titleBackIv = titleBackIv;
    this.titleBackLayout = titleBackLayout;
    this.titleRl = titleRl;
  }

  public abstract void setDetail(@Nullable MinerDetailEntity detail);

  @Nullable
  public MinerDetailEntity getDetail() {
    // Returns the field itself, with no copy, and null before it is assigned.
    return mDetail;
  }

  @NonNull
  public static ActivityMinerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the inflate overloads above and below both call it.
   */
  @NonNull
  @Deprecated
  public static ActivityMinerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinerDetailBinding>inflateInternal(inflater, R.layout.activity_miner_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMinerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMinerDetailBinding) bind(component, view, R.layout.activity_miner_detail);
  }
}
