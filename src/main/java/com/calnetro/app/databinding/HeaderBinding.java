package com.calnetro.app.databinding;

import android.view.View;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.RelativeLayout leftLayout;
    public final android.widget.RelativeLayout rightLayout;

    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout titleLine
        , android.widget.ImageView backIv
        , android.widget.RelativeLayout leftLayout
        , android.view.View viewTemp
        , android.widget.RelativeLayout rightLayout
        , android.widget.RelativeLayout headrt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

}
