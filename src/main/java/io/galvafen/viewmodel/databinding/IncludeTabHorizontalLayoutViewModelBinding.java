/*
 * Abstract binding type for the include_tab_horizontal_layout_view_model layout, holding its tab
 * view and the TabLayoutViewModel variable that a concrete subclass pushes into that view. Callers
 * get an instance through the static inflate or bind overloads, all of which end in
 * ViewDataBinding.inflateInternal or bind with that layout id; overloads without a component
 * argument pass DataBindingUtil's default component. The data field is protected and @Bindable, so
 * the subclass's setData writes it and getData reads it back, returning null until a model is set.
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
import io.galvafen.viewmodel.common.TabLayoutViewModel;

public abstract class IncludeTabHorizontalLayoutViewModelBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register;
     * the tab view arrives already located by the subclass.
     */
    protected IncludeTabHorizontalLayoutViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.galvafen.tab.view.TabHorizontalLayout tab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
    }

    // variables
    @Bindable
    protected TabLayoutViewModel mData;

    /**
     * Set once in the constructor and public for direct access to the view.
     */
    public final com.galvafen.tab.view.TabHorizontalLayout tab;
    //setter
    public abstract void setData(@Nullable TabLayoutViewModel Data);

    //getter
    @Nullable
    public TabLayoutViewModel getData() {
        return mData;
    }


    //binding static

    @NonNull
    public static IncludeTabHorizontalLayoutViewModelBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTabHorizontalLayoutViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static IncludeTabHorizontalLayoutViewModelBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root,
                                                                     boolean attachToRoot,
                                                                     @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it; the cast
        // assumes that binding is this type.
        return (IncludeTabHorizontalLayoutViewModelBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.include_tab_horizontal_layout_view_model, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeTabHorizontalLayoutViewModelBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        return (IncludeTabHorizontalLayoutViewModelBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.include_tab_horizontal_layout_view_model, null, false, component);
    }

    @NonNull
    public static IncludeTabHorizontalLayoutViewModelBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTabHorizontalLayoutViewModelBinding bind(@NonNull View view,
                                                                  @Nullable Object component) {
        // Looks up the binding for the given view and layout id through the base class and casts
        // it to this type.
        return (IncludeTabHorizontalLayoutViewModelBinding) bind(component, view, io.galvafen.viewmodel.R.layout.include_tab_horizontal_layout_view_model);
    }


}
