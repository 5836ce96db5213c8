/*
 * Abstract holder for a layout bound to an ActionButtonVModel: it keeps the image, name, price and
 * divider views handed in by a concrete subclass as public final fields, and declares the bindable
 * mViewModel field that such a subclass assigns and reads.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.ActionButtonVModel;

public abstract class HeaderItemBinding extends ViewDataBinding {


    public final ImageView imageView;

    public final TextView nameView;

    public final TextView priceView;

    @Bindable
    protected ActionButtonVModel mViewModel;

    protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView intervalButton, TextView nameView, TextView priceView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.dividerView = dividerView;
    }

    public final View dividerView;
}
