/*
 * Abstract holder for an address-setting row with thirteen views, among them the divide EditText,
 * several label texts and two ConstraintLayout containers, plus a bindable SettingAddressItem
 * handed to the abstract setBean. It defines no dirty flags and no binding logic of its own. A
 * concrete subclass must supply executeBindings and decide which of these views the bean drives.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.settings.bean.SettingAddressItem;

public abstract class SettingsItemBinding3 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBtnLayout;

  @NonNull
  public final AppCompatTextView addLabel;

  @NonNull
  public final AppCompatTextView titleText;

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
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView payLimitLabel;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  protected SettingAddressItem mBean;

  /**
   * Arguments must follow this parameter order. Several views share the AppCompatTextView type, so
   * a swapped pair still compiles but wires the wrong view to a field.
   */
  protected SettingsItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBtnLayout,
      AppCompatTextView addLabel,
      AppCompatTextView titleText,
      AppCompatEditText divideEt,
      AppCompatTextView divideLabel,
      AppCompatTextView dividePercentTv,
      View itemGapLine,
      ConstraintLayout itemLayout,
      ConstraintLayout labelLayout,
      AppCompatTextView labelText,
      AppCompatTextView payLimitLabel,
      AppCompatTextView noteText,
      AppCompatTextView valueText) {
    // Only stores the views; nothing is bound at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnLayout = actionBtnLayout;
    this.addLabel = addLabel;
    this.titleText = titleText;
    this.divideEt = divideEt;
    this.divideLabel = divideLabel;
    this.dividePercentTv = dividePercentTv;
    this.itemGapLine = itemGapLine;
    this.itemLayout = itemLayout;
    this.labelLayout = labelLayout;
    this.labelText = labelText;
    this.payLimitLabel = payLimitLabel;
    this.noteText = noteText;
    this.valueText = valueText;
  }

  public abstract void setBean(@Nullable SettingAddressItem bean);

  @Nullable
  public SettingAddressItem getBean() {
    // Returns the stored bean, or null while nothing has been assigned.
    return mBean;
  }
}
