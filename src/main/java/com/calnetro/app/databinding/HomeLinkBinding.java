/*
 * Declares the view fields and the two bindable values, a LinkData and a title, of the
 * activity_link_data layout. A subclass implements setLinkData and setTitle to record each change
 * and rebind. allNetStatusLayout is itself a HomeCoinBinding, so the coin section has its own
 * binding nested in this one. The static inflate and bind methods all resolve to
 * R.layout.activity_link_data and return the result typed as this class.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.home.bean.LinkData;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeLinkBinding extends ViewDataBinding {
  @NonNull
  public final HomeCoinBinding allNetStatusLayout;

  @NonNull
  public final ImageView backIv;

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
  public final RecyclerView blockRv;

  @NonNull
  public final TextView hashText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RecyclerView poolRankRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout unconfimBlock;

  @NonNull
  public final ShadowLayout unconfimBlockShadow;

  /**
   * Written by the subclass's setLinkData; null until then, and getLinkData returns it unchanged.
   */
  @Bindable
  protected LinkData mLinkData;

  /**
   * Written by the subclass's setTitle; null until then.
   */
  @Bindable
  protected String mTitle;

  /**
   * Every argument is stored unchanged; a subclass must pass the views in this parameter order,
   * which is how HomeFragmentBinding maps its slots onto these fields.
   */
  protected HomeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeCoinBinding allNetStatusLayout, ImageView backIv, AppCompatTextView titleText, TextView subtitleText, TextView countText, ConstraintLayout contentLayout, TextView emptyText, RecyclerView blockRv, TextView hashText, TextView feeText, View centerLine, TextView timeText, RecyclerView poolRankRv, SmartRefreshLayout refreshLayout, NestedScrollView scrollView, StatusLayout statusLayout, ConstraintLayout titleLayout, TextView titleTv, ConstraintLayout topLayout, ConstraintLayout unconfimBlock, ShadowLayout unconfimBlockShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allNetStatusLayout = allNetStatusLayout;
    this.backIv = backIv;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.blockRv = blockRv;
    this.hashText = hashText;
    this.feeText = feeText;
    this.centerLine = centerLine;
    this.timeText = timeText;
    this.poolRankRv = poolRankRv;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.unconfimBlock = unconfimBlock;
    this.unconfimBlockShadow = unconfimBlockShadow;
  }

  /**
   * In HomeFragmentBinding the value is stored and marked dirty; the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setLinkData(@Nullable LinkData linkData);

  @Nullable
  public LinkData getLinkData() {
    return mLinkData;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static HomeLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_link_data and returns its binding typed as this class.
    return ViewDataBinding.<HomeLinkBinding>inflateInternal(inflater, R.layout.activity_link_data, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No root is given, so the view comes back detached and the caller must add it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_link_data layout.
    return (HomeLinkBinding) bind(component, view, R.layout.activity_link_data);
  }
}
