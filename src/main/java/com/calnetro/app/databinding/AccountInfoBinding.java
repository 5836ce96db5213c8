/*
 * Holds typed references to the views of the fragment_mine layout and one bindable account-info
 * object. Those views are a user header picture, name and uid texts, rows for account settings,
 * sub-accounts, watchers, language, help and contact, and a sign-off button. Callers get an
 * instance from the static inflate or bind factories, which go through ViewDataBinding with the
 * R.layout.fragment_mine id. They then push data with setAccountInfo, which the concrete subclass
 * implements before reading mAccountInfo when it rebinds. Every view field is final and assigned
 * once in the constructor, so a binding stays tied to the one view tree it was made for.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.common.entity.account.UcAccountInfo;

public abstract class AccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountSettingsIcon;

  @NonNull
  public final TextView accountSettingsLabel;

  @NonNull
  public final ConstraintLayout accountSettingsLayout;

  @NonNull
  public final ImageView contactUsIcon;

  @NonNull
  public final TextView contactUsLabel;

  @NonNull
  public final ConstraintLayout contactUsLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView helpLabel;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final TextView langContent;

  @NonNull
  public final ImageView langIcon;

  @NonNull
  public final TextView langLabel;

  @NonNull
  public final ConstraintLayout langLayout;

  @NonNull
  public final ImageView langRightArrow;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView signOffBtn;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView subaccountSettingIcon;

  @NonNull
  public final TextView subaccountSettingLabel;

  @NonNull
  public final ConstraintLayout subaccountSettingLayout;

  @NonNull
  public final ImageView userHeaderPic;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView watcherIcon;

  @NonNull
  public final TextView watcherLabel;

  @NonNull
  public final ConstraintLayout watcherLayout;

  @Bindable
  protected UcAccountInfo mAccountInfo;

  /**
   * Takes the binding component, the root view and the number of observable fields the subclass
   * will register, then one view per field in a fixed order. Many arguments share a type
   * (ImageView, TextView, ConstraintLayout), so a subclass that passes them out of order still
   * compiles but points fields at the wrong views.
   */
  protected AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView accountSettingsIcon, TextView accountSettingsLabel, ConstraintLayout accountSettingsLayout, ImageView contactUsIcon, TextView contactUsLabel, ConstraintLayout contactUsLayout, LinearLayout firstLayout, ImageView helpIcon, TextView helpLabel, ConstraintLayout helpLayout, TextView langContent, ImageView langIcon, TextView langLabel, ConstraintLayout langLayout, ImageView langRightArrow, LinearLayout secondLayout, TextView signOffBtn, View statusBarView, ImageView subaccountSettingIcon, TextView subaccountSettingLabel, ConstraintLayout subaccountSettingLayout, ImageView userHeaderPic, TextView uidTv, ConstraintLayout userInfoLayout, TextView userNameTv, ImageView watcherIcon, TextView watcherLabel, ConstraintLayout watcherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingsIcon = accountSettingsIcon;
    this.accountSettingsLabel = accountSettingsLabel;
    this.accountSettingsLayout = accountSettingsLayout;
    this.contactUsIcon = contactUsIcon;
    this.contactUsLabel = contactUsLabel;
    this.contactUsLayout = contactUsLayout;
    this.firstLayout = firstLayout;
    this.helpIcon = helpIcon;
    this.helpLabel = helpLabel;
    this.helpLayout = helpLayout;
    this.langContent = langContent;
    this.langIcon = langIcon;
    this.langLabel = langLabel;
    this.langLayout = langLayout;
    this.langRightArrow = langRightArrow;
    this.secondLayout = secondLayout;
    this.signOffBtn = signOffBtn;
    this.statusBarView = statusBarView;
    this.subaccountSettingIcon = subaccountSettingIcon;
    this.subaccountSettingLabel = subaccountSettingLabel;
    this.subaccountSettingLayout = subaccountSettingLayout;
    this.userHeaderPic = userHeaderPic;
    this.uidTv = uidTv;
    this.userInfoLayout = userInfoLayout;
    this.userNameTv = userNameTv;
    this.watcherIcon = watcherIcon;
    this.watcherLabel = watcherLabel;
    this.watcherLayout = watcherLayout;
  }

  /**
   * The subclass implementation stores the value in mAccountInfo and schedules the views to be
   * rebound; null is accepted.
   */
  public abstract void setAccountInfo(@Nullable UcAccountInfo accountInfo);

  @Nullable
  public UcAccountInfo getAccountInfo() {
    return mAccountInfo;
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountInfoBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AccountInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_mine, so the view is expected to be the root of that layout;
    // the cast assumes the binding created for it is an AccountInfoBinding.
    return (AccountInfoBinding) bind(component, view, R.layout.fragment_mine);
  }
}
