package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.pool.dialog.DialogSettingBean;

/**
 * Dialog row with a message and an image button, bound from a DialogSettingBean.
 */
public abstract class DialogItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivButton2;
        @Bindable
        protected DialogSettingBean mDialogItem;
    @NonNull
    public final android.widget.TextView tvMessage;

    protected DialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivButton2
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivButton2 = ivButton2;
        this.tvMessage = tvMessage;
    }

    /**
     * Accepts null, as the annotation marks.
     */
    public abstract void setDialogItem(@Nullable DialogSettingBean DialogItem);
}
