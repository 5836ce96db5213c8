/*
 * Abstract binding for the dialog_subaccount_settings layout, with a RecyclerView, a balance text,
 * a title layout and a name text. It has two bindables, a coin-type string and a UserInfoEntity,
 * whose setters are abstract; the getters return the protected fields, which stay null until an
 * implementation writes them. The inflate overloads end in the four-argument form, which calls
 * inflateInternal with this layout. The bind overloads wrap a view already inflated from it.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.common.entity.account.UserInfoEntity;

public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected String mCoinType;

  @Bindable
  protected UserInfoEntity mUserInfo;

  /**
   * The two TextViews are passed by position, so swapping balanceText and nameText still compiles
   * but fills each field with the other view.
   */
  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentRv, TextView balanceText, ConstraintLayout titleLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.balanceText = balanceText;
    this.titleLayout = titleLayout;
    this.nameText = nameText;
  }

  public abstract void setCoinType(@Nullable String coinType);

  @Nullable
  public String getCoinType() {
    return mCoinType;
  }

  /**
   * getUserInfo reads only mUserInfo, so an implementation must write that field for the getter to
   * see the value.
   */
  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, R.layout.dialog_subaccount_settings, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static UserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one used by inflate above.
    return (UserProfileBinding) bind(component, view, R.layout.dialog_subaccount_settings);
  }
}
