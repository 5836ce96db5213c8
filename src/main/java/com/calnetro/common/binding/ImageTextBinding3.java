/*
 * Declares the base for a layout bound to a CoinIconViewModel, exposing one image view and one
 * text view that the constructor sets once.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.CoinIconViewModel;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    @Bindable
    protected CoinIconViewModel mViewModel;
    public final ImageView iconView;
    public final TextView textView;

    protected ImageTextBinding3(Object bindingComponent, View root, int localFieldCount, ImageView iconView,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }
}
