package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.home.bean.HomeBanner;

public abstract class BannerItemBinding extends ViewDataBinding {

    public final ImageView image;

    protected BannerItemBinding(Object object, View view, int i, ImageView imageView) {
        super(object, view, i);
        this.image = imageView;
    }

    /**
     * BannerItemBindingImpl reaches this setter from setVariable when the variable id is 6.
     */
    public abstract void setBanner(HomeBanner homeBanner);
}
