/*
 * Abstract data binding for the fragment_pool layout: it exposes 21 views as final fields and one
 * bindable PoolSubaccountAndWatcherVO whose setter the concrete subclass implements. The static
 * inflate and bind overloads all funnel into the forms that take a component, filling in
 * DataBindingUtil's default component when none is given, and those call ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_pool.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO;

public abstract class PoolSubaccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView subaccountMenu;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final RadioButton dashboardRb;

  @NonNull
  public final RadioButton incomeRb;

  @NonNull
  public final TextView loginTips;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView createSubaccountBtn;

  @NonNull
  public final RadioButton machineRb;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView observerBtn;

  @NonNull
  public final ViewPager2 poolContent;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final ConstraintLayout poolTopRgLayout;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView switchBtn;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View topRgGap;

  @Bindable
  protected PoolSubaccountAndWatcherVO mSubaccount;

  /**
   * The concrete subclass passes views in exactly this parameter order; swapping two of the same
   * type would compile but wire the wrong views.
   */
  protected PoolSubaccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subaccountMenu, TextView loginBtn, RadioButton dashboardRb, RadioButton incomeRb, TextView loginTips, ConstraintLayout contentLayout, TextView createSubaccountBtn, RadioButton machineRb, TextView footerText, TextView observerBtn, ViewPager2 poolContent, RadioGroup tabGroup, ConstraintLayout poolTopRgLayout, ImageView settingBtn, View statusBarView, StatusLayout statusLayout, ImageView rightIcon, TextView switchBtn, ImageView arrowIcon, ConstraintLayout topLayout, View topRgGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subaccountMenu = subaccountMenu;
    this.loginBtn = loginBtn;
    this.dashboardRb = dashboardRb;
    this.incomeRb = incomeRb;
    this.loginTips = loginTips;
    this.contentLayout = contentLayout;
    this.createSubaccountBtn = createSubaccountBtn;
    this.machineRb = machineRb;
    this.footerText = footerText;
    this.observerBtn = observerBtn;
    this.poolContent = poolContent;
    this.tabGroup = tabGroup;
    this.poolTopRgLayout = poolTopRgLayout;
    this.settingBtn = settingBtn;
    this.statusBarView = statusBarView;
    this.statusLayout = statusLayout;
    this.rightIcon = rightIcon;
    this.switchBtn = switchBtn;
    this.arrowIcon = arrowIcon;
    this.topLayout = topLayout;
    this.topRgGap = topRgGap;
  }

  public abstract void setSubaccount(@Nullable PoolSubaccountAndWatcherVO subaccount);

  @Nullable
  public PoolSubaccountAndWatcherVO getSubaccount() {
    return mSubaccount;
  }

  @NonNull
  public static PoolSubaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so bindings created here pick up any globally set
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoolSubaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pool under root, attaching it only when attachToRoot is true, and returns
    // the binding created for that layout.
    return ViewDataBinding.<PoolSubaccountBinding>inflateInternal(inflater, R.layout.fragment_pool, root, attachToRoot, component);
  }

  @NonNull
  public static PoolSubaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root view is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PoolSubaccountBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_pool view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoolSubaccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being inflated from fragment_pool, the layout id passed to bind.
    return (PoolSubaccountBinding) bind(component, view, R.layout.fragment_pool);
  }
}
