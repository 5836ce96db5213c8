package io.galvafen.library.ui.view;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * The view a view model is attached to: the binding of its layout and the context it lives in.
 *
 * @param <B> binding of the view model's layout
 */
public interface ViewInterface<B extends ViewDataBinding> {

    /**
     * The binding inflated from the view model's item layout.
     */
    B getBinding();

    /**
     * The context of the attached view, usually the hosting activity.
     */
    Context getContext();
}
