/*
 * Abstract base holding an input field, a title view and a hint view handed over by a subclass
 * constructor, plus a bindable InputViewModel left for subclasses to set and read.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.InputViewModel;

/**
 * Common base field binding
 *   edit text binding:
 *     label
 *     tip
 *     input text
 */

public abstract class EditTextFieldBaseBinding extends ViewDataBinding {

    @Bindable
    protected InputViewModel editViewModel;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView hintView;


    /**
     * The views arrive already resolved from the subclass and are stored as given, so none of them
     * is looked up here.
     */
    protected EditTextFieldBaseBinding(Object bindingComponent, View root,
                                       int localFieldCount, EditText inputField, TextView titleView, TextView hintView) {
        super(bindingComponent, root, localFieldCount);

        this.inputField = inputField;
        this.titleView = titleView;
        this.hintView = hintView;

    }

}
