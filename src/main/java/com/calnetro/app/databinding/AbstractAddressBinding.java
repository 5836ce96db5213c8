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

/**
 * Binding of activity_settings_address_choose: the title view and the list of addresses to choose from.
 */
public abstract class AbstractAddressBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView addressRv;

  protected AbstractAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleView titleLayout, SmartRefreshLayout refreshLayout, RecyclerView addressRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.refreshLayout = refreshLayout;
    this.addressRv = addressRv;
  }

  @NonNull
  public static AbstractAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractAddressBinding>inflateInternal(inflater, R.layout.activity_settings_address_choose, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractAddressBinding) bind(component, view, R.layout.activity_settings_address_choose);
  }
}
