/*
 * Declares the abstract binding for a single-text row: it stores contentView as a public final
 * field and keeps a bindable AboutViewModel item for subclasses.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.calnetro.home.viewmodel.item.AboutViewModel;

public abstract class TextItemBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentView;

    @Bindable
    protected AboutViewModel item;

    protected TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
}
