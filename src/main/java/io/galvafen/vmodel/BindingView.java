package io.galvafen.vmodel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.ActivityInterface;

/**
 * The view given to view models that are bound into a container, an included layout or a list row:
 * just the binding, with the context and activity taken from its root view.
 *
 * @param <B> binding of the view model's layout
 */
public class BindingView<B extends ViewDataBinding> implements ActivityInterface<B> {

    private final B binding;

    public BindingView(B binding) {
        this.binding = binding;
    }

    @Override
    public B getBinding() {
        return binding;
    }

    @Override
    public Context getContext() {
        return binding.getRoot().getContext();
    }

    /**
     * The activity the root view lives in, or null if its context is not an activity.
     */
    @Override
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
