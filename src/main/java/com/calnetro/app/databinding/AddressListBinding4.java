package com.calnetro.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.common.common.CommonTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the address list screen. It exposes the title, refresh layout, list and add button as
 * final view fields.
 */
public abstract class AddressListBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView addAddressButton;
    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CommonTitleView titleView;
    /**
     * Views are positional. A subclass must pass them in this exact order, or a view ends up
     * stored under the wrong field.
     */
    protected AddressListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addAddressButton
        , RecyclerView addressList
        , FrameLayout bottomLayout
        , SmartRefreshLayout refreshLayout
        , CommonTitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressButton = addAddressButton;
        this.addressList = addressList;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}
