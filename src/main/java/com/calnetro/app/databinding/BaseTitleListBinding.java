package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the title-plus-list layout. It exposes the title text, the list and the back layout as
 * public fields.
 */
public abstract class BaseTitleListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView infoList;
    @NonNull
    public final android.widget.RelativeLayout titleBackLayout;

    protected BaseTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView infoList
        , android.widget.ImageView titleBackIv
        , android.widget.RelativeLayout titleBackLayout
        , android.view.View titleBottomLine
        , android.widget.RelativeLayout titleRl
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        // TitleListBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.infoList = infoList;
        this.titleBackLayout = titleBackLayout;
    }
}
