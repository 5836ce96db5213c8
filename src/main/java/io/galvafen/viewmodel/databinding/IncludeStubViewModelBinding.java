/*
 * Declares the typed binding for the include_stub_view_model layout. The layout holds a ViewStub,
 * wrapped in a ViewStubProxy, and the binding carries a StubViewModel data variable. The static
 * inflate and bind overloads use the default binding component when none is given. They pass
 * R.layout.include_stub_view_model to ViewDataBinding and cast the result. Subclasses implement
 * setData.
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
import androidx.databinding.ViewStubProxy;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.StubViewModel;

public abstract class IncludeStubViewModelBinding extends ViewDataBinding {
    /**
     * ViewStubProxy wraps the stub, so the view it inflates later, and a binding for that view,
     * can be reached through the proxy.
     */
    @NonNull
    public final ViewStubProxy viewStub;
    /**
     * The last model stored by setData and returned by getData; it is null before any call.
     */
    @Bindable
    protected StubViewModel mData;

    protected IncludeStubViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStub = viewStub;
    }

    public abstract void setData(@Nullable StubViewModel data);

    @Nullable
    public StubViewModel getData() {
        return mData;
    }

    /**
     * Forwards to the four-argument form with the default component.
     */
    @NonNull
    public static IncludeStubViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeStubViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeStubViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeStubViewModelBinding) ViewDataBinding.<IncludeStubViewModelBinding>inflateInternal(inflater, R.layout.include_stub_view_model, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeStubViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IncludeStubViewModelBinding) ViewDataBinding.<IncludeStubViewModelBinding>inflateInternal(inflater, R.layout.include_stub_view_model, null, false, bindingComponent);
    }

    public static IncludeStubViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from include_stub_view_model.
     */
    @Deprecated
    public static IncludeStubViewModelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeStubViewModelBinding)bind(bindingComponent, view, R.layout.include_stub_view_model);
    }
}
