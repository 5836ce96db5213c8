package io.galvafen.library.ui.view;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;

/**
 * A view that is the content of a dialog, so the view model can dismiss it.
 *
 * @param <B> binding of the view model's layout
 */
public interface DialogInterface<B extends ViewDataBinding> extends ViewInterface<B> {

    Dialog getDialog();
}
