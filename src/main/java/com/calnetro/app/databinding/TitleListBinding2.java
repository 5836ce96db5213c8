/*
 * Exposes three views of activity_settings_address_add, a CommonTitleView, a SmartRefreshLayout
 * and a RecyclerView, and declares no bindable variables. The static inflate and bind methods
 * resolve to that layout, using the default DataBindingComponent unless one is passed, and return
 * the binding typed as this class.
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

/**
 * Binding of activity_settings_address_add: the title view and the refreshable list of address rows.
 */
public abstract class TitleListBinding2 extends ViewDataBinding {
  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are stored in parameter order; subclasses must pass them in that order.
   */
  protected TitleListBinding2(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleView titleView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TitleListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_settings_address_add and returns its binding typed as this class.
    return ViewDataBinding.<TitleListBinding2>inflateInternal(inflater, R.layout.activity_settings_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static TitleListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No root is given, so the view comes back detached and the caller must add it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TitleListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_settings_address_add layout.
    return (TitleListBinding2) bind(component, view, R.layout.activity_settings_address_add);
  }
}
