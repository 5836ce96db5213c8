/*
 * Abstract binding for a banner item layout that exposes its single ImageView and holds the
 * HomeBanner variable, which subclasses set and getBanner returns as stored.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.home.bean.HomeBanner;

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected HomeBanner mBanner;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Each subclass decides whether setting the banner updates any view or only stores it.
   */
  public abstract void setBanner(@Nullable HomeBanner banner);

  @Nullable
  public HomeBanner getBanner() {
    return mBanner;
  }
}
