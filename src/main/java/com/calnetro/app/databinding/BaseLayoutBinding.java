/*
 * Abstract data-binding base for the message screen layout. It holds final references to the title
 * bar, the two tab buttons with their label, badge and indicator views, and the ViewPager2, plus
 * the bindable selected index. Every static inflate and bind factory funnels into ViewDataBinding
 * with R.layout.activity_message, which yields the concrete subclass. Callers then drive the
 * screen through setIndex and the exposed views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calnetro.app.android.R;

/**
 * Binding of activity_message: the title bar with the mark-all-read button, the alert and push tabs with their unread badges, and the pager. The index variable is the selected tab (0 alerts, 1 pushes).
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final TextView readBtn;

  @NonNull
  public final ConstraintLayout alertBtnLayout;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTextBadge;

  @NonNull
  public final View alertIndicator;

  @NonNull
  public final ConstraintLayout pushBtnLayout;

  @NonNull
  public final TextView pushText;

  @NonNull
  public final TextView pushTextBadge;

  @NonNull
  public final View pushIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  /** 12 */
  @Bindable
  protected Integer mIndex;

  /**
   * Receives views that the subclass has already located and stores them without checks. The
   * fields are annotated non-null, so each argument must be a view present in the layout.
   * _localFieldCount is the number of observable slots reserved in ViewDataBinding.
   */
  protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout titleRl, RelativeLayout titleBackLayout, ImageView titleBackIv, TextView readBtn, ConstraintLayout alertBtnLayout, TextView alertText, TextView alertTextBadge, View alertIndicator, ConstraintLayout pushBtnLayout, TextView pushText, TextView pushTextBadge, View pushIndicator, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleRl = titleRl;
    this.titleBackLayout = titleBackLayout;
    this.titleBackIv = titleBackIv;
    this.readBtn = readBtn;
    this.alertBtnLayout = alertBtnLayout;
    this.alertText = alertText;
    this.alertTextBadge = alertTextBadge;
    this.alertIndicator = alertIndicator;
    this.pushBtnLayout = pushBtnLayout;
    this.pushText = pushText;
    this.pushTextBadge = pushTextBadge;
    this.pushIndicator = pushIndicator;
    this.viewpager = viewpager;
  }

  /**
   * Left to the concrete binding. getIndex only reads back mIndex, so an implementation has to
   * store the value there for the two to agree.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this and the deprecated overload
    // behave the same when no component is passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its usual LayoutInflater meaning, so with a null root the returned
    // binding's root view is not attached anywhere.
    return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_message; a view from another layout
    // will not yield this binding.
    return (BaseLayoutBinding) bind(component, view, R.layout.activity_message);
  }
}
