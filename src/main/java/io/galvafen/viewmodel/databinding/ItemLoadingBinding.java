/*
 * Declares the typed binding for the item_loading layout. It exposes the layout's progress
 * indicator and title TextView as loadingPb and tvTitle and holds an ItemLoadingVModel in mData.
 * Every inflate overload goes through inflateInternal with R.layout.item_loading, and bind wraps
 * an already inflated view. A subclass supplies the views to the constructor and implements
 * setData.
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

public abstract class ItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator loadingPb;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ItemLoadingVModel mData;

  /**
   * The subclass passes the views it found in the layout, and they are kept here as final public
   * fields.
   */
  protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator loadingPb, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPb = loadingPb;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable ItemLoadingVModel Data);

  @Nullable
  public ItemLoadingVModel getData() {
    return mData;
  }

  /**
   * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
   * the overloads that take one.
   */
  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLoadingBinding) inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root to anything.
    return (ItemLoadingBinding) inflateInternal(inflater, R.layout.item_loading, null, false, component);
  }

  public static ItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_loading, and the result is cast to this type.
    return (ItemLoadingBinding) bind(component, view, R.layout.item_loading);
  }
}
