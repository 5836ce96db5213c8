package io.galvafen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.R;

/**
 * A view binding of {@link androidx.databinding.ViewDataBinding ViewDataBinding} for layout
 * layout/fragment_list.xml
 */
public abstract class FragmentListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The view with ID swipe_layout.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    /**
     * The view with ID recycler_view.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The concrete binding for fragment_list is created by the data binding lookup, so bind and
     * inflate return it through this abstract type.
     */
    protected FragmentListBinding(Object bindingComponent, View rootView, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
        // localFieldCount is the number of observable fields the base class tracks for this
        // layout.
        super(bindingComponent, rootView, localFieldCount);
        this.swipeLayout = swipeLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Create a view binding with source view, return null  if layout don't match
     *
     * @param view The view corresponding to the layout.
     * @return A ViewDataBinding, or null if the view doesn't contain the required layout.
     */
    public static FragmentListBinding bind(View view) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Create a view binding with source view, return null  if layout don't match
     *
     * @param view             The view corresponding to the layout.
     * @param bindingComponent The bindingComponent passed into the {@link DataBindingComponent}.
     * @return A ViewDataBinding, or null if the view doesn't contain the required layout.
     * @deprecated use DataBindingUtil
     */
    @Deprecated
    public static FragmentListBinding bind(View view, Object bindingComponent) {
        // The inherited lookup yields the binding registered for fragment_list; the cast holds
        // only while that layout maps to a FragmentListBinding subclass. A view that is not this
        // layout gives null.
        return (FragmentListBinding) bind(bindingComponent, view, R.layout.fragment_list);
    }

    /**
     * Create a view binding object which match layout/fragment_list.xml.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The binding for match layout/fragment_list.xml.
     */
    public static FragmentListBinding inflate(LayoutInflater inflater) {
        // Same as the deprecated overload, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Create a view binding object which match layout/fragment_list.xml.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent  .The view group that these ViewDataBinding needs to be attached to
     * @return The binding for match layout/fragment_list.xml.
     */
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attach) {
        // Parent is non-null here, so its layout params apply to the inflated root.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Create a view binding object which match layout/fragment_list.xml.
     *
     * @param inflater         The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The bindingComponent passed into the {@link DataBindingComponent}.
     * @return The binding for match layout/fragment_list.xml.
     * @deprecated use {@link DataBindingUtil}
     */
    @Deprecated
    public static FragmentListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent: the root is returned detached and its layout params are not resolved against
        // any container.
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, null, false, bindingComponent);
    }


    /**
     * Create a view binding object which match layout/fragment_list.xml.
     *
     * @param inflater         The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The bindingComponent passed into the {@link DataBindingComponent}.
     * @param parent           .The view group that these ViewDataBinding needs to be attached to
     * @param attach           Whether the dataBinding should be atteched to the parent.
     * @return The binding for match layout/fragment_list.xml.
     * @deprecated use {@link DataBindingUtil}
     */
    @Deprecated
    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach, Object bindingComponent) {
        // With attach true the root is added to parent, yet the binding still wraps the inflated
        // layout root, not parent.
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, parent, attach, bindingComponent);
    }

}
