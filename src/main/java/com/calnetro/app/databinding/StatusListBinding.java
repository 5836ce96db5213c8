/*
 * Holds the three views of fragment_alert_list, a SmartRefreshLayout, a StatusLayout and a
 * RecyclerView, with no bindable variables. Its inflate and bind factories all resolve to that
 * same layout resource.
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
import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_alert_list: the refreshable list of alert messages inside its status layout.
 */
public abstract class StatusListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView listRv;

  /**
   * The views are stored once, and with no setters these references are the binding's only state.
   */
  protected StatusListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, StatusLayout statusLayout, RecyclerView listRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.listRv = listRv;
  }

  @NonNull
  public static StatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_alert_list; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<StatusListBinding>inflateInternal(inflater, R.layout.fragment_alert_list, root, attachToRoot, component);
  }

  @NonNull
  public static StatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container until it is added.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StatusListBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for fragment_alert_list to this type.
    return (StatusListBinding) bind(component, view, R.layout.fragment_alert_list);
  }
}
