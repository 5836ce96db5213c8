/*
 * Abstract binding for layout activity_settings_address_adjust_proportion, exposing its
 * RecyclerView, SmartRefreshLayout and CommonTitleView. AddressListBinding3 in this package is a
 * subclass that fills these fields from mapped views. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, using the default
 * DataBindingComponent unless one is given.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.common.common.CommonTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding6 extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * The subclass passes the views already cast, in the order addressRv, refreshLayout, titleView.
   */
  protected RefreshListBinding6(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addressRv, SmartRefreshLayout refreshLayout, CommonTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRv = addressRv;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to choose which concrete binding it builds.
    return ViewDataBinding.<RefreshListBinding6>inflateInternal(inflater, R.layout.activity_settings_address_adjust_proportion, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root view is detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RefreshListBinding6 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding6 bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from this layout.
    return (RefreshListBinding6) bind(component, view, R.layout.activity_settings_address_adjust_proportion);
  }
}
