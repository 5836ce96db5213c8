package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a list screen made of a RecyclerView, a pull-to-refresh wrapper and a
 * StatusLayout.
 */
public abstract class RefreshListBinding3 extends ViewDataBinding {

    /**
     * The parameter order must match the casts in the concrete subclass.
     */
    protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.calnetro.app.base.widget.StatusLayout statusLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }

    /**
     * Each field is final and non-null, set once in the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.calnetro.app.base.widget.StatusLayout statusLayout;
}
