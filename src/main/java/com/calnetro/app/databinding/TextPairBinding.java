package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Only the primary and secondary texts are kept. The iconView, hintText and valueText arguments
 * are dropped.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;
    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textPrimary
        , ImageView iconView
        , TextView textSecondary
        , TextView hintText
        , TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
}
