/*
 * Abstract data-binding base for an input row. It keeps the EditText and its label TextView as
 * public fields and holds a bindable UnitEditDialogViewModel for subclasses to set. The
 * constructor passes the binding component, root and observed-slot count straight to
 * ViewDataBinding.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dialog.UnitEditDialogViewModel;

public abstract class InputFieldBinding2 extends ViewDataBinding {

    public final EditText inputText;
    public final TextView labelText;
    @Bindable
    protected UnitEditDialogViewModel viewModel;

    protected InputFieldBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout inputLayout, EditText inputText, android.widget.TextView labelText, View leftButton, View rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.labelText = labelText;
    }
}
