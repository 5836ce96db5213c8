/*
 * Abstract data-binding holder for a layout with an image and two text views. It keeps the title
 * and subtitle text views as final fields, plus a bindable GroupViewModel for subclasses.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.GroupViewModel;

public abstract class ImageTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Protected so a subclass can store the bound GroupViewModel.
     */
    @Bindable
    protected GroupViewModel model;

    protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView textView, TextView txtView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = textView;
        this.subtitleView = txtView2;
    }

}
