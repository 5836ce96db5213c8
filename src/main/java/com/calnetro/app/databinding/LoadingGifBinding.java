/*
 * Abstract binding base for the dialog_view_loading layout that exposes its GifImageView, with
 * static helpers that inflate the layout or bind an existing view. Every public overload forwards
 * to a deprecated one that takes an explicit binding component, passing DataBindingUtil's default
 * component.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import pl.droidsonroids.gif.GifImageView;

public abstract class LoadingGifBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView loadingGif;

  protected LoadingGifBinding(Object _bindingComponent, View _root, int _localFieldCount, GifImageView loadingGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingGif = loadingGif;
  }

  @NonNull
  public static LoadingGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, adding the view
    // to root only when attachToRoot is true.
    return ViewDataBinding.<LoadingGifBinding>inflateInternal(inflater, R.layout.dialog_view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and the caller must add it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of dialog_view_loading; the cast throws ClassCastException if
    // the binding found for it is not a LoadingGifBinding.
    return (LoadingGifBinding) bind(component, view, R.layout.dialog_view_loading);
  }
}
