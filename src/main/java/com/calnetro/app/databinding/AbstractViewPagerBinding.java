package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout holding one ViewPager2. Subclasses pass the pager from their bindings
 * array.
 */
public abstract class AbstractViewPagerBinding extends ViewDataBinding {

    protected AbstractViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here. The field is final, so the pager cannot be swapped later.
        this.viewPager = viewpager;
    }

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

}
