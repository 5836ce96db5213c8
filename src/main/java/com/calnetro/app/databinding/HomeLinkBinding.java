package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.home.bean.LinkData;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for layouts bound to a LinkData and a title. It holds the views subclasses bind, with
 * coinInclude as a nested HomeCoinBinding.
 */
public abstract class HomeLinkBinding extends ViewDataBinding {
  @NonNull
  public final HomeCoinBinding coinInclude;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView blockList;

  @NonNull
  public final TextView hashText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Assigned through the subclass setters, which also mark dirty bits and request a rebind.
   */
  @Bindable
  protected LinkData mLinkData;

  @Bindable
  protected String mTitle;

  /**
   * Parameters are positional, so subclasses must pass views in exactly this order. centerLine,
   * titleLabel, topLayout, unconfimBlock and unconfimBlockShadow are taken but kept in no field,
   * so this type does not expose them.
   */
  protected HomeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeCoinBinding coinInclude, ImageView iconImage, AppCompatTextView titleText,
      TextView subtitleText, TextView countText, ConstraintLayout contentLayout, TextView emptyText,
      RecyclerView blockList, TextView hashText, TextView feeText, View centerLine, TextView timeText,
      RecyclerView rankList, SmartRefreshLayout refreshLayout, NestedScrollView scrollView,
      StatusLayout statusLayout, ConstraintLayout headerLayout, TextView titleLabel,
      ConstraintLayout topLayout, ConstraintLayout unconfimBlock,
      ShadowLayout unconfimBlockShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinInclude = coinInclude;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.blockList = blockList;
    this.hashText = hashText;
    this.feeText = feeText;
    this.timeText = timeText;
    this.rankList = rankList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.headerLayout = headerLayout;
  }

  /**
   * An implementation stores the value, marks its dirty bit and requests a rebind; null is
   * allowed.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setLinkData(@Nullable LinkData linkData);
}
