/*
 * Holds the progress indicator and title text of the include_common_loading layout, plus the
 * ItemLoadingVModel bound to them. Subclasses fill the two views from the mapped layout and
 * implement setData. The static inflate and bind methods all route to the library with this layout
 * id; the short forms add DataBindingUtil's default component.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.item.ItemLoadingVModel;

/**
 * Base binding for include_common_loading: a progress circle with a text under it.
 */
public abstract class IncludeCommonLoadingBinding extends ViewDataBinding {
  /**
   * The Impl class applies no model value to this view.
   */
  @NonNull
  public final CircularProgressIndicator loadingPb;

  /**
   * Shows the model's content text once bindings run.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setData is called, so getData may return null.
   */
  @Bindable
  protected ItemLoadingVModel mData;

  /**
   * _localFieldCount tells the library how many observables the subclass may register.
   */
  protected IncludeCommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressIndicator loadingPb, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPb = loadingPb;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setData(@Nullable ItemLoadingVModel data);

  @Nullable
  public ItemLoadingVModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root becomes the parent only when attachToRoot is true; otherwise it only supplies layout
    // params, or is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; the others pass DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static IncludeCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCommonLoadingBinding>inflateInternal(inflater, R.layout.include_common_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<IncludeCommonLoadingBinding>inflateInternal(inflater, R.layout.include_common_loading, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_common_loading layout.
   */
  @NonNull
  public static IncludeCommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is include_common_loading, because the library picks the
    // binding class by this id.
    return (IncludeCommonLoadingBinding)bind(component, view, R.layout.include_common_loading);
  }
}
