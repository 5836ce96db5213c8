/*
 * Abstract holder for a page made of a toolbar layout, a refresh layout, an included recycler
 * binding, content and empty frames and a status layout; it stores each reference handed in by a
 * concrete subclass as a public final field. No bindable model is declared, and the included
 * layout's own binding is reached through recyclerLayout.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvera.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

public abstract class RecyclerPageBinding extends ViewDataBinding {


    public final StatusLayout statusLayout;

    protected RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, FrameLayout emptyFrame, IncludeRecyclerBinding recyclerLayout, SmartRefreshLayout refreshLayout, RelativeLayout toolbarLayout, StatusLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.emptyFrame = emptyFrame;
        this.recyclerLayout = recyclerLayout;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.statusLayout = statusLayout;
    }

    public final FrameLayout contentFrame;

    public final FrameLayout emptyFrame;

    public final IncludeRecyclerBinding recyclerLayout;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout toolbarLayout;
}
