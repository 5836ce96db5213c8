/*
 * Declares the typed binding for the include_recycler layout. It exposes the layout's RecyclerView
 * and the bound RecyclerViewModel, and offers static inflate and bind entry points. The
 * four-argument inflate and the two-argument bind call ViewDataBinding with
 * R.layout.include_recycler. The shorter overloads fill in the default binding component and
 * forward to them. Concrete subclasses supply setData.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.RecyclerViewModel;

public abstract class IncludeRecyclerBinding extends ViewDataBinding {
    /**
     * The RecyclerView from the layout, handed in by the subclass constructor; it cannot be
     * replaced because the field is final.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the last value given to setData, which getData returns; it stays null until setData
     * runs.
     */
    @Bindable
    protected RecyclerViewModel mData;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track; the concrete
     * subclass passes 1, for its single data variable.
     */
    protected IncludeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setData(@Nullable RecyclerViewModel data);

    @Nullable
    public RecyclerViewModel getData() {
        return mData;
    }

    /**
     * With attachToRoot false, the inflater uses root only to build layout params and does not add
     * the view to it.
     */
    @NonNull
    public static IncludeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeRecyclerBinding) ViewDataBinding.<IncludeRecyclerBinding>inflateInternal(inflater, R.layout.include_recycler, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IncludeRecyclerBinding) ViewDataBinding.<IncludeRecyclerBinding>inflateInternal(inflater, R.layout.include_recycler, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from include_recycler; the cast only holds for a view from
     * that layout.
     */
    public static IncludeRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeRecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeRecyclerBinding)bind(bindingComponent, view, R.layout.include_recycler);
    }
}
