/*
 * Binds a page made of a refresh layout that wraps an included recycler layout, plus a status
 * layout. The included binding is owned as a child: full invalidation, pending checks, the
 * lifecycle owner and each bind pass are all forwarded to it. Rebinding this page therefore also
 * rebinds the list layout inside it.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerPageBindingImpl extends RecyclerRefreshBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. setIncludes says that the view in slot 1, the refresh layout, holds one
        // included layout, include_recycler, whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_recycler"},
            new int[] {2},
            new int[] {io.galvafen.viewmodel.R.layout.include_recycler});
        sViewsWithIds = new android.util.SparseIntArray();
        // The status layout is found by its id and lands in slot 3.
        sViewsWithIds.put(com.calnetro.home.ViewIds.statusLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (com.dalvera.statuslayout.StatusLayout) bindings[3]
        );
        // Links the included binding to this one, so that rebinds it requests are carried out
        // through this binding's pass.
        setContainedBinding(this.includeRecycler);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind every view of the included
        // layout.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the page.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as the page.
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeRecycler((io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(io.galvafen.viewmodel.databinding.IncludeRecyclerBinding IncludeRecycler, int fieldId) {
        if (fieldId == com.calnetro.home.BindingConstants.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The page has no expressions of its own to apply; each pass only clears its flags and
        // then runs the included binding's pending bindings.
        executeBindingsOn(includeRecycler);
    }
}
