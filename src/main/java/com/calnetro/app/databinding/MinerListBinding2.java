package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class MinerListBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView backIcon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.RadioGroup tabGroup;
    public final android.widget.HorizontalScrollView tabScroll;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final com.calnetro.app.base.widget.StatusLayout statusLayout;
    public final android.widget.ImageView iconView;
    public final android.widget.RadioButton tabOne;
    public final android.widget.RadioButton tabTwo;
    public final android.widget.RadioButton tabThree;
    public final android.widget.RadioButton tabFour;
    public final com.calnetro.app.base.widget.StatusLayout emptyStatus;
    // variables
    @Bindable
    protected com.calnetro.app.feature.miner.bean.MinerGroup mMinerGroup;
    @Bindable
    protected com.calnetro.app.feature.miner.bean.MinerPage mMinerPage;

    protected MinerListBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.RadioGroup tabGroup
        , android.widget.HorizontalScrollView tabScroll
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.calnetro.app.base.widget.StatusLayout statusLayout
        , android.widget.ImageView iconView
        , android.widget.RadioButton tabOne
        , android.widget.RadioButton tabTwo
        , android.widget.RadioButton tabThree
        , android.widget.RadioButton tabFour
        , com.calnetro.app.base.widget.StatusLayout emptyStatus
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.tabGroup = tabGroup;
        this.tabScroll = tabScroll;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
        this.iconView = iconView;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.emptyStatus = emptyStatus;
    }
    public abstract void setMinerGroup(com.calnetro.app.feature.miner.bean.MinerGroup MinerGroup);
    public abstract void setMinerPage(com.calnetro.app.feature.miner.bean.MinerPage MinerPage);

}
