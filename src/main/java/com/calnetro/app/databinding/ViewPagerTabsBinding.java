package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {

    public final ImageView backIv;
    public final RadioGroup typeRg;
    public final ViewPager2 viewPager;

    /**
     * Views are passed by position, so subclasses must supply them in exactly this order. The
     * ConstraintLayout and both RadioButtons are accepted but not kept in fields.
     */
    protected ViewPagerTabsBinding(Object object, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, RadioButton radioButton, RadioGroup radioGroup, RadioButton radioButton2, ViewPager2 viewPager2) {
        super(object, view, i);
        this.backIv = imageView;
        this.typeRg = radioGroup;
        this.viewPager = viewPager2;
    }
}
