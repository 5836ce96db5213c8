/*
 * Abstract holder for the views of the activity_settings_account_address layout, plus one bindable
 * SettingAccountAddressVO. Its static inflate and bind methods produce an instance for that layout
 * through ViewDataBinding and DataBindingUtil. A subclass implements setAccountAddress, which
 * writes the stored value.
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
import com.calnetro.app.feature.settings.bean.SettingAccountAddressVO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SettingAccountAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View gapView;

  @NonNull
  public final ImageView otcNoticeIcon;

  @NonNull
  public final TextView otcNoticeTv;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView payModeLabel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView startOtcLabel;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final View topLine;

  /**
   * Holds the last value passed to the subclass's setAccountAddress, and is null before any call.
   */
  @Bindable
  protected SettingAccountAddressVO mAccountAddress;

  /**
   * Each view argument goes unchanged into the public final field of the same name. Many share a
   * type, so the order must be kept exactly.
   */
  protected SettingAccountAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View gapView, ImageView otcNoticeIcon, TextView otcNoticeTv, TextView emptyText, TextView payModeLabel, SmartRefreshLayout refreshLayout, ImageView iconView, TextView startOtcLabel, ImageView titleBackIv, RelativeLayout contentLayout, RelativeLayout titleRl, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.gapView = gapView;
    this.otcNoticeIcon = otcNoticeIcon;
    this.otcNoticeTv = otcNoticeTv;
    this.emptyText = emptyText;
    this.payModeLabel = payModeLabel;
    this.refreshLayout = refreshLayout;
    this.iconView = iconView;
    this.startOtcLabel = startOtcLabel;
    this.titleBackIv = titleBackIv;
    this.contentLayout = contentLayout;
    this.titleRl = titleRl;
    this.topLine = topLine;
  }

  public abstract void setAccountAddress(@Nullable SettingAccountAddressVO accountAddress);

  @Nullable
  public SettingAccountAddressVO getAccountAddress() {
    return mAccountAddress;
  }

  @NonNull
  public static SettingAccountAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAccountAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_settings_account_address. When attachToRoot is true, the result is
    // added to root.
    return ViewDataBinding.<SettingAccountAddressBinding>inflateInternal(inflater, R.layout.activity_settings_account_address, root, attachToRoot, component);
  }

  @NonNull
  public static SettingAccountAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root view to a hierarchy
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SettingAccountAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingAccountAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to SettingAccountAddressBinding, so the view is expected to come from
    // activity_settings_account_address.
    return (SettingAccountAddressBinding) bind(component, view, R.layout.activity_settings_account_address);
  }
}
