/*
 * Abstract binding for the include_edittext_view_model layout. It holds final references to two
 * ImageViews and a bindable EditTextViewModel. The static inflate and bind factories without a
 * component argument look up DataBindingUtil.getDefaultComponent() and delegate to overloads that
 * pass this layout id to ViewDataBinding.inflateInternal or bind. A subclass implements setData,
 * and getData returns the model it stored.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.EditTextViewModel;

public abstract class IncludeEdittextViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Set only through the subclass's setData. It remains null until a model is supplied.
   */
  @Bindable
  protected EditTextViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Both image views are
   * fixed at construction.
   */
  protected IncludeEdittextViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  /**
   * Implementations are expected to observe the model and schedule a rebind, so use this rather
   * than writing mData.
   */
  public abstract void setData(@Nullable EditTextViewModel data);

  @Nullable
  public EditTextViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeEdittextViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEdittextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false produce a detached hierarchy without container layout params.
    return ViewDataBinding.<IncludeEdittextViewModelBinding>inflateInternal(inflater, R.layout.include_edittext_view_model, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeEdittextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEdittextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the views join root; otherwise root, if given, only provides layout
    // params.
    return ViewDataBinding.<IncludeEdittextViewModelBinding>inflateInternal(inflater, R.layout.include_edittext_view_model, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeEdittextViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEdittextViewModelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from include_edittext_view_model, whose layout id
    // selects the binding class.
    return (IncludeEdittextViewModelBinding)bind(bindingComponent, view, R.layout.include_edittext_view_model);
  }
}
