/*
 * Abstract binding for the include_coordinator_layout_app_bar layout. It holds final references to
 * eight views (app bar, coordinator, loading and content frames, and four LinearLayouts) plus a
 * bindable CoordinatorAppBarVModel. The public inflate and bind factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the component-taking overloads. Those
 * overloads use this layout id with ViewDataBinding.inflateInternal or bind. The subclass
 * implements setData and the updates that follow it, and getData returns the stored model.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.CoordinatorAppBarVModel;

public abstract class IncludeCoordinatorLayoutAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clyRoot;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flyContent;

  @NonNull
  public final LinearLayout llyAppbarContent;

  @NonNull
  public final LinearLayout llyAppbarHeader;

  @NonNull
  public final LinearLayout llyFooter;

  @NonNull
  public final LinearLayout llyHeader;

  /**
   * Only the subclass's setData writes this field. It is null until then, or after setData(null).
   */
  @Bindable
  protected CoordinatorAppBarVModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on. The eight views
   * are assigned once here and never change.
   */
  protected IncludeCoordinatorLayoutAppBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CoordinatorLayout clyRoot, FrameLayout flLoading,
      FrameLayout flyContent, LinearLayout llyAppbarContent, LinearLayout llyAppbarHeader,
      LinearLayout llyFooter, LinearLayout llyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clyRoot = clyRoot;
    this.flLoading = flLoading;
    this.flyContent = flyContent;
    this.llyAppbarContent = llyAppbarContent;
    this.llyAppbarHeader = llyAppbarHeader;
    this.llyFooter = llyFooter;
    this.llyHeader = llyHeader;
  }

  /**
   * Implementations store the model, observe it and schedule a rebind, which is why assigning
   * mData directly would not update the views.
   */
  public abstract void setData(@Nullable CoordinatorAppBarVModel data);

  @Nullable
  public CoordinatorAppBarVModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeCoordinatorLayoutAppBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component. The overload it reaches inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCoordinatorLayoutAppBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root and false give a detached hierarchy whose root view has no container layout
    // params.
    return ViewDataBinding.<IncludeCoordinatorLayoutAppBarBinding>inflateInternal(inflater, R.layout.include_coordinator_layout_app_bar, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeCoordinatorLayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCoordinatorLayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views are added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<IncludeCoordinatorLayoutAppBarBinding>inflateInternal(inflater, R.layout.include_coordinator_layout_app_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeCoordinatorLayoutAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCoordinatorLayoutAppBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from include_coordinator_layout_app_bar, since bind chooses the binding
    // class by that layout id and the result is cast to this type.
    return (IncludeCoordinatorLayoutAppBarBinding)bind(bindingComponent, view, R.layout.include_coordinator_layout_app_bar);
  }
}
