/*
 * Abstract base for bindings of a MessageDialogViewModel: it holds the titleText and actionText
 * views that a subclass fills and shows or hides, and the bindable mViewModel field that the
 * subclass's setViewModel assigns and executeBindings reads.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dialog.MessageDialogViewModel;

public abstract class ItemDetailBinding2 extends ViewDataBinding {


    public final TextView actionText;

    @Bindable
    protected MessageDialogViewModel mViewModel;

    protected ItemDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView actionText, View intervalButton, View confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionText = actionText;
    }

    public final TextView titleText;
}
