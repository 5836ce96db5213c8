/*
 * Declares the abstract binding for a status row layout. It holds the root and six child views as
 * public final fields that callers can reach directly, and subclasses find the views and pass them
 * in.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemStatusBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView poolName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView poolHashrate;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView income24;
    @NonNull
    public final android.widget.ProgressBar poolValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rank;

    /**
     * Parameter and field names differ: nameView is stored as poolName, valueView as poolHashrate,
     * timeView as income24, progressBar as poolValue and statusView as rank.
     */
    protected ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView nameView, androidx.appcompat.widget.AppCompatTextView valueView,
            android.widget.ImageView iconView,
            androidx.appcompat.widget.AppCompatTextView timeView,
            android.widget.ProgressBar progressBar,
            androidx.appcompat.widget.AppCompatTextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.poolName = nameView;
        this.poolHashrate = valueView;
        this.iconView = iconView;
        this.income24 = timeView;
        this.poolValue = progressBar;
        this.rank = statusView;
    }
}
