package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a coin item with a container, a name and a symbol image. It has no bindable
 * variables.
 */
public abstract class ItemIconBinding extends ViewDataBinding {

    /**
     * The parameter order must match the subclass's bindings-array casts.
     */
    protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerItemCoin
        , android.widget.TextView textItemCoinName
        , android.widget.ImageView textItemCoinSymbol
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerItemCoin = containerItemCoin;
        this.textItemCoinName = textItemCoinName;
        this.textItemCoinSymbol = textItemCoinSymbol;
    }

    /**
     * Each field is final and non-null, set once in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerItemCoin;
    @NonNull
    public final android.widget.TextView textItemCoinName;
    @NonNull
    public final android.widget.ImageView textItemCoinSymbol;
}
