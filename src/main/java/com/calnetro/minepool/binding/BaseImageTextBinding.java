/*
 * Abstract binding holder that pairs a CoinTypeVModel item with its label view; ImageTextBinding
 * supplies the view, assigns item through setItem and then rebinds.
 */
package com.calnetro.minepool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.minepool.viewmodel.item.CoinTypeVModel;

public abstract class BaseImageTextBinding extends ViewDataBinding {

    @Bindable
    protected CoinTypeVModel item;
    public final TextView label;

    protected BaseImageTextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.label = textView;
    }
}
