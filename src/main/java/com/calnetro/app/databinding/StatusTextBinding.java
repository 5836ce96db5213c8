/*
 * Takes four views of a status row and exposes statusText as its single view field; it has no
 * variables and no factories.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView statusText;

    protected StatusTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View statusDivider
        , android.widget.TextView statusHintText
        , android.widget.ImageView statusIcon
        , android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }
}
