package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.miner.adapter.MinerItem;

/**
 * Exposes the miner row's root, name and value views. The bound MinerItem lives in item.
 */
public abstract class MinerItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @Bindable
    protected MinerItem item;
    protected MinerItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView nameText
        , TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.valueText = valueText;
    }
    /**
     * Subclasses must store item and request a rebind.
     */
    public abstract void setItem(@Nullable MinerItem item);
}
