/*
 * Binds a root LinearLayout that includes a header layout and a webview layout, and keeps
 * references to its bars and icons. It binds no values of its own. Its flag handling drives the
 * two child bindings: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to headerInclude and webviewInclude. The change handlers and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.viewmodel.activity.base.BaseActivityViewModel;

import io.galvafen.viewmodel.databinding.IncludeHeaderBinding;
import io.galvafen.viewmodel.databinding.IncludeWebviewBinding;

public class WebviewHeaderBindingImpl extends WebviewHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes belong to the root at slot 0: include_header fills slot 1 and
        // include_webview fills slot 2, which the constructor casts to the two child binding
        // types.
        sIncludes.setIncludes(0, 
            new String[] {"include_header", "include_webview"},
            new int[] {1, 2},
            new int[] {io.galvafen.viewmodel.R.layout.include_header,
                io.galvafen.viewmodel.R.layout.include_webview});
        sViewsWithIds = new SparseIntArray();
        // The nine id-mapped views take slots 3 to 11; with the root and the two includes they
        // fill all 12 slots.
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.title_bar, 3);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.back_icon, 4);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.back_layout, 5);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.menu_icon, 6);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.menu_layout, 7);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.bottom_bar, 8);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.bottom_icon, 9);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.content_layout, 10);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.content_icon, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public WebviewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WebviewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three registration slots, matching onFieldChange: 0 the webview include, 1 the view
        // model, 2 the header include.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (IncludeHeaderBinding) bindings[1]
            , (IncludeWebviewBinding) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Marking the includes as contained bindings makes their rebind requests go through this
        // parent binding.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.webviewInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation, and the includes are invalidated as well so
                // the next pass rebinds them.
                mDirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        webviewInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (webviewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only CommonConstants.MAX_LEVEL is accepted; the value is cast before the empty setter is
        // called, so a wrong type still throws.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setViewModel((BaseActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds nothing from the view model.
    public void setViewModel(@Nullable BaseActivityViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down gives the included bindings the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        webviewInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWebviewChanged((IncludeWebviewBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((BaseActivityViewModel) object, fieldId);
            case 2 :
                return onHeaderChanged((IncludeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(BaseActivityViewModel viewModel, int fieldId) {
        // The handlers set 0x1 for the webview include, 0x2 for the view model and 0x4 for the
        // header include, each only on a CommonConstants.KIND_NONE notification.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(IncludeHeaderBinding Header, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onWebviewChanged(IncludeWebviewBinding Webview, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bit is read here. The flags are only cleared, and the real work is running each
        // include's pending bindings, header first and then webview.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
        executeBindingsOn(webviewInclude);
    }
}
