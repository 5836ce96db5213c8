/*
 * Holds the banner view of the include_banner_view_model layout and the BannerViewModel bound to
 * it. It offers inflate and bind entry points that all end in the library's inflateInternal or
 * bind with this layout id. The overloads without a component pass DataBindingUtil's default one,
 * so a caller can choose a component only through the deprecated forms.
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

import com.youth.banner.Banner;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.BannerViewModel;

/**
 * Base binding for include_banner_view_model: a banner carousel whose pages are view models.
 */
public abstract class IncludeBannerViewModelBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views; never null.
   */
  @NonNull
  public final Banner banner;

  /**
   * Written only through the subclass's setData; getData returns it as stored, null included.
   */
  @Bindable
  protected BannerViewModel mData;

  protected IncludeBannerViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setData(@Nullable BannerViewModel data);

  @Nullable
  public BannerViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeBannerViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form with the default component rather than
    // inflating the layout directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBannerViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null when not
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; the others pass DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static IncludeBannerViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBannerViewModelBinding>inflateInternal(inflater, R.layout.include_banner_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBannerViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // returned view itself.
    return ViewDataBinding.<IncludeBannerViewModelBinding>inflateInternal(inflater, R.layout.include_banner_view_model, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_banner_view_model layout.
   */
  @NonNull
  public static IncludeBannerViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBannerViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views of this layout, because the library returns the binding class
    // registered for that layout id.
    return (IncludeBannerViewModelBinding)bind(component, view, R.layout.include_banner_view_model);
  }
}
