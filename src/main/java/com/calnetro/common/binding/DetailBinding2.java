/*
 * Declares the base for a layout bound to an ActionButtonWithTextVModel, holding a left and a
 * right icon and a left and a right title view for subclasses to bind.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.ActionButtonWithTextVModel;

public abstract class DetailBinding2 extends ViewDataBinding {

    @Bindable
    protected ActionButtonWithTextVModel mViewModel;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView leftTitleView;
    public final TextView rightTitleView;

    protected DetailBinding2(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon,
            ImageView rightIcon, TextView leftTitleView, TextView rightTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftTitleView = leftTitleView;
        this.rightTitleView = rightTitleView;
    }
}
