/*
 * Abstract binding for an image-and-text layout that exposes the text view and holds a bindable
 * TitleViewModel, while the image view passed to the constructor is accepted but not kept as a
 * field.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.TitleViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final TextView textView;

    @Bindable
    protected TitleViewModel viewModel;

    protected ImageTextBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }
}
