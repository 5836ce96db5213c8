/*
 * Holds the views of fragment_settings_validate as final fields, among them three EditText inputs,
 * two CircularProgressIndicator views and several divider views typed as plain View. It also holds
 * two separate bindable objects, a SettingAddressValidateVO and a SettingAddressSmsVO, each with
 * its own abstract setter and a getter. A binding comes from inflate for a fresh view tree or from
 * bind for an existing one, and both routes use the same layout resource. Views are assigned once
 * in the constructor, and the subclass setters decide how the two objects reach them.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.bean.SettingAddressSmsVO;
import com.calnetro.app.feature.settings.bean.SettingAddressValidateVO;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so the two setters are left to a subclass, while this class only stores view
 * references and offers the factories.
 */
public abstract class AddressVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chooseAddressLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout confirmButtonLayout;

  /**
   * One of the two CircularProgressIndicator fields, sendLoadingView being the other; because they
   * share a type, the compiler cannot catch a mix-up between them.
   */
  @NonNull
  public final CircularProgressIndicator confirmLoadingView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailVerifyLabel;

  @NonNull
  public final LinearLayout codeLayout;

  /**
   * Typed as plain View, like the other bottom lines and topLine, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View googleAuthCodeBottomLine;

  /**
   * One of three EditText inputs here, next to newAddressEt and verifyCodeEt.
   */
  @NonNull
  public final EditText googleAuthCodeEt;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final View tipsBottomLine;

  @NonNull
  public final CircularProgressIndicator sendLoadingView;

  @NonNull
  public final View phoneBottomLine;

  @NonNull
  public final EditText newAddressEt;

  @NonNull
  public final TextView tipsLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView operationLabel;

  @NonNull
  public final TextView operationTips;

  @NonNull
  public final ImageView operationTipsIcon;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final ImageView phoneNumberIcon;

  @NonNull
  public final TextView phoneVerifyLabel;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView smsText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final FrameLayout sendVerifyBtnLayout;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final View topLine;

  @NonNull
  public final View verifyCodeBottomLine;

  @NonNull
  public final EditText verifyCodeEt;

  @NonNull
  public final TextView verifyCodeLabel;

  @NonNull
  public final TextView verifyCodeTips;

  /**
   * Declared as View even though operationTipsIcon is an ImageView, so setting an image on it
   * needs a cast.
   */
  @NonNull
  public final View verifyCodeTipsIcon;

  @Bindable
  protected SettingAddressValidateVO mValidateInfo;

  /**
   * A second bindable object, held in its own field; storing one of the two never writes the other
   * field.
   */
  @Bindable
  protected SettingAddressSmsVO mSmsInfo;

  /**
   * Takes thirty-nine views in a fixed order and copies each into the field of the same name. Many
   * TextView and View parameters sit next to each other, so a caller that swaps two of the same
   * type still compiles and puts the wrong view in a field.
   */
  protected AddressVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout chooseAddressLayout, TextView errorText, TextView confirmButton, FrameLayout confirmButtonLayout, CircularProgressIndicator confirmLoadingView, TextView emailText, ImageView emailIcon, TextView emailVerifyLabel, LinearLayout codeLayout, View googleAuthCodeBottomLine, EditText googleAuthCodeEt, TextView nextText, View tipsBottomLine, CircularProgressIndicator sendLoadingView, View phoneBottomLine, EditText newAddressEt, TextView tipsLabel, TextView phoneLabel, TextView operationLabel, TextView operationTips, ImageView operationTipsIcon, TextView phoneNumberText, ImageView phoneNumberIcon, TextView phoneVerifyLabel, LinearLayout phoneLayout, SmartRefreshLayout refreshLayout, TextView smsText, TextView countdownText, TextView confirmText, FrameLayout sendVerifyBtnLayout, ImageView titleBackIv, RelativeLayout bottomLayout, RelativeLayout titleRl, View topLine, View verifyCodeBottomLine, EditText verifyCodeEt, TextView verifyCodeLabel, TextView verifyCodeTips, View verifyCodeTipsIcon) {
    // The base class keeps the root view and sizes its observer table from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAddressLayout = chooseAddressLayout;
    this.errorText = errorText;
    this.confirmButton = confirmButton;
    this.confirmButtonLayout = confirmButtonLayout;
    this.confirmLoadingView = confirmLoadingView;
    this.emailText = emailText;
    this.emailIcon = emailIcon;
    this.emailVerifyLabel = emailVerifyLabel;
    this.codeLayout = codeLayout;
    this.googleAuthCodeBottomLine = googleAuthCodeBottomLine;
    this.googleAuthCodeEt = googleAuthCodeEt;
    this.nextText = nextText;
    this.tipsBottomLine = tipsBottomLine;
    this.sendLoadingView = sendLoadingView;
    this.phoneBottomLine = phoneBottomLine;
    this.newAddressEt = newAddressEt;
    this.tipsLabel = tipsLabel;
    this.phoneLabel = phoneLabel;
    this.operationLabel = operationLabel;
    this.operationTips = operationTips;
    this.operationTipsIcon = operationTipsIcon;
    this.phoneNumberText = phoneNumberText;
    this.phoneNumberIcon = phoneNumberIcon;
    this.phoneVerifyLabel = phoneVerifyLabel;
    this.phoneLayout = phoneLayout;
    this.refreshLayout = refreshLayout;
    this.smsText = smsText;
    this.countdownText = countdownText;
    this.confirmText = confirmText;
    this.sendVerifyBtnLayout = sendVerifyBtnLayout;
    this.titleBackIv = titleBackIv;
    this.bottomLayout = bottomLayout;
    this.titleRl = titleRl;
    this.topLine = topLine;
    this.verifyCodeBottomLine = verifyCodeBottomLine;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeLabel = verifyCodeLabel;
    this.verifyCodeTips = verifyCodeTips;
    this.verifyCodeTipsIcon = verifyCodeTipsIcon;
  }

  /**
   * Abstract setter that accepts null per the annotation; whether the views refresh depends on the
   * subclass.
   */
  public abstract void setValidateInfo(@Nullable SettingAddressValidateVO validateInfo);

  @Nullable
  public SettingAddressValidateVO getValidateInfo() {
    // Returns the stored object, or null if none has been set.
    return mValidateInfo;
  }

  /**
   * Abstract setter for the second bindable object; null is accepted per the annotation.
   */
  public abstract void setSmsInfo(@Nullable SettingAddressSmsVO smsInfo);

  @Nullable
  public SettingAddressSmsVO getSmsInfo() {
    // Returns mSmsInfo, which stays null until a value is stored.
    return mSmsInfo;
  }

  @NonNull
  public static AddressVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_settings_validate; with attachToRoot true the new tree is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<AddressVerifyBinding>inflateInternal(inflater, R.layout.fragment_settings_validate, root, attachToRoot, component);
  }

  @NonNull
  public static AddressVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AddressVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for fragment_settings_validate to this type.
    return (AddressVerifyBinding) bind(component, view, R.layout.fragment_settings_validate);
  }
}
