/*
 * Abstract binding for the income layout R.layout.fragment_income. It holds public references to
 * the layout's views (summary values and icons, the coin tabs, the list radio group, the pager,
 * and the refresh and status containers) plus a bindable IncomeInfoData that a concrete subclass
 * sets through setIncomeInfo. The static inflate and bind methods are the entry points. Every
 * overload funnels into one of two calls that take an explicit binding component, so the layout id
 * is named in just those two places.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.income.bean.IncomeInfoData;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IncomeBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CommonTabLayout coinTypeTabLayout;

  @NonNull
  public final TextView dataDesTv;

  @NonNull
  public final View gap;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView incomeDateLabel;

  @NonNull
  public final TextView incomeIncomeLabel;

  @NonNull
  public final View incomeLabelBottomView;

  @NonNull
  public final RadioButton incomeListRb;

  @NonNull
  public final View listCointypeBottomLine;

  @NonNull
  public final RadioGroup listRg;

  @NonNull
  public final View listRgBottomLine;

  @NonNull
  public final ViewPager2 listRv;

  @NonNull
  public final ImageView paidIncomeIcon;

  @NonNull
  public final TextView paidIncomeValue;

  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final RadioButton payListRb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rightFlag;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView unpaidIncomeLabel;

  @NonNull
  public final ImageView unpaidIncomeIcon;

  @NonNull
  public final TextView unpaidIncomeValue;

  @NonNull
  public final TextView todayUnpaidDivider;

  @NonNull
  public final ImageView todayIncomeIcon;

  @NonNull
  public final TextView todayIncomeLabel;

  @NonNull
  public final TextView todayIncomeValue;

  @NonNull
  public final View yesIncomeFlag;

  @NonNull
  public final ImageView yesIncomeIcon;

  @NonNull
  public final TextView yesterdayIncomeLabel;

  @NonNull
  public final TextView yesIncomeValue;

  /**
   * Starts null, so getIncomeInfo returns null until a value is stored here.
   */
  @Bindable
  protected IncomeInfoData mIncomeInfo;

  /**
   * Views arrive already mapped and cast by the subclass and are stored one to one. The parameter
   * order must match the caller's argument order, because many neighbours share a type (several
   * TextViews, ImageViews and plain Views) and a swap would compile but wire the wrong view.
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected IncomeBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, CommonTabLayout coinTypeTabLayout, TextView dataDesTv, View gap, Guideline guideline1, TextView incomeDateLabel, TextView incomeIncomeLabel, View incomeLabelBottomView, RadioButton incomeListRb, View listCointypeBottomLine, RadioGroup listRg, View listRgBottomLine, ViewPager2 listRv, ImageView paidIncomeIcon, TextView paidIncomeValue, CoordinatorLayout parentView, RadioButton payListRb, SmartRefreshLayout refreshLayout, View rightFlag, StatusLayout statusLayout, ConstraintLayout titleView, TextView unpaidIncomeLabel, ImageView unpaidIncomeIcon, TextView unpaidIncomeValue, TextView todayUnpaidDivider, ImageView todayIncomeIcon, TextView todayIncomeLabel, TextView todayIncomeValue, View yesIncomeFlag, ImageView yesIncomeIcon, TextView yesterdayIncomeLabel, TextView yesIncomeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coinTypeTabLayout = coinTypeTabLayout;
    this.dataDesTv = dataDesTv;
    this.gap = gap;
    this.guideline1 = guideline1;
    this.incomeDateLabel = incomeDateLabel;
    this.incomeIncomeLabel = incomeIncomeLabel;
    this.incomeLabelBottomView = incomeLabelBottomView;
    this.incomeListRb = incomeListRb;
    this.listCointypeBottomLine = listCointypeBottomLine;
    this.listRg = listRg;
    this.listRgBottomLine = listRgBottomLine;
    this.listRv = listRv;
    this.paidIncomeIcon = paidIncomeIcon;
    this.paidIncomeValue = paidIncomeValue;
    this.parentView = parentView;
    this.payListRb = payListRb;
    this.refreshLayout = refreshLayout;
    this.rightFlag = rightFlag;
    this.statusLayout = statusLayout;
    this.titleView = titleView;
    this.unpaidIncomeLabel = unpaidIncomeLabel;
    this.unpaidIncomeIcon = unpaidIncomeIcon;
    this.unpaidIncomeValue = unpaidIncomeValue;
    this.todayUnpaidDivider = todayUnpaidDivider;
    this.todayIncomeIcon = todayIncomeIcon;
    this.todayIncomeLabel = todayIncomeLabel;
    this.todayIncomeValue = todayIncomeValue;
    this.yesIncomeFlag = yesIncomeFlag;
    this.yesIncomeIcon = yesIncomeIcon;
    this.yesterdayIncomeLabel = yesterdayIncomeLabel;
    this.yesIncomeValue = yesIncomeValue;
  }

  public abstract void setIncomeInfo(@Nullable IncomeInfoData incomeInfo);

  @Nullable
  public IncomeInfoData getIncomeInfo() {
    return mIncomeInfo;
  }

  @NonNull
  public static IncomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; inflateInternal inflates R.layout.fragment_income and
    // returns the binding created for it, typed as IncomeBinding2.
    return ViewDataBinding.<IncomeBinding2>inflateInternal(inflater, R.layout.fragment_income, root, attachToRoot, component);
  }

  @NonNull
  public static IncomeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the default component; the view is expected to be the root
   * of R.layout.fragment_income.
   */
  public static IncomeBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id; the cast throws
    // ClassCastException if that binding is not an IncomeBinding2.
    return (IncomeBinding2) bind(component, view, R.layout.fragment_income);
  }
}
