package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView childList;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The first argument comes before childList in position. Only childList and rootLayout are
     * kept as fields.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View containerAnchor
        , RecyclerView childList
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childList = childList;
        this.rootLayout = rootLayout;
    }
}
