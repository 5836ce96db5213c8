/*
 * Abstract base for a binding that owns an input field, a title view and a subtitle view, all
 * passed in by the subclass constructor, plus a bindable TextInputViewModel that subclasses set
 * and read while binding.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.TextInputViewModel;

/**
 * Common base view binding
 *   edit text binding:
 *     label
 *     tip
 *     input text
 *   @see com.calnetro.common.binding.FormFieldBinding
 */

public abstract class EditTextBaseBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter such as FormFieldBinding.setFormViewModel stores a model.
     */
    @Bindable
    protected TextInputViewModel formViewModel;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;


    protected EditTextBaseBinding(Object bindingComponent, View root,
                                  int localFieldCount, EditText inputField, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);

        this.inputField = inputField;
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }

}
