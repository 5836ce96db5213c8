package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {

    public final RecyclerView listRv;
    public final SmartRefreshLayout refreshLayout;
    public final StatusLayout statusLayout;

    /**
     * Views arrive by position. RefreshListBindingImpl2 passes its root as the SmartRefreshLayout,
     * so refreshLayout is also this binding's root view.
     */
    protected RefreshListBinding5(Object object, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, StatusLayout statusLayout) {
        super(object, view, i);
        this.listRv = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.statusLayout = statusLayout;
    }
}
