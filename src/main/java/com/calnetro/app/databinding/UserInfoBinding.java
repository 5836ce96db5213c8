package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.entity.account.UserInfoEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base class for the user info screen. Subclasses implement the two bindable setters.
 */
public abstract class UserInfoBinding extends ViewDataBinding {
  public final RelativeLayout layoutTop;

  public final View dividerTop;

  public final RelativeLayout layoutMiddle;

  public final View dividerBottom;

  public final RelativeLayout layoutItemOne;

  public final RelativeLayout layoutItemTwo;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout layoutItemThree;

  public final RelativeLayout layoutItemFour;

  public final RelativeLayout layoutItemFive;

  public final TextView titleText;

  @Bindable
  protected String userName;

  @Bindable
  protected UserInfoEntity userInfo;

  /**
   * Only some parameters become fields. dividerTop comes from layoutBottom and dividerBottom from
   * divider2, so argument order decides which view each field holds.
   */
  protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout layoutTop, TextView memberId, View layoutBottom,
      RelativeLayout layoutMiddle, TextView phone, View divider2, RelativeLayout layoutItemOne,
      TextView tvWalletValue, RelativeLayout layoutItemTwo, TextView tvWalletTitle,
      SmartRefreshLayout refreshLayout, View view, RelativeLayout layoutItemThree,
      TextView tvScriptTitle, ImageView ivScript, RelativeLayout layoutItemFour,
      RelativeLayout layoutEnsure, View includeLogin, ImageView vArrowThree,
      View includeShare, RelativeLayout layoutItemFive, TextView titleText, TextView logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.dividerTop = layoutBottom;
    this.layoutMiddle = layoutMiddle;
    this.dividerBottom = divider2;
    this.layoutItemOne = layoutItemOne;
    this.layoutItemTwo = layoutItemTwo;
    this.refreshLayout = refreshLayout;
    this.layoutItemThree = layoutItemThree;
    this.layoutItemFour = layoutItemFour;
    this.layoutItemFive = layoutItemFive;
    this.titleText = titleText;
  }

  public abstract void setUserName(String userName);

  public abstract void setUserInfo(UserInfoEntity userInfo);
}
