/*
 * Declares the view references and two bindable values, a SettingMultiAddressEntity and a
 * UserInfoEntity, for a multi-address setting layout's bindings. The constructor stores the five
 * views that a subclass passes in. The setters are abstract, so each subclass decides how a new
 * value marks its dirty state, while the getters return whatever the protected fields hold.
 */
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

public abstract class MultiAddressSettingBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView multiAddressTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView multiAddressValue;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final RelativeLayout selectedLayout;

  /**
   * Protected so a subclass setter can assign it before requesting a rebind.
   */
  @Bindable
  protected SettingMultiAddressEntity mMultiAddressSetting;

  @Bindable
  protected UserInfoEntity mUserInfo;

  protected MultiAddressSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView multiAddressTitle,
      ConstraintLayout container,
      AppCompatTextView multiAddressValue,
      ImageView selectedIv,
      RelativeLayout selectedLayout) {
    // The local field count is passed through to ViewDataBinding, which sizes its per-field
    // observer storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.multiAddressTitle = multiAddressTitle;
    this.container = container;
    this.multiAddressValue = multiAddressValue;
    this.selectedIv = selectedIv;
    this.selectedLayout = selectedLayout;
  }

  public abstract void setMultiAddressSetting(@Nullable SettingMultiAddressEntity multiAddressSetting);

  @Nullable
  public SettingMultiAddressEntity getMultiAddressSetting() {
    return mMultiAddressSetting;
  }

  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return mUserInfo;
  }
}
