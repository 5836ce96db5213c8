package com.galvafen.tab.model;

import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvafen.tab.view.ControlScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import ui.tab.common.listener.TabChooseListener;

/**
 * What a {@link com.galvafen.tab.view.TabHorizontalLayout} shows: the tab views in order, the
 * indicator's style (sizes in pixels, color ARGB) and the pager the tabs control.
 */
public class TabModel {

    private List<View> tabViews = new ArrayList<>();
    private boolean distributeEvenly;
    private boolean indicatorVisible = true;
    private int indicatorColor = Color.BLACK;
    private int indicatorRadius;
    private int indicatorWidth;
    private int indicatorHeight;
    private ControlScrollViewPager viewPager;
    private boolean viewPagerSmoothScroll = true;
    private TabChooseListener tabChooseListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public List<View> getTabViews() {
        return tabViews;
    }

    public void setTabViews(List<View> tabViews) {
        this.tabViews = tabViews == null ? new ArrayList<>() : new ArrayList<>(tabViews);
    }

    /**
     * True: the tabs share the layout's width equally; false: each tab is as wide as its view and
     * the row scrolls when it is wider than the layout.
     */
    public boolean isDistributeEvenly() {
        return distributeEvenly;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public boolean isIndicatorVisible() {
        return indicatorVisible;
    }

    public void setIndicatorVisible(boolean indicatorVisible) {
        this.indicatorVisible = indicatorVisible;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public int getIndicatorRadius() {
        return indicatorRadius;
    }

    public void setIndicatorRadius(int indicatorRadius) {
        this.indicatorRadius = indicatorRadius;
    }

    /**
     * Width of the indicator; 0 makes it as wide as the chosen tab.
     */
    public int getIndicatorWidth() {
        return indicatorWidth;
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    /**
     * Height of the indicator; 0 takes the layout's default height.
     */
    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public ControlScrollViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(ControlScrollViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public boolean isViewPagerSmoothScroll() {
        return viewPagerSmoothScroll;
    }

    public void setViewPagerSmoothScroll(boolean viewPagerSmoothScroll) {
        this.viewPagerSmoothScroll = viewPagerSmoothScroll;
    }

    public TabChooseListener getTabChooseListener() {
        return tabChooseListener;
    }

    public void setTabChooseListener(TabChooseListener tabChooseListener) {
        this.tabChooseListener = tabChooseListener;
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }
}
