package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

/**
 * Holds the tab strip and pager. The tabLayoutLine view is taken by the constructor but not kept.
 */
public abstract class TabPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTabLayout tabLayout
        , View tabLayoutLine
        , ViewPager2 viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewpager;
    }
}
