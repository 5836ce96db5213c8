/*
 * Binds the fragment_guide_2 layout, keeping final references to its image, its two texts and
 * goBtn. Each inflate overload and the one-argument bind end in the forms that take a binding
 * component, passing DataBindingUtil's default one. Those two forms are marked deprecated, yet
 * every other factory here still calls them.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;

/**
 * Binding of fragment_guide_2, the last page of the guide with the button that starts the app.
 */
public abstract class AbstractTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView goBtn;

  /**
   * The views arrive in the order the constructor declares them. Three of them are TextViews, so
   * swapped arguments would still compile.
   */
  protected AbstractTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView guideImage, TextView titleTv, TextView descTv, TextView goBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
    this.titleTv = titleTv;
    this.descTv = descTv;
    this.goBtn = goBtn;
  }

  @NonNull
  public static AbstractTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractTitleBinding>inflateInternal(inflater, R.layout.fragment_guide_2, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractTitleBinding) bind(component, view, R.layout.fragment_guide_2);
  }
}
