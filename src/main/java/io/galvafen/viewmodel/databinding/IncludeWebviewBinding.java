/*
 * Abstract binding for the include_webview layout, exposing the centre loading frame, the web
 * container frame and the horizontal progress bar, plus the BaseWebViewModel variable that drives
 * them. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.include_webview; those without a component argument use DataBindingUtil's default
 * component. A subclass implements setData and fills the protected mData field that getData
 * returns, null until a model is set.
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
import io.galvafen.viewmodel.common.base.BaseWebViewModel;

public abstract class IncludeWebviewBinding extends ViewDataBinding {

    /**
     * The three views arrive already located by the subclass, which passes bindings slots 1, 3 and
     * 2 in this parameter order.
     */
    protected IncludeWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flCenterLoading
            , android.widget.FrameLayout flWeb
            , me.zhanghai.android.materialprogressbar.MaterialProgressBar mpHorizontalBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCenterLoading = flCenterLoading;
        this.flWeb = flWeb;
        this.mpHorizontalBar = mpHorizontalBar;
    }

    // variables
    @Bindable
    protected BaseWebViewModel mData;

    /**
     * The subclass binds visibility for flCenterLoading and mpHorizontalBar; flWeb is only
     * exposed, never written by the binding.
     */
    public final android.widget.FrameLayout flCenterLoading;
    public final android.widget.FrameLayout flWeb;
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar mpHorizontalBar;
    //setter
    public abstract void setData(@Nullable BaseWebViewModel Data);

    //getter
    @Nullable
    public BaseWebViewModel getData() {
        return mData;
    }


    //binding static

    @NonNull
    public static IncludeWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static IncludeWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        // inflateInternal returns the binding built for include_webview; the cast assumes it is
        // this type.
        return (IncludeWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_webview,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return (IncludeWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_webview,
                null, false, component);
    }

    @NonNull
    public static IncludeWebviewBinding bind(@NonNull View view) {
        // Binds an already inflated include_webview view with the default component instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeWebviewBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // Looks up the binding for the view and layout id through the base class and casts it to
        // this type.
        return (IncludeWebviewBinding) bind(component, view, io.galvafen.viewmodel.R.layout.include_webview);
    }


}
