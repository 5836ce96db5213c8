/*
 * Abstract binding for the fragment_pay_list layout: a RecyclerView, a SmartRefreshLayout and a
 * StatusLayout, each final and set once by the constructor. The inflate overloads end in the
 * four-argument form, which calls inflateInternal with that layout. The bind overloads wrap a view
 * already inflated from it, and the short forms pass DataBindingUtil's default component.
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

public abstract class RefreshListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * The three views have distinct types, so their order cannot be mixed up without a compile
   * error.
   */
  protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listRv, SmartRefreshLayout refreshLayout, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Must name the same layout as the bind form below; otherwise inflating and wrapping would
    // resolve bindings for different layouts.
    return ViewDataBinding.<RefreshListBinding3>inflateInternal(inflater, R.layout.fragment_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root view to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RefreshListBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (RefreshListBinding3) bind(component, view, R.layout.fragment_pay_list);
  }
}
