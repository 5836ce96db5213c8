package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.adapter.PoolAddressItem;

/**
 * Base binding for an account list row. It holds one bindable PoolAddressItem and exposes its
 * container and title.
 */
public abstract class AccountItemBinding extends ViewDataBinding {

    /**
     * Holds the last item given to setItem. It may be null.
     */
    @Bindable
    protected PoolAddressItem mItem;

    protected AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout listItemAccountItemContainer
        , android.widget.TextView listItemAccountTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemAccountItemContainer = listItemAccountItemContainer;
        this.listItemAccountTitle = listItemAccountTitle;
    }

    /**
     * Accepts null.
     */
    public abstract void setItem(@Nullable PoolAddressItem item);

    /**
     * The container is exposed so callers can attach click handling to the whole row.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listItemAccountItemContainer;
    @NonNull
    public final android.widget.TextView listItemAccountTitle;
}
