/*
 * Abstract holder for a list row bound to a HeaderViewModel2: its constructor keeps the icon, root
 * layout, title and subtitle views supplied by a concrete subclass as public final fields for
 * callers to use directly, and mViewModel is the bindable field such a subclass assigns.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.HeaderViewModel2;

public abstract class ListItemBinding extends ViewDataBinding {


    public final ImageView iconView;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView subtitleView;

    @Bindable
    protected HeaderViewModel2 mViewModel;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView iconView, ImageView moreImage, ConstraintLayout rootLayout, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final AppCompatTextView titleView;
}
