/*
 * Concrete binding for the GIF loading item. It maps the root ConstraintLayout and the
 * GifImageView out of the view tree and keeps the model reference, but no view takes a value from
 * the model. invalidateAll sets a dirty bit and schedules a pass, and executeBindings only resets
 * the bits to zero.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.item.ItemLoadingVModel;

import pl.droidsonroids.gif.GifImageView;

public class ItemLoadingGifBindingImpl extends ItemLoadingGifBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The GIF view is found by id and lands at index 1, the slot cast to GifImageView in the
        // private constructor.
        sViewsWithIds.put(R.id.loading_gif, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLoadingGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root and 1 the GIF view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLoadingGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (GifImageView) bindings[1]
            );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks full invalidation; hasPendingBindings keeps returning true until the
            // next executeBindings sets the flags to zero.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ItemLoadingVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ItemLoadingVModel Data) {
        // Only stores the model: no listener is registered, no dirty bit is set and no rebind is
        // requested, consistent with executeBindings reading nothing from it.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        // nothing in the layout reads the variable, so only the flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return onChangeData((ItemLoadingVModel) object, fieldId);
        }
        return false;
    }

        private boolean onChangeData(ItemLoadingVModel Data, int fieldId) {
          // Sets bit 0x1 only on a whole-object change; any other property id returns false.
          if (fieldId == BR._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
              }
              return true;
          }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
