/*
 * Binds the activity_settings_merge_address_update layout and one bindable SettingGiftItemBean.
 * The layout has a title bar with a back icon, a refresh container around a content area, an input
 * field with its label and bottom line, value and label texts, and a top line. The static
 * factories inflate or attach that layout through ViewDataBinding, and the concrete subclass
 * implements setGiftItem, keeping the bean in mGiftItem for the next binding pass.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.bean.SettingGiftItemBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GiftItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View newAddressBottomLine;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView newAddressLabel;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final View topLine;

  /**
   * Last bean passed to setGiftItem, null until set; getGiftItem returns it without rebinding.
   */
  @Bindable
  protected SettingGiftItemBean mGiftItem;

  /**
   * Eleven views in a fixed order; the TextView and View parameters could be swapped without a
   * compile error, so a subclass must keep this order.
   */
  protected GiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View newAddressBottomLine, EditText inputField, TextView newAddressLabel, TextView valueText, TextView labelText, SmartRefreshLayout refreshLayout, ImageView titleBackIv, RelativeLayout contentLayout, RelativeLayout titleRl, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.newAddressBottomLine = newAddressBottomLine;
    this.inputField = inputField;
    this.newAddressLabel = newAddressLabel;
    this.valueText = valueText;
    this.labelText = labelText;
    this.refreshLayout = refreshLayout;
    this.titleBackIv = titleBackIv;
    this.contentLayout = contentLayout;
    this.titleRl = titleRl;
    this.topLine = topLine;
  }

  /**
   * Implemented by the subclass, which stores the bean and schedules a rebind; null is accepted.
   */
  public abstract void setGiftItem(@Nullable SettingGiftItemBean giftItem);

  @Nullable
  public SettingGiftItemBean getGiftItem() {
    return mGiftItem;
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_settings_merge_address_update, whatever the caller
    // intends; the component may be null.
    return ViewDataBinding.<GiftItemBinding>inflateInternal(inflater, R.layout.activity_settings_merge_address_update, root, attachToRoot, component);
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of R.layout.activity_settings_merge_address_update for the cast
    // to GiftItemBinding to hold.
    return (GiftItemBinding) bind(component, view, R.layout.activity_settings_merge_address_update);
  }
}
