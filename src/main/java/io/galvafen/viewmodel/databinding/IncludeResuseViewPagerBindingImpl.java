/*
 * Binds the include_resuse_view_pager layout, whose root is a ControlScrollViewPager, and keeps
 * one data slot. The pager receives no values from the model: executeBindings only clears the
 * dirty flags, so the binding's work is limited to tracking whether a pass is pending. setData
 * stores the model for getData and does nothing else. onChangeData sets a flag when an observed
 * model reports a whole-object change.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.galvafen.viewmodel.BR;

public class IncludeResuseViewPagerBindingImpl extends IncludeResuseViewPagerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeResuseViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, the pager, which is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IncludeResuseViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.galvafen.tab.view.ControlScrollViewPager) bindings[0]
            );
        // Clears the binding tag on the pager before setRootTag marks the root.
        this.vpContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Only the data id is accepted; other variable ids return false.
        if (BR.data == variableId) {
            setData((io.galvafen.viewmodel.common.CommonViewPagerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable io.galvafen.viewmodel.common.CommonViewPagerVModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((io.galvafen.viewmodel.common.CommonViewPagerVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(io.galvafen.viewmodel.common.CommonViewPagerVModel Data, int fieldId) {
        // Only whole-object changes set bit 0x1L; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets every flag; nothing is read from mData and no view property changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
