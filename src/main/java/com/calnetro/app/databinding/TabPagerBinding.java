package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a two-button radio group above a ViewPager2, with a bindable checked state.
 */
public abstract class TabPagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView first;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView menuTv;
    @NonNull
    public final android.widget.RadioGroup radio;
        @Bindable
        protected Boolean mChecked;
    @NonNull
    public final android.widget.RadioButton rbFirst;
    @NonNull
    public final android.widget.RadioButton rbSecond;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * The argument order must match the casts in the generated subclass. The two RadioButtons
     * share a type, so swapping them still compiles.
     */
    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView first
        , android.widget.ImageView imageView
        , android.widget.TextView menuTv
        , androidx.constraintlayout.widget.ConstraintLayout menuTvL
        , android.widget.RadioGroup radio
        , android.widget.RadioButton rbFirst
        , android.widget.RadioButton rbSecond
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.imageView = imageView;
        this.menuTv = menuTv;
        this.radio = radio;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.viewPager2 = viewPager2;
    }

    /**
     * Accepts null, matching the boxed field.
     */
    public abstract void setChecked(@Nullable Boolean Checked);
}
