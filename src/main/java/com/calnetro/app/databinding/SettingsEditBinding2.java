package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.settings.bean.SettingAddressItem;

/**
 * Base for the pay-limit edit row. It exposes the label, the input, the root and the hint, plus
 * the bindable item.
 */
public abstract class SettingsEditBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatEditText limitEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Set through setSettingsItem by the subclass.
   */
  @Bindable
  protected SettingAddressItem mSettingsItem;

  /**
   * Field names differ from parameter names: label becomes labelText and limitInput becomes
   * limitEdit. Only these and the last two arguments are kept.
   */
  protected SettingsEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addLabel, AppCompatTextView label, AppCompatEditText limitInput,
      AppCompatTextView currencyUnit, AppCompatTextView limitUnit, View itemGapLine,
      ConstraintLayout itemLayout, ConstraintLayout rootLayout, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = label;
    this.limitEdit = limitInput;
    this.rootLayout = rootLayout;
    this.hintText = hintText;
  }

  public abstract void setSettingsItem(@Nullable SettingAddressItem settingsItem);
}
