/*
 * Base ViewModel for dialogs, tied to a DialogInterface view; getDialog returns that view's
 * Dialog, or null while no view is attached.
 */
package com.calnetro.app.base.dialog;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.DialogInterface;
import io.galvafen.vmodel.BaseViewModel;

import org.jetbrains.annotations.Nullable;

/**
 * Dialog的基类ViewModel
 */
public abstract class BaseDialogViewModel<T extends ViewDataBinding> extends BaseViewModel<DialogInterface<T>> {

    @Nullable
    public final Dialog getDialog() {
        DialogInterface<T> view = getView();
        return view != null ? view.getDialog() : null;
    }
}
