package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.home.bean.PoolBlock;

/**
 * Abstract binding for one pool block row. It holds view fields plus a bindable PoolBlock set
 * through setPoolBlock.
 */
public abstract class PoolBlockBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView acceptTvValue;
    @NonNull
    public final android.widget.TextView acceptTvValue2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockItem;
    @NonNull
    public final android.widget.TextView countTvValue;
    @NonNull
    public final android.widget.TextView entryTvEntry;
    @NonNull
    public final android.widget.TextView entryTvValue;
        @Bindable
        protected PoolBlock mPoolBlock;
    @NonNull
    public final android.view.View v1;

    /**
     * Five of the seven arguments are TextViews. A change in order still compiles but puts the
     * wrong text view into each field, so it must match the subclass's casts.
     */
    protected PoolBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView acceptTvValue
        , android.widget.TextView acceptTvValue2
        , androidx.constraintlayout.widget.ConstraintLayout blockItem
        , android.widget.TextView countTvValue
        , android.widget.TextView entryTvEntry
        , android.widget.TextView entryTvValue
        , android.view.View v1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptTvValue = acceptTvValue;
        this.acceptTvValue2 = acceptTvValue2;
        this.blockItem = blockItem;
        this.countTvValue = countTvValue;
        this.entryTvEntry = entryTvEntry;
        this.entryTvValue = entryTvValue;
        this.v1 = v1;
    }

    /**
     * Accepts null, as the annotation marks.
     */
    public abstract void setPoolBlock(@Nullable PoolBlock PoolBlock);
}
