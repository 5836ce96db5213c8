package io.galvafen.vmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds child view models: inflates the child's layout (or takes an existing binding), sets the
 * child as the binding's {@code data} variable, attaches it and hands it the parent's lifecycle.
 */
public final class ViewModelHelper {

    private ViewModelHelper() {
    }

    /**
     * Inflates {@code child}'s layout, appends it to {@code container} and binds it.
     *
     * @return the new binding, or null when container or child is null
     */
    public static ViewDataBinding bind(ViewGroup container, BaseViewModel parent, BaseViewModel child) {
        if (container == null || child == null) {
            return null;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                child.getItemLayoutId(), container, false);
        container.addView(binding.getRoot());
        attach(binding, parent, child);
        return binding;
    }

    /**
     * Binds {@code child} to a binding that already exists, typically an included layout whose
     * layout is the child's item layout.
     *
     * @return {@code binding}
     */
    public static ViewDataBinding bind(ViewDataBinding binding, BaseViewModel parent, BaseViewModel child) {
        if (binding == null || child == null) {
            return binding;
        }
        attach(binding, parent, child);
        return binding;
    }

    @SuppressWarnings("unchecked")
    static void attach(ViewDataBinding binding, BaseViewModel parent, BaseViewModel child) {
        if (parent != null) {
            parent.addChildViewModel(child);
        }
        binding.setVariable(BR.data, child);
        binding.executePendingBindings();
        child.attachView(new BindingView<>(binding));
    }
}
