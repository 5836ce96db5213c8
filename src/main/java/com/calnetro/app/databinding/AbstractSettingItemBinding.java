/*
 * Binds the item_setting_account_address_adjust_pay_limit layout: it keeps final references to its
 * eight views and a bindable SettingAddressItem. Its static inflate and bind methods return a
 * binding for a newly inflated view or for an existing one. The forms without a component pass
 * DataBindingUtil's default component to the forms that take one. Those forms go through
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.bean.SettingAddressItem;

public abstract class AbstractSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addLabel;

  @NonNull
  public final AppCompatTextView mtitleText;

  @NonNull
  public final View itemGapLine;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final AppCompatTextView payLimitLabel;

  @NonNull
  public final AppCompatTextView mvalueText;

  @NonNull
  public final AppCompatTextView mactionText;

  /**
   * Read back by getSetting. It stays null until something assigns it, and setSetting is left to a
   * subclass.
   */
  @Bindable
  protected SettingAddressItem mSetting;

  protected AbstractSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addLabel,
      AppCompatTextView mtitleText,
      View itemGapLine,
      ConstraintLayout itemLayout,
      ConstraintLayout labelLayout,
      AppCompatTextView payLimitLabel,
      AppCompatTextView mvalueText,
      AppCompatTextView mactionText) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLabel = addLabel;
    this.mtitleText = mtitleText;
    this.itemGapLine = itemGapLine;
    this.itemLayout = itemLayout;
    this.labelLayout = labelLayout;
    this.payLimitLabel = payLimitLabel;
    this.mvalueText = mvalueText;
    this.mactionText = mactionText;
  }

  /**
   * Abstract, so a subclass decides how a new item reaches the views.
   */
  public abstract void setSetting(@Nullable SettingAddressItem setting);

  @Nullable
  public SettingAddressItem getSetting() {
    return mSetting;
  }

  @NonNull
  public static AbstractSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding made here wraps a tree from
    // item_setting_account_address_adjust_pay_limit. With attachToRoot true, the tree is added to
    // root.
    return ViewDataBinding.<AbstractSettingItemBinding>inflateInternal(inflater, R.layout.item_setting_account_address_adjust_pay_limit, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, where inflate would build a second tree.
   */
  public static AbstractSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractSettingItemBinding) bind(component, view, R.layout.item_setting_account_address_adjust_pay_limit);
  }
}
