package io.galvafen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.R;

/**
 * A view binding of {@link androidx.databinding.ViewDataBinding ViewDataBinding} for layout
 * layout/include_loading.xml
 */
public abstract class IncludeLoadingBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The view with ID loading_view.
     */
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar loadingView;

    /**
     * The three variables are null until set; getters return the last value given to the matching
     * setter.
     */
    @androidx.databinding.Bindable
    protected io.galvafen.library.ui.adapter.v7.BaseAdapter mAdapter;
    @androidx.databinding.Bindable
    protected io.galvafen.library.ui.adapter.v7.hodler.BaseViewHolder mVh;
    @androidx.databinding.Bindable
    protected io.galvafen.library.ui.widget.LoadMoreLoadingView mData;

    /**
     * loadingView is the progress bar with ID loading_view found during mapping.
     */
    protected IncludeLoadingBinding(Object bindingComponent, View rootView, int localFieldCount, me.zhanghai.android.materialprogressbar.MaterialProgressBar loadingView) {
        super(bindingComponent, rootView, localFieldCount);
        this.loadingView = loadingView;
    }


    /**
     * Create a view binding with source view, return null  if layout don't match
     *
     * @param view The view corresponding to the layout.
     * @return A ViewDataBinding, or null if the view doesn't contain the required layout.
     */
    public static IncludeLoadingBinding bind(View view) {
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
    public static IncludeLoadingBinding bind(View view, Object bindingComponent) {
        // Returns null when the view is not this layout; the cast holds only while include_loading
        // maps to an IncludeLoadingBinding subclass.
        return (IncludeLoadingBinding) bind(bindingComponent, view, R.layout.include_loading);
    }


    /**
     * Create a view binding object which match layout/include_loading.xml.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The binding for match layout/include_loading.xml.
     */
    public static IncludeLoadingBinding inflate(LayoutInflater inflater) {
        // Same as the deprecated overload, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Create a view binding object which match layout/include_loading.xml.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent   .The view group that these ViewDataBinding needs to be attached to
     * @return The binding for match layout/include_loading.xml.
     */
    public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attach) {
        // Parent is non-null here, so its layout params apply to the inflated root.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Create a view binding object which match layout/include_loading.xml.
     *
     * @param inflater         The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The bindingComponent passed into the {@link DataBindingComponent}.
     * @return The binding for match layout/include_loading.xml.
     * @deprecated use {@link DataBindingUtil}
     */
    @Deprecated
    public static IncludeLoadingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent: the root is returned detached and its layout params are not resolved against
        // any container.
        return (IncludeLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_loading, null, false, bindingComponent);
    }


    /**
     * Create a view binding object which match layout/include_loading.xml.
     *
     * @param inflater         The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The bindingComponent passed into the {@link DataBindingComponent}.
     * @param parent           .The view group that these ViewDataBinding needs to be attached to
     * @param attach           Whether the dataBinding should be atteched to the parent.
     * @return The binding for match layout/include_loading.xml.
     * @deprecated use {@link DataBindingUtil}
     */
    @Deprecated
    public static IncludeLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach, Object bindingComponent) {
        // With attach true the root is added to parent, yet the binding still wraps the inflated
        // layout root.
        return (IncludeLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_loading, parent, attach, bindingComponent);
    }


    /**
     * Setters are abstract so the concrete binding decides whether a new value schedules a rebind.
     */
    public abstract void setAdapter(@Nullable io.galvafen.library.ui.adapter.v7.BaseAdapter adapter);

    @Nullable
    public io.galvafen.library.ui.adapter.v7.BaseAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVh(@Nullable io.galvafen.library.ui.adapter.v7.hodler.BaseViewHolder vh);

    @Nullable
    public io.galvafen.library.ui.adapter.v7.hodler.BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setData(@Nullable io.galvafen.library.ui.widget.LoadMoreLoadingView data);

    @Nullable
    public io.galvafen.library.ui.widget.LoadMoreLoadingView getData() {
        return mData;
    }
}
