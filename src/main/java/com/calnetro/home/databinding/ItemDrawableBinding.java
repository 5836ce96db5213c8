/*
 * Abstract base for action-button row bindings: it holds the root ConstraintLayout and icon
 * ImageView passed in by a subclass constructor, plus the bindable ActionButtonViewModel that
 * subclasses such as ItemClickableBinding assign and read.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.ActionButtonViewModel;

public abstract class ItemDrawableBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;


    @Bindable
    protected ActionButtonViewModel item;

    protected ItemDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
    }

}
