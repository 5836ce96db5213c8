/*
 * Holds references to two plain Views and a RecyclerView from R.layout.dialog_pool_settings, and
 * provides factories that inflate that layout or bind to a view already inflated from it. It
 * declares no bindable variables, so once created it serves only as a typed view lookup.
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

public abstract class EmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final View gapView;

  @NonNull
  public final View gapView1;

  @NonNull
  public final RecyclerView settingRv;

  /**
   * Views are stored once and never reassigned. The concrete subclass must supply them in this
   * parameter order.
   */
  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, View gapView, View gapView1, RecyclerView settingRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gapView = gapView;
    this.gapView1 = gapView1;
    this.settingRv = settingRv;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_pool_settings with the given component. The non-deprecated
    // overloads pass DataBindingUtil's default component instead.
    return ViewDataBinding.<EmptyStateBinding>inflateInternal(inflater, R.layout.dialog_pool_settings, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.dialog_pool_settings.
    return (EmptyStateBinding) bind(component, view, R.layout.dialog_pool_settings);
  }
}
