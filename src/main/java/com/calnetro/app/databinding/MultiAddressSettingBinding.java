/*
 * Declares the views and the two bindable values of a multi-address setting item. The view fields
 * cover an action button layout, an item layout with a gap line, a label layout, and text views
 * for the title, subtitle, value, labels and footer. The user info and the multi-address entity
 * are held in mUserInfo and mMultiAddress. Their setters are abstract, and the getters return the
 * stored value, which may be null. The protected constructor receives the twelve views in a fixed
 * order and stores each one in the field of the same name.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity;
import com.calnetro.common.entity.account.UserInfoEntity;

public abstract class MultiAddressSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBtnLayout;

  @NonNull
  public final AppCompatTextView addLabel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView divideLabel;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View itemGapLine;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView payLimitLabel;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Declared without an initial value, so Java starts these bindable fields at null.
   */
  @Bindable
  protected UserInfoEntity mUserInfo;

  @Bindable
  protected SettingMultiAddressEntity mMultiAddress;

  /**
   * The parameter order is the contract with the subclass. Swapping two views of the same type,
   * such as two of the AppCompatTextView parameters, would still compile but would put the wrong
   * view in each field.
   */
  protected MultiAddressSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBtnLayout,
      AppCompatTextView addLabel,
      AppCompatTextView titleText,
      AppCompatTextView divideLabel,
      AppCompatTextView subtitleText,
      View itemGapLine,
      ConstraintLayout itemLayout,
      ConstraintLayout labelLayout,
      AppCompatTextView valueText,
      AppCompatTextView payLimitLabel,
      AppCompatTextView labelText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnLayout = actionBtnLayout;
    this.addLabel = addLabel;
    this.titleText = titleText;
    this.divideLabel = divideLabel;
    this.subtitleText = subtitleText;
    this.itemGapLine = itemGapLine;
    this.itemLayout = itemLayout;
    this.labelLayout = labelLayout;
    this.valueText = valueText;
    this.payLimitLabel = payLimitLabel;
    this.labelText = labelText;
    this.footerText = footerText;
  }

  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return mUserInfo;
  }

  public abstract void setMultiAddress(@Nullable SettingMultiAddressEntity multiAddress);

  @Nullable
  public SettingMultiAddressEntity getMultiAddress() {
    return mMultiAddress;
  }
}
