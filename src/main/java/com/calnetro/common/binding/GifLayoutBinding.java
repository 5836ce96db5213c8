/*
 * Binding for a layout made of a constraint-layout container and one GIF view, with no variables
 * and no observables. The GIF view is found by its id through viewIds and passed to the base
 * constructor, while the container comes from binding slot 0. executeBindings only clears the
 * dirty flag, so no data is ever pushed into the views.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

import com.calnetro.common.ViewIds;

public class GifLayoutBinding extends GifBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    // views
    @NonNull
    private final ConstraintLayout container;
    // dirty flag
    private long dirtyFlags = -1;

    public GifLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }


    static {
        includes = null;
        // Maps ViewIds.gifView to binding slot 1, the slot the constructor casts to GifImageView;
        // mapBindings is sized for two slots.
        viewIds.put(ViewIds.gifView, 1);
    }

    private GifLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (GifImageView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks a pending pass for hasPendingBindings, since executeBindings
            // reads no bits.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
}
