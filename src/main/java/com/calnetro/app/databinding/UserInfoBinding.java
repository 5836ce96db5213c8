/*
 * Abstract binding for R.layout.activity_settings that exposes the screen's rows, dividers,
 * titles, icons, included views and logout text. It also holds two bindable values, a user name
 * string and a UserInfoEntity, each set by an abstract setter that a subclass implements. The
 * getters return the stored value, or null before one is stored. The static inflate and bind
 * overloads create or attach the binding, routing through the two variants that take an explicit
 * component.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.common.entity.account.UserInfoEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.String;

public abstract class UserInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final TextView phone;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final RelativeLayout layoutItemOne;

  @NonNull
  public final TextView tvWalletValue;

  @NonNull
  public final RelativeLayout layoutItemTwo;

  @NonNull
  public final TextView tvWalletTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout layoutItemThree;

  @NonNull
  public final TextView tvScriptTitle;

  @NonNull
  public final ImageView ivScript;

  @NonNull
  public final RelativeLayout layoutItemFour;

  @NonNull
  public final RelativeLayout layoutEnsure;

  /**
   * includeLogin and includeShare are typed as plain View, so code that needs their children must
   * look them up or cast.
   */
  @NonNull
  public final View includeLogin;

  @NonNull
  public final ImageView vArrowThree;

  @NonNull
  public final View includeShare;

  @NonNull
  public final RelativeLayout layoutItemFive;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView logout;

  /**
   * Both bindable fields start null, and getUserName and getUserInfo return them as they are.
   */
  @Bindable
  protected String mUserName;

  @Bindable
  protected UserInfoEntity mUserInfo;

  /**
   * The 24 view parameters are assigned one to one in the order given; many share the types View,
   * TextView or RelativeLayout, so a caller that swaps two of them compiles but wires the wrong
   * views.
   */
  protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, RelativeLayout layoutTop, TextView memberId, View dividerBottom, RelativeLayout layoutMiddle, TextView phone, View dividerTop, RelativeLayout layoutItemOne, TextView tvWalletValue, RelativeLayout layoutItemTwo, TextView tvWalletTitle, SmartRefreshLayout refreshLayout, View view, RelativeLayout layoutItemThree, TextView tvScriptTitle, ImageView ivScript, RelativeLayout layoutItemFour, RelativeLayout layoutEnsure, View includeLogin, ImageView vArrowThree, View includeShare, RelativeLayout layoutItemFive, TextView titleText, TextView logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutTop = layoutTop;
    this.memberId = memberId;
    this.dividerBottom = dividerBottom;
    this.layoutMiddle = layoutMiddle;
    this.phone = phone;
    this.dividerTop = dividerTop;
    this.layoutItemOne = layoutItemOne;
    this.tvWalletValue = tvWalletValue;
    this.layoutItemTwo = layoutItemTwo;
    this.tvWalletTitle = tvWalletTitle;
    this.refreshLayout = refreshLayout;
    this.view = view;
    this.layoutItemThree = layoutItemThree;
    this.tvScriptTitle = tvScriptTitle;
    this.ivScript = ivScript;
    this.layoutItemFour = layoutItemFour;
    this.layoutEnsure = layoutEnsure;
    this.includeLogin = includeLogin;
    this.vArrowThree = vArrowThree;
    this.includeShare = includeShare;
    this.layoutItemFive = layoutItemFive;
    this.titleText = titleText;
    this.logout = logout;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_settings and returns its binding typed as
    // UserInfoBinding.
    return ViewDataBinding.<UserInfoBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static UserInfoBinding bind(@NonNull View view) {
    // Binds an existing view, expected to be the root of R.layout.activity_settings, with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (UserInfoBinding) bind(component, view, R.layout.activity_settings);
  }
}
