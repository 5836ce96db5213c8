/*
 * Abstract base holding typed references for a recycler page: three included child bindings
 * (recycler, title and warning) plus the refresh layout, status layout and status text. A subclass
 * maps the inflated views and passes them to the constructor, which stores them in final fields.
 * The subclass then uses those fields for invalidation, pending checks and lifecycle propagation.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvera.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

public abstract class RecyclerPageBinding extends ViewDataBinding {

    @NonNull
    public final IncludeRecyclerBinding recycler;

    @NonNull
    public final com.calnetro.common.binding.ListItemBinding titleBinding;

    @NonNull
    public final AbstractWindowBinding warningBinding;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView statusText;

    /**
     * Each field is assigned once here, and _localFieldCount is forwarded so the base reserves
     * that many listener slots for the subclass.
     */
    protected RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeRecyclerBinding recycler, com.calnetro.common.binding.ListItemBinding titleBinding,
        AbstractWindowBinding warningBinding,
        SmartRefreshLayout refreshLayout, StatusLayout statusLayout, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.titleBinding = titleBinding;
        this.warningBinding = warningBinding;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

}
