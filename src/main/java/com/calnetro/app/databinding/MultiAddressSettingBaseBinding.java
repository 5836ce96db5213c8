package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity;
import com.calnetro.common.entity.account.UserInfoEntity;

/**
 * Base binding for the multi-address setting row. It holds the four views that subclasses bind,
 * plus the two bindable variables.
 */
public abstract class MultiAddressSettingBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView multiAddressTitle;

  @NonNull
  public final ConstraintLayout multiAddressLayout;

  @NonNull
  public final AppCompatTextView multiAddressValue;

  @NonNull
  public final RelativeLayout multiAddressSwitchLayout;

  /**
   * Bindable fields hold the current variable values that the subclass's bindings read.
   */
  @Bindable
  protected SettingMultiAddressEntity mMultiAddressSetting;

  @Bindable
  protected UserInfoEntity mUserInfo;

  protected MultiAddressSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView multiAddressTitle, ConstraintLayout multiAddressLayout,
      AppCompatTextView multiAddressValue, ImageView switchIcon,
      RelativeLayout multiAddressSwitchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiAddressTitle = multiAddressTitle;
    this.multiAddressLayout = multiAddressLayout;
    this.multiAddressValue = multiAddressValue;
    this.multiAddressSwitchLayout = multiAddressSwitchLayout;
  }

  /**
   * Null is an allowed argument here. The concrete subclass decides how the row rebinds when it
   * receives one.
   */
  public abstract void setMultiAddressSetting(@Nullable SettingMultiAddressEntity multiAddressSetting);

}
