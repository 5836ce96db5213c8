/*
 * Binds a FrameLayout root that contains a LinearLayout including one recycler layout, plus a
 * content TextView found by ID. Invalidation, pending checks, the lifecycle owner and
 * executeBindings all reach the included recycler binding, which does the actual binding work. The
 * two observed local fields only set dirty bits, which executeBindings clears without setting any
 * view of its own.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.calnetro.home.BindingConstants;

public class RecyclerWithContentBinding extends RecyclerContainerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root container, 1 the LinearLayout holding the include, 2 the included
        // recycler binding and 3 the content TextView, which sViewsWithIds locates by its ID.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_recycler"},
            new int[] {2},
            new int[] {io.galvafen.viewmodel.R.layout.include_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calnetro.home.ViewIds.contentText, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    public RecyclerWithContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerWithContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base as recycler binding, container and text view, in that order.
        super(bindingComponent, root, 2
            , (io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.recyclerBinding);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The container is the root, so its tag is cleared here and setRootTag then stores this
        // binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it replaces any earlier bits, and the included
                // binding is invalidated on its own.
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
        // True if this binding has any dirty bit or the included recycler still has pending
        // bindings.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a BlockListViewModel throws
        // ClassCastException at the cast.
        if (BindingConstants.adapterId == variableId) {
            setItemModel((com.calnetro.home.viewmodel.item.BlockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(com.calnetro.home.viewmodel.item.BlockListViewModel ItemModel) {
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included recycler and id 1 the item; they set 0x1 and 0x2 for whole-object
        // changes, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) object, fieldId);
            case 1 :
                return onItemChanged((com.calnetro.home.viewmodel.item.BlockListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(io.galvafen.viewmodel.databinding.IncludeRecyclerBinding IncludeRecycler, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.calnetro.home.viewmodel.item.BlockListViewModel Item, int fieldId) {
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
        // Bits are cleared without being read, since this layout binds no view values itself; the
        // child's pending bindings run afterwards.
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
