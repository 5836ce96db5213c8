/*
 * Abstract binding for layout activity_main, exposing a CommonTabLayout, its divider line and a
 * ViewPager2. TabPagerLayoutBinding in this package is the subclass that locates these views. The
 * inflate and bind overloads all reach inflateInternal or bind with activity_main, using the
 * default component when none is passed.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calnetro.app.android.R;
import com.flyco.tablayout.CommonTabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final View tabLayoutLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The order is tabLayout, tabLayoutLine, viewPager; TabPagerLayoutBinding passes slots 3, 2, 1
   * to match.
   */
  protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout tabLayout, View tabLayoutLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabLayoutLine = tabLayoutLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabPagerBinding2>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TabPagerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from activity_main.
    return (TabPagerBinding2) bind(component, view, R.layout.activity_main);
  }
}
