/*
 * Abstract binding base for an editable settings row. It holds the row's labels, a divide input
 * field with its label and percent text, a hint text, the gap line and two layouts as final
 * fields, plus a bindable SettingAddressItem. A subclass passes the views in constructor order and
 * implements setSettingsItem, and getSettingsItem returns whatever mSettingsItem currently holds.
 */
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

public abstract class SettingsEditBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addLabel;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatEditText divideEt;

  @NonNull
  public final AppCompatTextView divideLabel;

  @NonNull
  public final AppCompatTextView dividePercentTv;

  @NonNull
  public final View itemGapLine;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final AppCompatTextView hintText;

  @Bindable
  protected SettingAddressItem mSettingsItem;

  protected SettingsEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addLabel,
      AppCompatTextView labelText,
      AppCompatEditText divideEt,
      AppCompatTextView divideLabel,
      AppCompatTextView dividePercentTv,
      View itemGapLine,
      ConstraintLayout itemLayout,
      ConstraintLayout labelLayout,
      AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLabel = addLabel;
    this.labelText = labelText;
    this.divideEt = divideEt;
    this.divideLabel = divideLabel;
    this.dividePercentTv = dividePercentTv;
    this.itemGapLine = itemGapLine;
    this.itemLayout = itemLayout;
    this.labelLayout = labelLayout;
    this.hintText = hintText;
  }

  /**
   * Left to the concrete binding, which decides how the item is stored and which views refresh.
   */
  public abstract void setSettingsItem(@Nullable SettingAddressItem settingsItem);

  @Nullable
  public SettingAddressItem getSettingsItem() {
    return mSettingsItem;
  }
}
