/*
 * Wraps an already inflated include_banner_view_model root as the banner binding and keeps the
 * BannerViewModel given to setData or setVariable. Each change only sets a dirty bit and requests
 * a rebind. executeBindings clears the bits without touching the banner, so no model value reaches
 * the screen through this class.
 */
package io.galvafen.viewmodel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.common.BannerViewModel;

/**
 * Binding of include_banner_view_model, whose root is the banner. The banner is set up by the
 * BannerViewModel itself, so nothing is bound from the model.
 */
public class IncludeBannerViewModelBindingImpl extends IncludeBannerViewModelBinding {

    // General
    private long mDirtyFlags = -1L;

    public IncludeBannerViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table, because the root itself is the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private IncludeBannerViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so no model property change ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[0]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; it replaces the -1 set by the field
                // initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BannerViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the model; executeBindings clears it together with every other bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
