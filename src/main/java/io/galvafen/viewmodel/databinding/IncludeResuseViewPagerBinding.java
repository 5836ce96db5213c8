/*
 * Declares the typed binding for the include_resuse_view_pager layout. It exposes the layout's
 * ControlScrollViewPager as vpContent and holds a CommonViewPagerVModel data variable that
 * subclasses set. The static inflate and bind overloads either take a binding component or fill in
 * the default one. They then call ViewDataBinding with R.layout.include_resuse_view_pager and cast
 * the result to this type.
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

import com.galvafen.tab.view.ControlScrollViewPager;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.CommonViewPagerVModel;

public abstract class IncludeResuseViewPagerBinding extends ViewDataBinding {
    /**
     * The pager view from the layout, assigned once in the constructor.
     */
    @NonNull
    public final ControlScrollViewPager vpContent;
    /**
     * Returned by getData; holds whatever setData last stored, or null.
     */
    @Bindable
    protected CommonViewPagerVModel mData;

    /**
     * The concrete subclass passes 1 for _localFieldCount, one slot for data.
     */
    protected IncludeResuseViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ControlScrollViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpContent = vpContent;
    }

    public abstract void setData(@Nullable CommonViewPagerVModel data);

    @Nullable
    public CommonViewPagerVModel getData() {
        return mData;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static IncludeResuseViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeResuseViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeResuseViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeResuseViewPagerBinding) ViewDataBinding.<IncludeResuseViewPagerBinding>inflateInternal(inflater, R.layout.include_resuse_view_pager, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeResuseViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IncludeResuseViewPagerBinding) ViewDataBinding.<IncludeResuseViewPagerBinding>inflateInternal(inflater, R.layout.include_resuse_view_pager, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout; a view from another layout fails the cast.
     */
    public static IncludeResuseViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeResuseViewPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeResuseViewPagerBinding)bind(bindingComponent, view, R.layout.include_resuse_view_pager);
    }
}
