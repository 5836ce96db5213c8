/*
 * Abstract binding for the item_header layout that carries a HeaderItemViewModel but exposes no
 * views of its own. Instances come from the static inflate and bind overloads, which end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_header, the ones without a component
 * argument using DataBindingUtil's default component. A subclass implements setData to store the
 * model in the protected mData field that getData returns.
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
import io.galvafen.viewmodel.common.HeaderItemViewModel;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    /**
     * Takes no views, so callers reach only the data variable and the root through this type.
     */
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variables
    @Bindable
    protected HeaderItemViewModel mData;

    //setter
    public abstract void setData(@Nullable HeaderItemViewModel Data);

    //getter
    @Nullable
    public HeaderItemViewModel getData() {
        // Null until setData has stored a model.
        return mData;
    }


    //binding static

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot,
                                            @Nullable Object component) {
        // inflateInternal returns the binding built for item_header; the cast assumes it is this
        // type.
        return (ItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_header,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return (ItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_header,
                null, false, component);
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View view) {
        // Binds an already inflated item_header view with the default component instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderBinding bind(@NonNull View view,
                                         @Nullable Object component) {
        return (ItemHeaderBinding) bind(component, view, io.galvafen.viewmodel.R.layout.item_header);
    }


}
