package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.income.bean.IncomeInfoData;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base class for the income screen. It holds 23 views and the bindable incomeInfo.
 */
public abstract class IncomeBinding2 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CommonTabLayout tabLayout;

  public final TextView titleView;

  public final TextView amountView;

  public final TextView subtitleView;

  public final View divider;

  public final RadioButton radioButtonFirst;

  public final RadioGroup radioGroup;

  public final ViewPager2 viewPager;

  public final ImageView iconView;

  public final TextView labelView;

  public final RadioButton radioButtonSecond;

  public final SmartRefreshLayout refreshLayout;

  public final StatusLayout statusLayout;

  public final TextView balanceView;

  public final ImageView arrowIcon;

  public final TextView captionView;

  public final ImageView closeIcon;

  public final TextView valueView;

  public final TextView hintView;

  public final ImageView secondIcon;

  public final TextView footerText;

  public final TextView footerTextSecond;

  @Bindable
  protected IncomeInfoData incomeInfo;

  /**
   * Parameter names differ from field names. For example, titleView takes days, amountView takes
   * income, balanceView takes value1, arrowIcon takes inputClear and closeIcon takes value1Clear.
   * Callers must pass views in parameter order.
   */
  protected IncomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CommonTabLayout tabLayout, TextView days, View div1,
      Guideline guideline, TextView income, TextView usdtTitle, View div2, RadioButton btnUsd,
      View div3, RadioGroup rg, View div4, ViewPager2 viewpager, ImageView ivTop, TextView tvTop,
      CoordinatorLayout container, RadioButton btnBtc, SmartRefreshLayout refreshLayout,
      View footerSpace, StatusLayout statusLayout, ConstraintLayout layoutForm, TextView value1,
      ImageView inputClear, TextView text1, TextView text11, ImageView value1Clear, TextView first,
      TextView second, View line, ImageView ivSecond, TextView tvSecond, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.titleView = days;
    this.amountView = income;
    this.subtitleView = usdtTitle;
    this.divider = div2;
    // radioButtonFirst takes btnUsd and radioButtonSecond takes btnBtc. radioGroup takes rg.
    this.radioButtonFirst = btnUsd;
    this.radioGroup = rg;
    this.viewPager = viewpager;
    this.iconView = ivTop;
    this.labelView = tvTop;
    this.radioButtonSecond = btnBtc;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.balanceView = value1;
    this.arrowIcon = inputClear;
    this.captionView = text1;
    this.closeIcon = value1Clear;
    this.valueView = first;
    this.hintView = second;
    this.secondIcon = ivSecond;
    this.footerText = tvSecond;
    this.footerTextSecond = text;
  }

  public abstract void setIncomeInfo(IncomeInfoData incomeInfo);
}
