/*
 * Declares the abstract binding for a page layout. It exposes the included recycler layout's
 * binding, a SmartRefreshLayout and a StatusLayout as public final fields, which the constructor
 * stores from the views a subclass finds.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RecyclerRefreshBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final io.galvafen.viewmodel.databinding.IncludeRecyclerBinding includeRecycler;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.dalvera.statuslayout.StatusLayout statusLayout;

    protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , io.galvafen.viewmodel.databinding.IncludeRecyclerBinding includeRecycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.dalvera.statuslayout.StatusLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRecycler = includeRecycler;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }
}
