/*
 * Exposes the views of one address-coin row and a single bindable SettingAccountAddressCoin. The
 * row has title, value and label texts, three icons, an edit button, a pay-limit label inside its
 * own layout and a bottom divider. It has no inflate or bind factory, so instances are created as
 * a concrete subclass, which implements setAddressCoin and reads mAddressCoin when binding.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.common.entity.account.SettingAccountAddressCoin;

public abstract class AddressCoinBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final AppCompatTextView payLimitLabel;

  @NonNull
  public final ConstraintLayout payLimitLayout;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Holds the last address-coin passed to setAddressCoin; getAddressCoin returns it unchanged, and
   * it is null until one is set.
   */
  @Bindable
  protected SettingAccountAddressCoin mAddressCoin;

  /**
   * Views arrive in this fixed order; a subclass mapping layout views onto these parameters must
   * match it, because several share a type and a swap would compile.
   */
  protected AddressCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine,
      AppCompatTextView titleText,
      ImageView iconOne,
      AppCompatTextView valueText,
      ImageView iconTwo,
      ImageView editBtn,
      ImageView iconFour,
      AppCompatTextView payLimitLabel,
      ConstraintLayout payLimitLayout,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.valueText = valueText;
    this.iconTwo = iconTwo;
    this.editBtn = editBtn;
    this.iconFour = iconFour;
    this.payLimitLabel = payLimitLabel;
    this.payLimitLayout = payLimitLayout;
    this.labelText = labelText;
  }

  public abstract void setAddressCoin(@Nullable SettingAccountAddressCoin addressCoin);

  @Nullable
  public SettingAccountAddressCoin getAddressCoin() {
    return mAddressCoin;
  }
}
