package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO;

/**
 * Abstract binding for the subaccount pool screen. It only holds view references; a concrete
 * subclass implements setSubaccount and decides how the value reaches these views.
 */
public abstract class PoolSubaccountBinding extends ViewDataBinding {
    public final TextView bottomText;

    public final TextView countText;

    public final ConstraintLayout contentLayout;

    public final TextView descriptionText;

    public final RadioButton firstRadio;

    public final TextView footerText;

    public final RadioButton secondRadio;

    public final RadioButton thirdRadio;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final ViewPager2 itemPager;

    public final RadioGroup tabGroup;

    public final ImageView leftIcon;

    public final View divider;

    public final StatusLayout statusLayout;

    public final ImageView rightIcon;

    public final ImageView arrowIcon;

    @Bindable
    protected PoolSubaccountAndWatcherVO mSubaccount;

    /**
     * Arguments arrive in a different order from the fields. The parameter textView is stored as
     * valueText and pager as itemPager, so match arguments by position, not by name.
     */
    protected PoolSubaccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bottomText, TextView countText, RadioButton firstRadio, RadioButton secondRadio
        , TextView textView, ConstraintLayout contentLayout, TextView descriptionText
        , RadioButton thirdRadio, TextView footerText, TextView subtitleText, ViewPager2 pager
        , RadioGroup tabGroup, ConstraintLayout statusContainer, ImageView leftIcon, View divider
        , StatusLayout statusLayout, ImageView rightIcon, TextView titleText, ImageView arrowIcon
        , ConstraintLayout tabContainer, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.countText = countText;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.valueText = textView;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.thirdRadio = thirdRadio;
        this.footerText = footerText;
        this.itemPager = pager;
        this.tabGroup = tabGroup;
        this.leftIcon = leftIcon;
        this.divider = divider;
        this.statusLayout = statusLayout;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setSubaccount(
            PoolSubaccountAndWatcherVO subaccount);
}
