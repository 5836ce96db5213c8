/*
 * Binds a StubViewModel to a layout whose root LinearLayout holds a ViewStub, and forwards that
 * model into whatever binding the stub gets once it inflates. The constructor maps the layout's
 * views into an array, wraps the stub in a ViewStubProxy and marks everything dirty so the first
 * executeBindings pass runs. setData registers the model for change notifications, stores it, sets
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock.
 * If either bit is set and the stub is inflated, it hands the model to the stub's child binding,
 * then runs that child's pending bindings.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.StubViewModel;

public class IncludeStubViewModelBindingImpl extends IncludeStubViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout declares no include tags, so mapBindings gets null for them.
        sIncludes = null;
        // Only the stub needs finding by id; it goes to slot 1 of the bindings array, slot 0 being
        // the root, which is why mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_stub, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until the first
     * executeBindings clears it; bit 0x1 means data changed, bit 0x2 means a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public IncludeStubViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeStubViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0, the data variable); the ViewStubProxy lets the stub be
        // handled before and after it inflates.
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[1])
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Lets the proxy bind the stub's layout into a child binding when it inflates, which
        // executeBindings later reaches through getBinding.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return is dirty
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone suffices because executeBindings tests both bits
            // with the same 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is handled; any other id returns false, telling the caller this layout has
        // no such variable.
        if (BR.data == variableId) {
            setData((StubViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable StubViewModel Data) {
        // Re-registering slot 0 moves the change listener from the previous model to the new one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((StubViewModel) object, fieldId);
        }
        return false;
    }


    private boolean onChangeData(StubViewModel Data, int fieldId) {
        // Only whole-object notifications mark data dirty; a single-property change returns false
        // and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        StubViewModel Data = mData;

        // Mask 0x3 covers the data bit and the invalidate bit; while the stub is not inflated, the
        // model is not pushed anywhere in this pass.
        if (((dirtyFlags & 0x3L) != 0)) {
            if (this.viewStub.isInflated()) {
                this.viewStub.getBinding().setVariable(BR.data, Data);
            }
        }
        // Runs the child binding's pending updates in the same pass even when no flag was set,
        // keeping stub content in step with this binding.
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }
}
