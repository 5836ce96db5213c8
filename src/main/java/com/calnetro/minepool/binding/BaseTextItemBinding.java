/*
 * Abstract holder for an info-list row that keeps the InfoItemVModel item and one titleText view;
 * TextItemBinding passes in the view it locates by id and does the binding itself.
 */
package com.calnetro.minepool.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.minepool.viewmodel.item.InfoItemVModel;

public abstract class BaseTextItemBinding extends ViewDataBinding {

    @Bindable
    protected InfoItemVModel item;
    public final AppCompatTextView titleText;

    protected BaseTextItemBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
    }
}
