/*
 * Declares the typed binding for the include_recycler_popupwindow layout. Its only exposed child
 * is a nested IncludeRecyclerBinding for the included recycler, held next to an REWindowVModel
 * data variable. The static inflate and bind overloads follow the recycler binding's pattern. The
 * short forms supply the default binding component and forward to the forms that call
 * ViewDataBinding with R.layout.include_recycler_popupwindow. A subclass provides setData.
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

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.popupwindow.REWindowVModel;

public abstract class IncludeRecyclerPopupwindowBinding extends ViewDataBinding {
    /**
     * The binding of the included include_recycler layout; the subclass forwards invalidation,
     * pending checks, the lifecycle owner and execution to it.
     */
    @NonNull
    public final IncludeRecyclerBinding includeRecycler;
    /**
     * Holds the last value passed to setData; it is null until then.
     */
    @Bindable
    protected REWindowVModel mData;

    protected IncludeRecyclerPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRecyclerBinding includeRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRecycler = includeRecycler;
    }

    public abstract void setData(@Nullable REWindowVModel data);

    @Nullable
    public REWindowVModel getData() {
        return mData;
    }

    @NonNull
    public static IncludeRecyclerPopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRecyclerPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeRecyclerPopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeRecyclerPopupwindowBinding) ViewDataBinding.<IncludeRecyclerPopupwindowBinding>inflateInternal(inflater, R.layout.include_recycler_popupwindow, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the layout root's layout_ attributes are not resolved against a
     * container.
     */
    @Deprecated
    @NonNull
    public static IncludeRecyclerPopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IncludeRecyclerPopupwindowBinding) ViewDataBinding.<IncludeRecyclerPopupwindowBinding>inflateInternal(inflater, R.layout.include_recycler_popupwindow, null, false, bindingComponent);
    }

    public static IncludeRecyclerPopupwindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast only holds when the view was inflated from include_recycler_popupwindow.
     */
    @Deprecated
    public static IncludeRecyclerPopupwindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeRecyclerPopupwindowBinding)bind(bindingComponent, view, R.layout.include_recycler_popupwindow);
    }
}
