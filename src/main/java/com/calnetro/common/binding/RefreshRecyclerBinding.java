/*
 * Binds a page layout whose refresh layout contains an included recycler layout with its own
 * binding, plus error, empty and status views found by id. This binding has no expressions of its
 * own. executeBindings only clears its bits and runs the included binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included binding.
 * Registration slot 0 is the included binding and slot 1 the model, with bits 1 and 2, and bit 4
 * means a full refresh.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calnetro.common.BR;
import com.calnetro.common.ViewIds;
import com.calnetro.common.viewmodel.view.CommonRefreshVModel;
import com.dalvera.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

public class RefreshRecyclerBinding extends RecyclerPageBinding {
    /**
     * Six slots for mapBindings. Slot 1, the refresh layout, contains the include_recycler layout,
     * whose binding goes into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"include_recycler"}, new int[]{2}, new int[]{R.layout.include_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.errorLayout, 3);
        sViewsWithIds.put(ViewIds.emptyLayout, 4);
        sViewsWithIds.put(ViewIds.statusLayout, 5);
    }

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: the included binding and the model.
        super(bindingComponent, root, 2, (FrameLayout) bindings[4], (FrameLayout) bindings[3],
                (IncludeRecyclerBinding) bindings[2], (SmartRefreshLayout) bindings[1], (RelativeLayout) bindings[0],
                (StatusLayout) bindings[5]);
        // Makes this binding the parent of the included binding, so the included binding's rebind
        // requests go through this one.
        setContainedBinding(recyclerLayout);
        refreshLayout.setTag(null);
        toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeModel(CommonRefreshVModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeRecycler(IncludeRecyclerBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The set bits make no difference here; every pass hands over to the included binding.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(recyclerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (recyclerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidates the included binding as well, so a full refresh reaches the recycler layout.
        recyclerLayout.invalidateAll();
        requestRebind();
    }

    // The model is not used by any binding expression of this layout.
    public void setModel(CommonRefreshVModel model) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeModel((CommonRefreshVModel) object, fieldId);
        }
        return onChangeIncludeRecycler((IncludeRecyclerBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe under one lifecycle.
        recyclerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Returns true for BR.viewModel after handing the value to setModel; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setModel((CommonRefreshVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
