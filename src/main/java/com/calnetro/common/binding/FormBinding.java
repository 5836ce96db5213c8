/*
 * Abstract data-binding holder for a form layout. It keeps the input field, submit button and
 * error view as final fields, plus a bindable InputViewModel2 for subclasses.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.InputViewModel2;
import com.google.android.material.button.MaterialButton;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextView errorView;
    @Bindable
    protected InputViewModel2 viewModel;

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View labelView, EditText inputField, MaterialButton submitButton, TextView errorView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.errorView = errorView;
    }

}
