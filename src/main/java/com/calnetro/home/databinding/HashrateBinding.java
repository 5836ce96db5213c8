/*
 * Declares the chart, legend, tab and label views of the hashrate card, together with a slot for
 * the HashrateChartViewModel, and leaves the binding logic to a concrete subclass. That subclass's
 * constructor hands every view in, and this constructor stores them. setChartModel, left abstract,
 * is where the model enters, and getChartModel reads it back from the protected viewModel field.
 * inflate and bind resolve the power layout id through DataBindingUtil's default component and
 * return the concrete binding typed as this class.
 */
package com.calnetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.LayoutIds;
import com.calnetro.home.viewmodel.hashrate.HashrateChartViewModel;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for include_minepool_power, the hashrate card: the title with the hashrate unit
 * (tvPower), the hour and day tabs, the legends of the two series and the chart. Bound to a
 * HashrateChartViewModel.
 */
public abstract class HashrateBinding extends ViewDataBinding {
  /**
   * An MPAndroidChart LineChart; its axes and data are configured by code outside this class.
   */
  @NonNull
  public final LineChart chartView;

  @NonNull
  public final View hashrateDivider;

  /** Shown in hour mode only. */
  @NonNull
  public final ConstraintLayout chartLabelBinding;

  @NonNull
  public final RelativeLayout chartContainer;

  @NonNull
  public final View hashrateSeparator;

  /** The day label. */
  @NonNull
  public final TextView summaryValue4;

  @NonNull
  public final TextView hashrateSubtitle;

  /** The chart label, inside chartLabelBinding. */
  @NonNull
  public final TextView chartLabelBinding2;

  /** The unit label. */
  @NonNull
  public final TextView unitBinding;

  /** The legend of the right-axis series. */
  @NonNull
  public final TextView summaryValue3;

  @NonNull
  public final TextView hashrateLegend;

  /** The title, "Hashrate (unit)". */
  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView hashrateCaption;

  /** The legend of the left-axis series. */
  @NonNull
  public final TextView summaryValue2;

  /**
   * Named viewModel although the accessors are setChartModel and getChartModel; subclasses write
   * it, and it stays null until a model is set.
   */
  @Bindable
  protected HashrateChartViewModel viewModel;

  protected HashrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartView, View hashrateDivider, ConstraintLayout chartLabelBinding,
      RelativeLayout chartContainer, View hashrateSeparator, TextView summaryValue4,
      TextView hashrateSubtitle, TextView chartLabelBinding2, TextView unitBinding,
      TextView summaryValue3, TextView hashrateLegend, TextView tvPower, TextView tvDay,
      TextView tvHour, TextView hashrateCaption, TextView summaryValue2) {
    // The parent keeps _localFieldCount slots for the observable registrations made by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.hashrateDivider = hashrateDivider;
    this.chartLabelBinding = chartLabelBinding;
    this.chartContainer = chartContainer;
    this.hashrateSeparator = hashrateSeparator;
    this.summaryValue4 = summaryValue4;
    this.hashrateSubtitle = hashrateSubtitle;
    this.chartLabelBinding2 = chartLabelBinding2;
    this.unitBinding = unitBinding;
    this.summaryValue3 = summaryValue3;
    this.hashrateLegend = hashrateLegend;
    this.tvPower = tvPower;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.hashrateCaption = hashrateCaption;
    this.summaryValue2 = summaryValue2;
  }

  /**
   * Abstract: the concrete binding implements how the model is stored and applied, and a null
   * argument is permitted.
   */
  public abstract void setChartModel(@Nullable HashrateChartViewModel chartModel);

  @Nullable
  public HashrateChartViewModel getChartModel() {
    // Returns the field directly, so the result is the last model a subclass stored, or null.
    return viewModel;
  }

  @NonNull
  public static HashrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HashrateBinding>inflateInternal(inflater,
        LayoutIds.INCLUDE_MINEPOOL_POWER, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HashrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashrateBinding bind(@NonNull View view) {
    // Binds an already inflated power-card view through its layout id.
    return (HashrateBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.INCLUDE_MINEPOOL_POWER);
  }
}
