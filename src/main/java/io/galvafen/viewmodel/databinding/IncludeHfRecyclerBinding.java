/*
 * Declares the binding for the include_hf_recycler layout. The layout holds a root RelativeLayout,
 * header, footer and state LinearLayouts, a loading FrameLayout and a nested
 * IncludeRecyclerBinding for the included recycler layout. The concrete subclass supplies setData,
 * and the model is kept in mData for getData. The static inflate and bind overloads resolve to
 * inflateInternal or bind with R.layout.include_hf_recycler, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.HFRecyclerViewModel;

public abstract class IncludeHfRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flyLoading;

  /**
   * Holds a binding, not a view: the included layout has its own binding object, and its views are
   * reached through this field.
   */
  @NonNull
  public final IncludeRecyclerBinding includeRecycler;

  @NonNull
  public final LinearLayout llyFooter;

  @NonNull
  public final LinearLayout llyHeader;

  @NonNull
  public final LinearLayout llyState;

  @NonNull
  public final RelativeLayout rlyRoot;

  @Bindable
  protected HFRecyclerViewModel mData;

  protected IncludeHfRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flyLoading, IncludeRecyclerBinding includeRecycler, LinearLayout llyFooter,
      LinearLayout llyHeader, LinearLayout llyState, RelativeLayout rlyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyLoading = flyLoading;
    this.includeRecycler = includeRecycler;
    this.llyFooter = llyFooter;
    this.llyHeader = llyHeader;
    this.llyState = llyState;
    this.rlyRoot = rlyRoot;
  }

  public abstract void setData(@Nullable HFRecyclerViewModel data);

  @Nullable
  public HFRecyclerViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeHfRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHfRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHfRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated views are not
    // added to it.
    return ViewDataBinding.<IncludeHfRecyclerBinding>inflateInternal(inflater, R.layout.include_hf_recycler, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHfRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHfRecyclerBinding>inflateInternal(inflater, R.layout.include_hf_recycler, null, false, component);
  }

  @NonNull
  public static IncludeHfRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHfRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_hf_recycler layout.
    return (IncludeHfRecyclerBinding)bind(component, view, R.layout.include_hf_recycler);
  }
}
