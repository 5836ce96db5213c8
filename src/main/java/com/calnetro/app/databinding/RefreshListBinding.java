/*
 * Holds typed references to the title bar, back button, top line, pull-to-refresh container and
 * list of the activity_settings_hidden_subaccount layout, and offers static factories for it.
 * Every inflate overload ends in inflateInternal with that layout. The single-argument form
 * inflates with no parent and without attaching. The bind overloads wrap a view that is already
 * inflated and cast the result to this type. RefreshListBindingImpl supplies the six views through
 * the protected constructor.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final View topLine;

  /**
   * Stores the six views handed over by the subclass. They are final, so the same view objects
   * stay bound for the life of the binding.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentRv, SmartRefreshLayout refreshLayout, ImageView titleBackIv, RelativeLayout titleBackLayout, RelativeLayout titleRl, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.refreshLayout = refreshLayout;
    this.titleBackIv = titleBackIv;
    this.titleBackLayout = titleBackLayout;
    this.titleRl = titleRl;
    this.topLine = topLine;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.activity_settings_hidden_subaccount, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build for the view.
    return (RefreshListBinding) bind(component, view, R.layout.activity_settings_hidden_subaccount);
  }
}
