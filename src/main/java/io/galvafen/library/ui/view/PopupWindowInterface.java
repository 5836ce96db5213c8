package io.galvafen.library.ui.view;

import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

/**
 * A view that is the content of a popup window, so the view model can dismiss it.
 *
 * @param <B> binding of the view model's layout
 */
public interface PopupWindowInterface<B extends ViewDataBinding> extends ViewInterface<B> {

    PopupWindow getPopupWindow();
}
