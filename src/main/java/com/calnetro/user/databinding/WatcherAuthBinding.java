/*
 * Abstract binding that holds the eight views of the authority row as final fields plus the
 * current view model; the static methods inflate item_setting_watcher_detail_auth or bind an
 * inflated view through the default DataBindingComponent, and WatcherAuthBindingImpl maps the
 * views and keeps the icons updated.
 */
package com.calnetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.R;
import com.calnetro.user.viewmodel.item.WatcherAuthItemViewModel;

/**
 * Views of item_setting_watcher_detail_auth: one icon and one label per watcher authority
 * (dashboard, miners, earnings, get coin). The icons follow the view model's drawables.
 */
public abstract class WatcherAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dashboardIcon;

  @NonNull
  public final TextView dashboardText;

  @NonNull
  public final ImageView earningsIcon;

  @NonNull
  public final TextView earningsText;

  @NonNull
  public final ImageView getCoinIcon;

  @NonNull
  public final TextView getCoinText;

  @NonNull
  public final ImageView minersIcon;

  @NonNull
  public final TextView minersText;

  @Bindable
  protected WatcherAuthItemViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, not layout order; the subclass passes its mapped
   * indexes to match.
   */
  protected WatcherAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dashboardIcon, TextView dashboardText, ImageView earningsIcon,
      TextView earningsText, ImageView getCoinIcon, TextView getCoinText, ImageView minersIcon,
      TextView minersText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardIcon = dashboardIcon;
    this.dashboardText = dashboardText;
    this.earningsIcon = earningsIcon;
    this.earningsText = earningsText;
    this.getCoinIcon = getCoinIcon;
    this.getCoinText = getCoinText;
    this.minersIcon = minersIcon;
    this.minersText = minersText;
  }

  /**
   * Abstract here because registering the view model depends on the subclass's observed-slot
   * numbering.
   */
  public abstract void setViewModel(@Nullable WatcherAuthItemViewModel viewModel);

  @Nullable
  public WatcherAuthItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WatcherAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WatcherAuthBinding>inflateInternal(inflater,
        R.layout.item_setting_watcher_detail_auth, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatcherAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatcherAuthBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return (WatcherAuthBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_setting_watcher_detail_auth);
  }
}
