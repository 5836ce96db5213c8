/*
 * Declares the binding for the include_header layout. It exposes the left, centre and right
 * LinearLayout item containers and keeps the HeaderViewModel in mData for the concrete subclass to
 * bind. The static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.include_header, and differ only in the parent, attach flag and component they pass.
 * Those without a component use DataBindingUtil.getDefaultComponent().
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.HeaderViewModel;

public abstract class IncludeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyItemContainerCenter;

  @NonNull
  public final LinearLayout llyItemContainerLeft;

  @NonNull
  public final LinearLayout llyItemContainerRight;

  @Bindable
  protected HeaderViewModel mData;

  protected IncludeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyItemContainerCenter, LinearLayout llyItemContainerLeft,
      LinearLayout llyItemContainerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyItemContainerCenter = llyItemContainerCenter;
    this.llyItemContainerLeft = llyItemContainerLeft;
    this.llyItemContainerRight = llyItemContainerRight;
  }

  /**
   * The concrete binding registers the model for change notifications before storing it and
   * scheduling a rebind.
   */
  public abstract void setData(@Nullable HeaderViewModel data);

  @Nullable
  public HeaderViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHeaderBinding>inflateInternal(inflater, R.layout.include_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeHeaderBinding>inflateInternal(inflater, R.layout.include_header, null, false, component);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_header layout.
    return (IncludeHeaderBinding)bind(component, view, R.layout.include_header);
  }
}
