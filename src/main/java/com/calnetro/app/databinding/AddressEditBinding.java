/*
 * Holds typed references to the views of the address-update layout and one bindable
 * SettingAccountUpdateAddressVO, and provides static factories that create the binding. A caller
 * either inflates the layout through an inflate overload or wraps an already inflated view with
 * bind. It then passes the address in through setAddress, and getAddress reads the protected field
 * back. The view fields are final and assigned once in the constructor, so they stay tied to the
 * views of a single inflation.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.bean.SettingAccountUpdateAddressVO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_settings_account_address_update: the new-address form with mail or SMS verification.
 */
public abstract class AddressEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout oldAddressLayout;

  @NonNull
  public final TextView oldAddressText;

  @NonNull
  public final EditText detailAddressInput;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final ImageView mailModeIcon;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView smsModeIcon;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView cancelButton;

  /** 3 */
  @Bindable
  protected SettingAccountUpdateAddressVO mAddress;

  /**
   * Copies each argument into the field of the same name. Several arguments share a type, such as
   * the six TextView and three ImageView parameters. Swapping two of them still compiles and
   * quietly puts the wrong view in a field.
   */
  protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout titleRl, RelativeLayout toolbarLayout, ImageView titleBackIv, SmartRefreshLayout refreshLayout, LinearLayout oldAddressLayout, TextView oldAddressText, EditText detailAddressInput, LinearLayout regionLayout, ImageView mailModeIcon, TextView emailText, LinearLayout contentLayout, ImageView smsModeIcon, TextView phoneText, EditText contactInput, TextView hintText, TextView saveButton, TextView cancelButton) {
    // The local field count tells ViewDataBinding how many observable objects this binding may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleRl = titleRl;
    this.toolbarLayout = toolbarLayout;
    this.titleBackIv = titleBackIv;
    this.refreshLayout = refreshLayout;
    this.oldAddressLayout = oldAddressLayout;
    this.oldAddressText = oldAddressText;
    this.detailAddressInput = detailAddressInput;
    this.regionLayout = regionLayout;
    this.mailModeIcon = mailModeIcon;
    this.emailText = emailText;
    this.contentLayout = contentLayout;
    this.smsModeIcon = smsModeIcon;
    this.phoneText = phoneText;
    this.contactInput = contactInput;
    this.hintText = hintText;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Abstract, so the subclass decides how the address reaches the views; the annotation allows
   * null.
   */
  public abstract void setAddress(@Nullable SettingAccountUpdateAddressVO address);

  @Nullable
  public SettingAccountUpdateAddressVO getAddress() {
    // mAddress starts as null, so this returns null until an address has been stored.
    return mAddress;
  }

  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_settings_account_address_update; with attachToRoot true
    // the new tree is added to root, otherwise root only supplies layout params.
    return ViewDataBinding.<AddressEditBinding>inflateInternal(inflater, R.layout.activity_settings_account_address_update, root, attachToRoot, component);
  }

  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_settings_account_address_update and casts the
    // base bind result to this type.
    return (AddressEditBinding) bind(component, view, R.layout.activity_settings_account_address_update);
  }
}
