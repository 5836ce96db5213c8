/*
 * Abstract data-binding holder for a toggle-style row; it keeps the ToggleViewModel item and the
 * two views that ButtonBinding writes to during its bindings pass.
 */
package com.calnetro.minepool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.minepool.viewmodel.item.ToggleViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class BaseButtonBinding extends ViewDataBinding {

    @Bindable
    protected ToggleViewModel item;
    public final MaterialButton actionButton;
    public final TextView descriptionText;

    /**
     * The first TextView argument is not kept in a field; only the second becomes descriptionText.
     */
    protected BaseButtonBinding(Object obj, View view, int i, MaterialButton materialButton, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.actionButton = materialButton;
        this.descriptionText = textView2;
    }
}
