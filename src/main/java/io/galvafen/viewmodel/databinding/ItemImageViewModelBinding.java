/*
 * Declares the typed binding for the item_image_view_model layout, holding an ImageViewModel in
 * mData that a subclass sets through setData. Every inflate and bind factory passes
 * R.layout.item_image_view_model and casts the result to this type.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.ImageViewModel;

public abstract class ItemImageViewModelBinding extends ViewDataBinding {
  @Bindable
  protected ImageViewModel mData;

  /**
   * _localFieldCount is how many observable slots the subclass listens on.
   */
  protected ItemImageViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ImageViewModel Data);

  @Nullable
  public ImageViewModel getData() {
    return mData;
  }

  /**
   * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
   * the overloads that take one.
   */
  @NonNull
  public static ItemImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemImageViewModelBinding) inflateInternal(inflater, R.layout.item_image_view_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root to anything.
    return (ItemImageViewModelBinding) inflateInternal(inflater, R.layout.item_image_view_model, null, false, component);
  }

  public static ItemImageViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_image_view_model instead of inflating a new one.
    return (ItemImageViewModelBinding)bind(component, view, R.layout.item_image_view_model);
  }
}
