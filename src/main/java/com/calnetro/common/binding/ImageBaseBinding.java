/*
 * Abstract base keeping an image view from the subclass and a bindable SortViewModel that
 * subclasses set and read while binding.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.SortViewModel;

/**
 * image view single title binding
 **/

public abstract class ImageBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Null until a subclass setter such as ImageItemBinding.setItemViewModel stores a model.
     */
    @Bindable
    protected SortViewModel itemViewModel;

    protected ImageBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
