package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.entity.account.UcAccountInfo;

/**
 * Base for the account info screen. The bound UcAccountInfo can be read back through
 * getAccountInfo.
 */
public abstract class AccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView costListText;

  @NonNull
  public final ConstraintLayout costListView;

  @NonNull
  public final TextView preSettlementTxt;

  @NonNull
  public final ConstraintLayout preSettlement;

  @NonNull
  public final TextView mRecordTitle;

  @NonNull
  public final ConstraintLayout mTransferRecord;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ConstraintLayout llBalance;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View lvIncome;

  @NonNull
  public final TextView pwdText;

  @NonNull
  public final ConstraintLayout rlPwd;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final ConstraintLayout incomeLayout;

  @NonNull
  public final TextView mTransferRecord2;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout nameLayout;

  @Bindable
  protected UcAccountInfo mAccountInfo;

  /**
   * The icons, layoutAccountInfoContainer and llName are not kept. Several TextViews and
   * ConstraintLayouts share a type, so a swapped argument compiles and binds the wrong view.
   */
  protected AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView costListLeftIcon, TextView costListText, ConstraintLayout costListView,
      ImageView leftIcon2, TextView preSettlementTxt, ConstraintLayout preSettlement,
      LinearLayout layoutAccountInfoContainer, ImageView leftIcon3, TextView mRecordTitle,
      ConstraintLayout mTransferRecord, TextView textView26, ImageView leftIcon4,
      TextView balanceText, ConstraintLayout llBalance, ImageView leftIcon5,
      LinearLayout llName, TextView textView5, View lvIncome, ImageView leftIcon6,
      TextView pwdText, ConstraintLayout rlPwd, ImageView leftIcon7, TextView showAll,
      ConstraintLayout incomeLayout, TextView mTransferRecord2, ImageView leftIcon8,
      TextView nameText, ConstraintLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costListText = costListText;
    this.costListView = costListView;
    this.preSettlementTxt = preSettlementTxt;
    this.preSettlement = preSettlement;
    this.mRecordTitle = mRecordTitle;
    this.mTransferRecord = mTransferRecord;
    this.textView26 = textView26;
    this.balanceText = balanceText;
    this.llBalance = llBalance;
    this.textView5 = textView5;
    this.lvIncome = lvIncome;
    this.pwdText = pwdText;
    this.rlPwd = rlPwd;
    this.showAll = showAll;
    this.incomeLayout = incomeLayout;
    this.mTransferRecord2 = mTransferRecord2;
    this.nameText = nameText;
    this.nameLayout = nameLayout;
  }

  public abstract void setAccountInfo(@Nullable UcAccountInfo accountInfo);

  @Nullable
  public UcAccountInfo getAccountInfo() {
    return mAccountInfo;
  }
}
