/*
 * Holds typed references to the ten views of one settings item layout and carries a bindable
 * SettingAddressItem. The concrete subclass implements setItem, and this class keeps the value in
 * mItem for getItem. It has no inflate or bind helpers, so an instance only comes from a subclass
 * through the protected constructor.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.settings.bean.SettingAddressItem;

public abstract class SettingsEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final AppCompatTextView dividePercentTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView noticeIv;

  @NonNull
  public final ConstraintLayout noticeLayout;

  @NonNull
  public final AppCompatImageView payLimitArrow;

  @NonNull
  public final AppCompatTextView payLimitTv;

  @NonNull
  public final AppCompatEditText divideEt;

  @Bindable
  protected SettingAddressItem mItem;

  /**
   * Assigns each view to the field of the same name. Three parameters share the AppCompatImageView
   * type and two share AppCompatEditText, so a wrong order among them would not fail but would mix
   * up the fields.
   */
  protected SettingsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText nameInput,
      AppCompatImageView deleteBtn,
      EditText remarkEt,
      AppCompatTextView dividePercentTv,
      ConstraintLayout itemLayout,
      AppCompatImageView noticeIv,
      ConstraintLayout noticeLayout,
      AppCompatImageView payLimitArrow,
      AppCompatTextView payLimitTv,
      AppCompatEditText divideEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.deleteBtn = deleteBtn;
    this.remarkEt = remarkEt;
    this.dividePercentTv = dividePercentTv;
    this.itemLayout = itemLayout;
    this.noticeIv = noticeIv;
    this.noticeLayout = noticeLayout;
    this.payLimitArrow = payLimitArrow;
    this.payLimitTv = payLimitTv;
    this.divideEt = divideEt;
  }

  /**
   * Abstract so the concrete binding decides how storing an item marks the views for rebinding.
   * Null is allowed.
   */
  public abstract void setItem(@Nullable SettingAddressItem item);

  @Nullable
  public SettingAddressItem getItem() {
    // Returns the value last stored in mItem, or null.
    return mItem;
  }
}
