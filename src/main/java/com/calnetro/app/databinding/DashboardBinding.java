package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.dashboard.bean.DashboardData;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the dashboard layout and exposes a DashboardData variable. Only part of the constructor
 * arguments are kept: helloText, rangeButton, guideline, rangeLabel, infoLayout, infoDivider,
 * infoText, detailIcon, detailLabel, feeIcon, dot, dateTitle, timeTitle, headerLabel and
 * footerText are dropped.
 */
public abstract class DashboardBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout chartContainer;

  public final View divider;

  public final RecyclerView listView;

  /**
   * This is typed as HomeCoinBinding rather than a View, so the views inside it are reached
   * through header.
   */
  public final HomeCoinBinding header;

  public final View footerDivider;

  public final LineChart lineChart;

  public final ConstraintLayout summaryLayout;

  public final View summaryDivider;

  public final StatusLayout statusLayout;

  public final RadioGroup rangeGroup;

  public final TextView hashrateText;

  public final TextView minerText;

  public final TextView workerText;

  public final TextView balanceText;

  public final TextView profitText;

  public final RadioButton dayButton;

  public final TextView weekText;

  public final TextView monthText;

  public final ImageView arrowIcon;

  public final TextView totalText;

  public final ImageView infoIcon;

  public final ConstraintLayout detailLayout;

  public final View detailDivider;

  public final TextView detailTitle;

  public final TextView detailValue;

  public final TextView detailUnit;

  public final SmartRefreshLayout refreshLayout;

  public final TextView revenueText;

  public final TextView feeText;

  public final NestedScrollView scrollView;

  /**
   * This is a different StatusLayout from statusLayout, taken from a separate constructor
   * argument, so the two are not interchangeable.
   */
  public final StatusLayout emptyLayout;

  public final TextView dateText;

  public final TextView timeText;

  public final ConstraintLayout footerLayout;

  public final View footerView;

  public final TextView countText;

  public final TextView rateText;

  public final TextView totalValue;

  /**
   * This is null until setData runs. It is protected so subclasses can read it when they bind.
   */
  @Bindable
  protected DashboardData data;

  /**
   * Every argument is positional. Inserting or removing a parameter shifts all later ones and
   * silently misassigns views of the same type, such as the many TextViews.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helloText, TextView titleText, ConstraintLayout chartContainer, View divider,
      RecyclerView listView, HomeCoinBinding header, View footerDivider, LineChart lineChart,
      ConstraintLayout summaryLayout, View summaryDivider, StatusLayout statusLayout,
      RadioGroup rangeGroup, TextView hashrateText, RadioButton rangeButton,
      Guideline guideline, TextView minerText, TextView workerText, TextView balanceText,
      TextView profitText, RadioButton dayButton, TextView rangeLabel, TextView weekText,
      TextView monthText, ImageView arrowIcon, TextView totalText, ImageView infoIcon,
      ConstraintLayout infoLayout, View infoDivider, TextView infoText, ImageView detailIcon,
      ConstraintLayout detailLayout, View detailDivider, TextView detailTitle, TextView detailLabel,
      TextView detailValue, TextView detailUnit, SmartRefreshLayout refreshLayout,
      TextView revenueText, TextView feeText, ImageView feeIcon, View dot,
      NestedScrollView scrollView, StatusLayout emptyLayout, TextView dateText, TextView dateTitle,
      TextView timeTitle, TextView timeText, ConstraintLayout footerLayout, View footerView,
      TextView countText, TextView rateText, TextView totalValue, AppCompatTextView headerLabel,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.chartContainer = chartContainer;
    this.divider = divider;
    this.listView = listView;
    this.header = header;
    this.footerDivider = footerDivider;
    this.lineChart = lineChart;
    this.summaryLayout = summaryLayout;
    this.summaryDivider = summaryDivider;
    this.statusLayout = statusLayout;
    this.rangeGroup = rangeGroup;
    this.hashrateText = hashrateText;
    this.minerText = minerText;
    this.workerText = workerText;
    this.balanceText = balanceText;
    this.profitText = profitText;
    this.dayButton = dayButton;
    this.weekText = weekText;
    this.monthText = monthText;
    this.arrowIcon = arrowIcon;
    this.totalText = totalText;
    this.infoIcon = infoIcon;
    this.detailLayout = detailLayout;
    this.detailDivider = detailDivider;
    this.detailTitle = detailTitle;
    this.detailValue = detailValue;
    this.detailUnit = detailUnit;
    this.refreshLayout = refreshLayout;
    this.revenueText = revenueText;
    this.feeText = feeText;
    this.scrollView = scrollView;
    this.emptyLayout = emptyLayout;
    this.dateText = dateText;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.footerView = footerView;
    this.countText = countText;
    this.rateText = rateText;
    this.totalValue = totalValue;
  }

  /**
   * Subclasses decide how a new DashboardData reaches the views.
   */
  public abstract void setData(DashboardData data);
}
