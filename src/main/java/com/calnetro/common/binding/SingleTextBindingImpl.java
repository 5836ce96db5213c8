/*
 * Sets the click handler on one TextView from a WatcherViewModel. setItemModel or setVariable
 * stores the model and marks it dirty. executeBindings later reads the pending flags and attaches
 * the model's createWorkerClickListener to mboundView1. mDirtyFlags is the state all of these
 * share, with bit 0x1 for a model change and 0x2 for a full invalidation. Every read and write of
 * it happens under the instance lock.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.viewmodel.WatcherViewModel;

public class SingleTextBindingImpl extends SingleTextBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array holds the view with this id; the constructor passes it to
        // the base class and does not keep it here.
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.worker_right_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starting with all bits set keeps hasPendingBindings true from construction; the
     * constructor's invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public SingleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the clickable text, 2 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; slot 0 holds the item model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the id CommonConstants.MAX_LEVEL is accepted; any other id returns false and leaves
        // the binding untouched. Passing a value of another type for that id throws
        // ClassCastException at the cast.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setItemModel((WatcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable WatcherViewModel ItemModel) {
        // Registering in slot 0 routes the model's property callbacks to onFieldChange and
        // replaces any earlier model in that slot.
        updateRegistration(0, ItemModel);
        this.titleViewModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemModelChanged((WatcherViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemModelChanged(WatcherViewModel itemModel, int fieldId) {
        // Only a notification whose field id equals CommonConstants.KIND_NONE marks the model
        // dirty; any other field id returns false and schedules no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // binding therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemModelCreateWorkerClickListener = null;
        WatcherViewModel itemModel = titleViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the listener stays null, and that null is still handed to the
                // adapter below.
                if (itemModel != null) {
                    itemModelCreateWorkerClickListener = itemModel.createWorkerClickListener();
                }
        }
        // The mask 0x3 covers both the model bit and the invalidation bit, so either a new model
        // or invalidateAll re-attaches the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.mboundView1, itemModelCreateWorkerClickListener);
        }
    }
}
