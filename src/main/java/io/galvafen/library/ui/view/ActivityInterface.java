package io.galvafen.library.ui.view;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

/**
 * A view that is hosted by an activity, so the view model can finish it or start others from it.
 *
 * @param <B> binding of the view model's layout
 */
public interface ActivityInterface<B extends ViewDataBinding> extends ViewInterface<B> {

    Activity getActivity();
}
