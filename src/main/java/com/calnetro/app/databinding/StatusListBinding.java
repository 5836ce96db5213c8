package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a refreshable list inside a StatusLayout. It has no bindable variables,
 * only view fields.
 */
public abstract class StatusListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.calnetro.app.base.widget.StatusLayout statusLayout;

    /**
     * The views arrive already cast from the subclass's mapped array, in this order.
     */
    protected StatusListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.calnetro.app.base.widget.StatusLayout statusLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }
}
