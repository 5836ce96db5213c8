package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a status row. It exposes its seven views as non-null fields and declares no
 * bindable item.
 */
public abstract class ItemStatusBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusView;

    /**
     * Views are stored exactly as given. Subclasses cast them from the mapped bindings array
     * before passing them in.
     */
    protected ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView nameView, androidx.appcompat.widget.AppCompatTextView valueView,
            android.widget.ImageView iconView,
            androidx.appcompat.widget.AppCompatTextView timeView,
            android.widget.ProgressBar progressBar,
            androidx.appcompat.widget.AppCompatTextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.timeView = timeView;
        this.progressBar = progressBar;
        this.statusView = statusView;
    }
}
