/*
 * Abstract binding for the address-manager screen layout that exposes its add button, address
 * list, bottom bar, refresh container and title view as final fields. Each inflate overload ends
 * in the four-argument form, which inflates R.layout.activity_settings_address_manager through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that was already inflated
 * from that layout. A concrete subclass supplies the view lookups and the rebind logic.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.common.common.CommonTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AddressListBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView addAddressBtn;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * The subclass constructor passes views that are already cast to these types. This constructor
   * only stores them, after handing the root and the local field count to ViewDataBinding.
   */
  protected AddressListBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView addAddressBtn, RecyclerView addressRv, FrameLayout bottomLayout, SmartRefreshLayout refreshLayout, CommonTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressBtn = addAddressBtn;
    this.addressRv = addressRv;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static AddressListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any component set through
    // DataBindingUtil.setDefaultComponent also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressListBinding4>inflateInternal(inflater, R.layout.activity_settings_address_manager, root, attachToRoot, component);
  }

  @NonNull
  public static AddressListBinding4 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back unattached and the caller decides where
    // it goes.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AddressListBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to AddressListBinding4, so the view must have been inflated from
    // activity_settings_address_manager.
    return (AddressListBinding4) bind(component, view, R.layout.activity_settings_address_manager);
  }
}
