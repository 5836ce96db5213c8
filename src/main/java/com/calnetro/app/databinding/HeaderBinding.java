/*
 * Gives typed access to seven views of R.layout.activity_net_tool, among them a TextView, a
 * SmartRefreshLayout and three RelativeLayouts, and offers factories that inflate that layout or
 * attach to an already-inflated view. It holds no bindable variables, and every field is fixed
 * once in the constructor.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Typed as SmartRefreshLayout, so code using this field gets that container type, not a plain
   * divider View.
   */
  @NonNull
  public final SmartRefreshLayout titleLine;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final View viewTemp;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout headrt;

  /**
   * Argument order fixes which view lands in which field. Reordering same-typed views, such as the
   * three RelativeLayouts, would compile but swap them.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, SmartRefreshLayout titleLine, ImageView backIv, RelativeLayout leftLayout, View viewTemp, RelativeLayout rightLayout, RelativeLayout headrt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.titleLine = titleLine;
    this.backIv = backIv;
    this.leftLayout = leftLayout;
    this.viewTemp = viewTemp;
    this.rightLayout = rightLayout;
    this.headrt = headrt;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The ones without a component pass DataBindingUtil's
    // default component.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.activity_net_tool, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of R.layout.activity_net_tool and casts the binding that the
    // library returns for it.
    return (HeaderBinding) bind(component, view, R.layout.activity_net_tool);
  }
}
