package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.RecyclerViewScrollBar;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.home.bean.HomeData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * Base for the home screen. It exposes its views as final fields and holds the bindable HomeData
 * that subclasses bind.
 */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final RecyclerViewScrollBar scrollBar;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView shortcutList;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final StatusLayout statusLayout;

  @Bindable
  protected HomeData mHomeData;

  /**
   * Arguments are positional and must match the subclass call exactly. Only the views assigned
   * below are kept as fields.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, Banner bannerView, ImageView iconImage,
      RecyclerView noticeList, View dividerView, TextView titleText, RecyclerView gridList,
      RecyclerViewScrollBar scrollBar, MarqueeView marqueeView, ImageView marqueeArrow,
      ImageView arrowImage, ConstraintLayout marqueeLayout, RecyclerView shortcutList,
      View lineView, TextView moreText, SmartRefreshLayout refreshLayout,
      View bottomDivider, StatusLayout statusLayout, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bannerView = bannerView;
    this.iconImage = iconImage;
    this.noticeList = noticeList;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.gridList = gridList;
    this.scrollBar = scrollBar;
    this.marqueeView = marqueeView;
    this.arrowImage = arrowImage;
    this.shortcutList = shortcutList;
    this.lineView = lineView;
    this.moreText = moreText;
    this.refreshLayout = refreshLayout;
    this.bottomDivider = bottomDivider;
    this.statusLayout = statusLayout;
  }

  /**
   * Implementations store the data and request a rebind. Null is allowed.
   */
  public abstract void setHomeData(@Nullable HomeData homeData);
}
