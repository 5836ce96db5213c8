/*
 * Abstract data-binding class for the include_indicator layout: it holds the FrameLayout container
 * view and the IndicatorViewModel bound as the data variable. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the static bind with
 * R.layout.include_indicator, and the non-deprecated ones supply DataBindingUtil's default
 * component. Subclasses implement setData to store the model and schedule a rebind, while getData
 * just reads the stored field.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.IndicatorViewModel;

/**
 * Base binding for include_indicator: the container the page indicator view is placed in.
 */
public abstract class IncludeIndicatorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped, so it is set for the life
   * of the binding.
   */
  @NonNull
  public final FrameLayout flyIndicator;

  @Bindable
  protected IndicatorViewModel mData;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields it
   * tracks; the implementation passes 0.
   */
  protected IncludeIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flyIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyIndicator = flyIndicator;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setData(@Nullable IndicatorViewModel data);

  @Nullable
  public IndicatorViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload with the default component, so the layout is
    // inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; the others pass DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static IncludeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_indicator into root (attached only when attachToRoot is true) and returns
    // the binding created for it.
    return ViewDataBinding.<IncludeIndicatorBinding>inflateInternal(inflater, R.layout.include_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root has no parent yet.
    return ViewDataBinding.<IncludeIndicatorBinding>inflateInternal(inflater, R.layout.include_indicator, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_indicator layout.
   */
  @NonNull
  public static IncludeIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (IncludeIndicatorBinding)bind(component, view, R.layout.include_indicator);
  }
}
