/*
 * Concrete binding for the address-manager layout, which has no data variables. It locates the
 * five named views and the root, then hands them to AddressListBinding4. Its rebind cycle only
 * sets and clears a single dirty bit: invalidateAll sets the bit and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings resets it without touching any view.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

public class AddressListBindingImpl2 extends AddressListBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root, so the array
        // needs six entries, the count passed in the constructor.
        viewIdMap.put(R.id.title_layout, 1);
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.address_rv, 3);
        viewIdMap.put(R.id.bottom_layout, 4);
        viewIdMap.put(R.id.add_address_btn, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public AddressListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private AddressListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the AddressListBinding4 parameter order, not slot order. Slot 5 becomes
        // the add button, and slot 1, mapped from title_layout, becomes titleView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.calnetro.common.common.CommonTitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is slot 0. Its tag is cleared, and then setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
}
