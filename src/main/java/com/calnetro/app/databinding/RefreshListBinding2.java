package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class RefreshListBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.TextView emptyText;
    // variables
    @Bindable
    protected java.lang.String mTitle;

    protected RefreshListBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.ImageView emptyIv
        , android.widget.RelativeLayout contentLayout
        , android.widget.RelativeLayout emptyView
        , android.widget.TextView emptyText
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
    }
    public abstract void setTitle(java.lang.String Title);

}
