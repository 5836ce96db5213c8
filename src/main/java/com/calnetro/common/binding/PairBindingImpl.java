/*
 * Binds the click listener of an ObserverListViewModel to the second of two LinearLayout rows, and
 * gives the first row no binding of its own. The model is the only observed source, with local id
 * 0 and dirty bit 0x1, and 0x2 is the full-invalidate bit. Every mask in executeBindings is 0x3,
 * so any pending bit reads the listener again and re-applies it.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.common.BR;
import com.calnetro.common.ClickBindingAdapter;

public class PairBindingImpl extends PairBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null id map means both slots of the 2-slot bindings array are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout firstRow;
    @NonNull
    private final android.widget.LinearLayout secondRow;

    public PairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed source, the model under id 0.
        super(bindingComponent, root, 1
            );
        this.firstRow = (android.widget.LinearLayout) bindings[0];
        this.firstRow.setTag(null);
        this.secondRow = (android.widget.LinearLayout) bindings[1];
        this.secondRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no expression of its own. Because every mask is 0x3, it
                // alone makes executeBindings read and apply the listener.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.calnetro.common.viewmodel.ObserverListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.calnetro.common.viewmodel.ObserverListViewModel Model, int fieldId) {
        // Only a BR._all notification from the model marks 0x1, and notifications for specific
        // property ids are ignored.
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
        // The flags are copied and cleared under the lock before reading, so a model set during
        // the pass causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelClickListener = null;
        com.calnetro.common.viewmodel.ObserverListViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model the listener stays null, and that null is still passed to
                    // onBindClick for secondRow.
                    if (model != null) {
                        // read model.clickListener
                        modelClickListener = model.getClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindingAdapter.onBindClick(this.secondRow, modelClickListener);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.data is accepted, and any other variable id returns false.
            if (BR.data == variableId) {
                setModel((com.calnetro.common.viewmodel.ObserverListViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calnetro.common.viewmodel.ObserverListViewModel Model) {
        // The model is registered under id 0, the same id that onFieldChange sends to
        // onChangeModel, so notifications from the new model mark 0x1 and the listener is read
        // again on the next rebind.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
