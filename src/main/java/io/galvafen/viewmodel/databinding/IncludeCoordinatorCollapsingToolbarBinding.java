/*
 * Abstract binding for the include_coordinator_collapsing_toolbar layout. It holds final
 * references to ten views of that layout and a bindable CollapsingToolbarViewModel. The view
 * references are filled once by the constructor. The static inflate and bind factories that take
 * no component argument look up DataBindingUtil.getDefaultComponent() and pass it on to the
 * component-taking overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies setData and the
 * rebinding logic, and getData returns whatever that setData last stored.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.CollapsingToolbarViewModel;

public abstract class IncludeCoordinatorCollapsingToolbarBinding extends ViewDataBinding {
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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only the subclass's setData writes this field. It is null until setData is called, and null
   * again if setData is passed null.
   */
  @Bindable
  protected CollapsingToolbarViewModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register
   * listeners on. The view arguments come already resolved from the inflated hierarchy and are
   * never reassigned.
   */
  protected IncludeCoordinatorCollapsingToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CoordinatorLayout clyRoot, FrameLayout flLoading,
      FrameLayout flyContent, LinearLayout llyAppbarContent, LinearLayout llyAppbarHeader,
      LinearLayout llyFooter, LinearLayout llyHeader, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clyRoot = clyRoot;
    this.flLoading = flLoading;
    this.flyContent = flyContent;
    this.llyAppbarContent = llyAppbarContent;
    this.llyAppbarHeader = llyAppbarHeader;
    this.llyFooter = llyFooter;
    this.llyHeader = llyHeader;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations are expected to store the model in mData, observe it, and schedule a rebind,
   * so callers should set data through this method rather than the field.
   */
  public abstract void setData(@Nullable CollapsingToolbarViewModel data);

  @Nullable
  public CollapsingToolbarViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeCoordinatorCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so both public inflate paths end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCoordinatorCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Follows LayoutInflater semantics: with attachToRoot true the new hierarchy is added to root,
    // while a non-null root with false only supplies layout params.
    return ViewDataBinding.<IncludeCoordinatorCollapsingToolbarBinding>inflateInternal(inflater, R.layout.include_coordinator_collapsing_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeCoordinatorCollapsingToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component. The overload it reaches always inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCoordinatorCollapsingToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root and false mean the returned binding's root view has no parent and no layout
    // params from a container.
    return ViewDataBinding.<IncludeCoordinatorCollapsingToolbarBinding>inflateInternal(inflater, R.layout.include_coordinator_collapsing_toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeCoordinatorCollapsingToolbarBinding bind(@NonNull View view) {
    // Delegates with the default component, for a view that has already been inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCoordinatorCollapsingToolbarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from include_coordinator_collapsing_toolbar, because
    // the layout id is what ViewDataBinding.bind uses to choose the binding class.
    return (IncludeCoordinatorCollapsingToolbarBinding)bind(bindingComponent, view, R.layout.include_coordinator_collapsing_toolbar);
  }
}
