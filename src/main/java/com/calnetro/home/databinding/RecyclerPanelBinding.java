/*
 * Binds a LinearLayout root that includes one recycler layout and forwards all binding work to
 * that included binding. The constructor maps two slots, links the included binding as a contained
 * child and invalidates both; invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * the child too. Local fields 0 and 1 only raise dirty bits, and executeBindings clears them and
 * runs the child's pending bindings, since no view here is set directly.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.calnetro.home.BindingConstants;

public class RecyclerPanelBinding extends AbstractRecyclerPanelBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root LinearLayout, which holds the include, and 1 is the included
        // recycler binding.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_recycler"},
            new int[] {1},
            new int[] {io.galvafen.viewmodel.R.layout.include_recycler});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) bindings[1]
            );
        setContainedBinding(this.recyclerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the child is invalidated separately because its
                // dirty state lives in its own binding.
                mDirtyFlags = 0x4L;
        }
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked under the lock first, then the child; either one pending makes the
        // result true.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BindingConstants.adapterId returns true; a value that is not a
        // CoinIncomeListViewModel throws ClassCastException at the cast.
        if (BindingConstants.adapterId == variableId) {
            setItemModel((com.calnetro.home.viewmodel.item.CoinIncomeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(com.calnetro.home.viewmodel.item.CoinIncomeListViewModel ItemModel) {
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layout observe LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) object, fieldId);
            case 1 :
                return onItemChanged((com.calnetro.home.viewmodel.item.CoinIncomeListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(io.galvafen.viewmodel.databinding.IncludeRecyclerBinding IncludeRecycler, int fieldId) {
        // Only a whole-object change reported as BindingConstants.all sets a bit; other field ids
        // return false and request no rebind.
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.calnetro.home.viewmodel.item.CoinIncomeListViewModel Item, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecycler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
