package com.calnetro.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.settings.bean.SettingGiftItemBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a gift item binding. Subclasses implement setGiftItem.
 */
public abstract class GiftItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeRefresh;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView followSystemTv;

  @NonNull
  public final TextView followSystemTv2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout name;

  @Bindable
  protected SettingGiftItemBean mGiftItem;

  /**
   * divide, giftId, delete, price and bottomDivide are accepted but not stored, so no field
   * exposes them.
   */
  protected GiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeRefresh, View divide, EditText et, TextView giftId,
      TextView followSystemTv, TextView followSystemTv2, SmartRefreshLayout refreshLayout,
      ImageView delete, RelativeLayout name, RelativeLayout price, View bottomDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeRefresh = activeRefresh;
    this.et = et;
    this.followSystemTv = followSystemTv;
    this.followSystemTv2 = followSystemTv2;
    this.refreshLayout = refreshLayout;
    this.name = name;
  }

  public abstract void setGiftItem(@Nullable SettingGiftItemBean giftItem);
}
