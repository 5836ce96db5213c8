/*
 * Holds typed references to the three views of the activity_settings_address_adjust_pay_limit
 * layout: a RecyclerView, a SmartRefreshLayout and a CommonTitleView. Callers reach them as fields
 * and need no view lookups. Each inflate overload ends in the four-argument one, and each bind
 * overload ends in the two-argument one, passing DataBindingUtil's default component when the
 * caller gives none. ViewDataBinding builds the concrete subclass, which fills the final fields
 * through the protected constructor.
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

public abstract class AddressListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleView titleView;

  protected AddressListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addressList, SmartRefreshLayout refreshLayout, CommonTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static AddressListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding made for it. With
    // attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<AddressListBinding2>inflateInternal(inflater, R.layout.activity_settings_address_adjust_pay_limit, root, attachToRoot, component);
  }

  @NonNull
  public static AddressListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so the
    // caller must size the view when adding it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AddressListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build, so the view passed in must come
    // from this same layout for the cast to hold.
    return (AddressListBinding2) bind(component, view, R.layout.activity_settings_address_adjust_pay_limit);
  }
}
