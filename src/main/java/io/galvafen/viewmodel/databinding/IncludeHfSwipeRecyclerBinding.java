/*
 * Holds the seven views of the include_hf_swipe_recycler layout, including the nested
 * IncludeRecyclerBinding inside a SwipeRefreshLayout, plus the HFSRecyclerViewModel they display.
 * The subclass constructor fills every field from the mapped layout and implements setData. The
 * static inflate and bind methods route to the library with this layout id and default to
 * DataBindingUtil's component.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.HFSRecyclerViewModel;

/**
 * Base binding for include_hf_swipe_recycler: header and footer containers around a
 * pull-to-refresh list (the nested recycler binding), with an empty-state container and a loading
 * frame.
 */
public abstract class IncludeHfSwipeRecyclerBinding extends ViewDataBinding {
  /**
   * Passed in first by the subclass; the Impl class takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout rlyRoot;

  @NonNull
  public final LinearLayout llyHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A binding, not a view: its own views and variables are reached through it. The Impl class
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeRecyclerBinding includeRecycler;

  /**
   * The Impl class applies no model value to llyState, swipeRefreshLayout or flyLoading.
   */
  @NonNull
  public final LinearLayout llyState;

  /**
   * Its elevation, like llyHeader's, follows a flag of the model.
   */
  @NonNull
  public final LinearLayout llyFooter;

  @NonNull
  public final FrameLayout flyLoading;

  /**
   * Null until setData is called; getData returns it unchanged.
   */
  @Bindable
  protected HFSRecyclerViewModel mData;

  /**
   * _localFieldCount is how many observables the subclass may register; the Impl class passes 4.
   */
  protected IncludeHfSwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlyRoot, LinearLayout llyHeader, SwipeRefreshLayout swipeRefreshLayout, IncludeRecyclerBinding includeRecycler, LinearLayout llyState, LinearLayout llyFooter, FrameLayout flyLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlyRoot = rlyRoot;
    this.llyHeader = llyHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.includeRecycler = includeRecycler;
    this.llyState = llyState;
    this.llyFooter = llyFooter;
    this.flyLoading = flyLoading;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setData(@Nullable HFSRecyclerViewModel data);

  @Nullable
  public HFSRecyclerViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeHfSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHfSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root becomes the parent only when attachToRoot is true; otherwise it supplies layout params,
    // or is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; the others pass DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static IncludeHfSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHfSwipeRecyclerBinding>inflateInternal(inflater, R.layout.include_hf_swipe_recycler, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHfSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<IncludeHfSwipeRecyclerBinding>inflateInternal(inflater, R.layout.include_hf_swipe_recycler, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_hf_swipe_recycler layout.
   */
  @NonNull
  public static IncludeHfSwipeRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHfSwipeRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the library returns the binding class registered for this layout
    // id.
    return (IncludeHfSwipeRecyclerBinding)bind(component, view, R.layout.include_hf_swipe_recycler);
  }
}
