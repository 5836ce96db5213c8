/*
 * Abstract binding for the home fragment layout. It exposes the banner, the notice marquee, the
 * coin, module and pool-rank lists, the scroll bar, the refresh container, the status layout and
 * the header views as final fields, plus a bindable HomeData value. getHomeData returns whatever
 * mHomeData holds, and a subclass implements setHomeData. The static inflate overloads end in the
 * four-argument form, which inflates R.layout.fragment_home via inflateInternal. The bind
 * overloads cast the binding found for an existing fragment_home view.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.RecyclerViewScrollBar;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.home.bean.HomeData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Banner bannerVp;

  @NonNull
  public final ImageView btnMsg;

  @NonNull
  public final RecyclerView coinRv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView moduleRv;

  @NonNull
  public final RecyclerViewScrollBar scrollBar;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final ImageView noticeMoreIcon;

  @NonNull
  public final ConstraintLayout noticeVp;

  @NonNull
  public final RecyclerView poolRankRv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final View topLayout;

  @Bindable
  protected HomeData mHomeData;

  /**
   * Takes nineteen views in a fixed order. A subclass passes each one cast from its bindings
   * array, so the order here decides which slot fills which field.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, Banner bannerVp, ImageView btnMsg, RecyclerView coinRv, View dividerView, TextView titleText, RecyclerView moduleRv, RecyclerViewScrollBar scrollBar, MarqueeView marqueeView, ImageView noticeIcon, ImageView noticeMoreIcon, ConstraintLayout noticeVp, RecyclerView poolRankRv, View lineView, TextView moreText, SmartRefreshLayout refreshLayout, View statusBarView, StatusLayout statusLayout, View topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bannerVp = bannerVp;
    this.btnMsg = btnMsg;
    this.coinRv = coinRv;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.moduleRv = moduleRv;
    this.scrollBar = scrollBar;
    this.marqueeView = marqueeView;
    this.noticeIcon = noticeIcon;
    this.noticeMoreIcon = noticeMoreIcon;
    this.noticeVp = noticeVp;
    this.poolRankRv = poolRankRv;
    this.lineView = lineView;
    this.moreText = moreText;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.statusLayout = statusLayout;
    this.topLayout = topLayout;
  }

  /**
   * Implemented by the concrete binding, which decides how the new data is stored and when the
   * views refresh.
   */
  public abstract void setHomeData(@Nullable HomeData homeData);

  @Nullable
  public HomeData getHomeData() {
    // Returns the value currently in the field, possibly null. It does not trigger a rebind.
    return mHomeData;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the three-argument and one-argument forms behave
    // like the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller has to add getRoot() to a
    // container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to HomeBinding, so the view must have been inflated from fragment_home.
    return (HomeBinding) bind(component, view, R.layout.fragment_home);
  }
}
