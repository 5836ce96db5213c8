/*
 * Exposes seven views of R.layout.activity_settings_mining_gift and one bindable String,
 * mDisplayText, with static factories to inflate that layout or bind to an existing view from it.
 * A concrete subclass implements setDisplayText. getDisplayText returns the stored value, which is
 * null until it is first set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topLine;

  @Bindable
  protected String mDisplayText;

  /**
   * Parameter order fixes the field each view lands in. The two RelativeLayouts, contentLayout and
   * titleRl, would still compile if swapped.
   */
  protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView titleBackIv, RelativeLayout contentLayout, RelativeLayout titleRl, TextView titleTv, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBackIv = titleBackIv;
    this.contentLayout = contentLayout;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.topLine = topLine;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an explicit component. With attachToRoot false, a non-null root only lends its
    // layout params.
    return ViewDataBinding.<RefreshListBinding2>inflateInternal(inflater, R.layout.activity_settings_mining_gift, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RefreshListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library creates for an existing view of that layout.
    return (RefreshListBinding2) bind(component, view, R.layout.activity_settings_mining_gift);
  }
}
