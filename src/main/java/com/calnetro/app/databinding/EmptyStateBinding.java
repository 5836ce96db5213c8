package com.calnetro.app.databinding;

import android.view.View;

public abstract class EmptyStateBinding extends androidx.databinding.ViewDataBinding {

    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.view.View statusView
        , androidx.recyclerview.widget.RecyclerView emptyList
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
