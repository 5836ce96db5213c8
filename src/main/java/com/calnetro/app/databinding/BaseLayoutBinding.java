package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract holder of view references. Subclasses supply the views and the binding logic for index.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Not set by the constructor; it stays null until a subclass's setIndex writes it.
     */
    @Bindable
    protected Integer index;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * Fields are filled by argument position, not by matching names. For example, backText becomes
     * valueText, actionText becomes contentText, and statusBarView becomes actionLayout, so
     * argument order must match what subclasses pass.
     */
    protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout container,
                                LinearLayout actionBar,
                                View actionBottomLine,
                                TextView actionText,
                                TextView backText,
                                ConstraintLayout contentLayout,
                                View contentLayoutBottomLine,
                                TextView contentLeftText,
                                TextView contentRightText,
                                TextView contentText,
                                ImageView emptyView,
                                RelativeLayout statusBarView,
                                View titleBottomLine,
                                RelativeLayout toolBarLayout,
                                ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = actionBottomLine;
        this.contentText = actionText;
        this.valueText = backText;
        this.contentLayout = contentLayout;
        this.divider2 = contentLayoutBottomLine;
        this.labelText = contentLeftText;
        this.titleText = contentRightText;
        this.extraText = contentText;
        this.actionLayout = statusBarView;
        this.pager = viewPager2;
    }

    public abstract void setIndex(Integer index);
}
