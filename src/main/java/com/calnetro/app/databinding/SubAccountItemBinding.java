/*
 * Holds typed references to the views of one sub-account row (hashrate, avatar, coin type, worker,
 * delete and restore buttons, top divider) plus the sub-account entity bound to it, on top of the
 * ViewDataBinding base class. A concrete subclass passes the views in through the constructor and
 * implements setSubAccount. getSubAccount reads the protected mSubAccount field, which only
 * subclasses can assign.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.common.entity.account.SubAccountEntity;

public abstract class SubAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinHashrate;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView coinTypeText;

  @NonNull
  public final AppCompatTextView coinWorker;

  @NonNull
  public final AppCompatTextView deleteBtn;

  @NonNull
  public final AppCompatTextView restoreBtn;

  @NonNull
  public final View topLine;

  @Bindable
  protected SubAccountEntity mSubAccount;

  protected SubAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinHashrate,
      ImageView avatarIcon,
      TextView coinTypeText,
      AppCompatTextView coinWorker,
      AppCompatTextView deleteBtn,
      AppCompatTextView restoreBtn,
      View topLine) {
    // The base takes the binding component, root view and count of observed local fields; each
    // view field below is final, so the constructor is the only place it is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinHashrate = coinHashrate;
    this.avatarIcon = avatarIcon;
    this.coinTypeText = coinTypeText;
    this.coinWorker = coinWorker;
    this.deleteBtn = deleteBtn;
    this.restoreBtn = restoreBtn;
    this.topLine = topLine;
  }

  public abstract void setSubAccount(@Nullable SubAccountEntity subAccount);

  @Nullable
  public SubAccountEntity getSubAccount() {
    return mSubAccount;
  }
}
