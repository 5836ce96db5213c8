package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Card layout with a title and a list text. It has no bindable variables.
 */
public abstract class SimpleCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardRootView;
    @NonNull
    public final android.widget.TextView cardTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView cryptocurrencyListTv;

    /**
     * Two ConstraintLayout arguments (the card root and the container) and several TextViews share
     * types. Their order must match the subclass's casts, or the fields point at the wrong views.
     */
    protected SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardRootView
        , android.widget.TextView cardTitle
        , android.view.View line
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView cryptocurrencyListHeader
        , android.view.View headerLine
        , android.widget.TextView cryptocurrencyListTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRootView = cardRootView;
        this.cardTitle = cardTitle;
        this.container = container;
        this.cryptocurrencyListTv = cryptocurrencyListTv;
    }
}
