package com.calnetro.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity;
import com.calnetro.common.entity.account.UserInfoEntity;

/**
 * Settings binding with two independent variables, the user info and the multi-address entity.
 * Each is set through its own setter.
 */
public abstract class MultiAddressSettingBinding extends ViewDataBinding {
  public final ConstraintLayout actionLayout;

  public final AppCompatTextView footerText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView subtitleText;

  public final RelativeLayout titleLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  @Bindable
  protected UserInfoEntity mUserInfo;

  @Bindable
  protected SettingMultiAddressEntity mMultiAddress;

  protected MultiAddressSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, AppCompatTextView titleHint, AppCompatTextView titleText,
      AppCompatTextView subtitleHint, AppCompatTextView subtitleText, View view,
      ConstraintLayout layoutHint, ConstraintLayout actionLayout, AppCompatTextView valueText,
      AppCompatTextView valueHint, AppCompatTextView labelText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.footerText = footerText;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    // titleLayout is the RelativeLayout passed in as root, which need not be the same view as the
    // binding root _root.
    this.titleLayout = root;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setUserInfo(UserInfoEntity userInfo);

  public abstract void setMultiAddress(SettingMultiAddressEntity multiAddress);
}
