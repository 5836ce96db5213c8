/*
 * Abstract base for a banner-with-indicator layout: it holds the two included child bindings, one
 * for the banner and one for the indicator, as public final fields set once by the constructor,
 * and passes the remaining arguments to ViewDataBinding.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBannerIndicatorBinding extends ViewDataBinding {

    // views
    public final io.galvafen.viewmodel.databinding.IncludeBannerViewModelBinding bannerBinding;
    public final io.galvafen.viewmodel.databinding.IncludeIndicatorBinding indicatorBinding;

    protected AbstractBannerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.galvafen.viewmodel.databinding.IncludeBannerViewModelBinding bannerBinding
        , io.galvafen.viewmodel.databinding.IncludeIndicatorBinding indicatorBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBinding = bannerBinding;
        this.indicatorBinding = indicatorBinding;
    }
}
