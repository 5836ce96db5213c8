/*
 * Wraps an included recycler layout inside a frame and a container and passes the data-binding
 * lifecycle on to that child binding. The static includes table tells mapBindings that slot 1
 * contains an include_recycler layout whose binding goes into slot 2. Invalidation,
 * pending-binding checks, execution and the lifecycle owner are all forwarded to the child, while
 * the outer binding binds no data of its own.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

import com.calnetro.common.dropdown.DropDownViewModel;

public class RecyclerLayoutBinding extends RecyclerBaseBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    private final FrameLayout frameLayout;

    // dirty flag
    private long dirtyFlags = -1;
        /**
     * Instantiates a new Recycler layout binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    static {
        // Three slots: 0 is the frame, 1 is the container, and 2 is the included recycler binding.
        includes = new IncludedLayouts(3);
        includes.setIncludes(1, new String[]{"include_recycler"}, new int[]{2}, new int[]{R.layout.include_recycler});
        viewIds = null;
    }

    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching onFieldChange: 0 for the included binding and 1 for the list
        // view model.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (IncludeRecyclerBinding) bindings[2]
            );
        this.container.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(recyclerBinding);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, and the child is invalidated as well, so both
                // rebind together.
                dirtyFlags = 0x4L;
        }
        recyclerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only the id equal to CommonConstants.MAX_LEVEL; any other id returns false.
            if (com.calnetro.common.CommonConstants.MAX_LEVEL == variableId) {
                setListViewModel((com.calnetro.common.dropdown.DropDownViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListViewModel(@Nullable DropDownViewModel listViewModel) {
        // The layout binds nothing from this variable.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((IncludeRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeListViewModel((DropDownViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(IncludeRecyclerBinding IncludeRecycler, int fieldId) {
        // Only field id CommonConstants.KIND_NONE sets bit 0x1, and executeBindings later clears
        // that bit without reading it.
        if (fieldId == com.calnetro.common.CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModel(DropDownViewModel listViewModel, int fieldId) {
        // Follows the same rule as the included binding's handler and sets bit 0x2.
        if (fieldId == com.calnetro.common.CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here takes data; only the
            // child's pending bindings are executed.
            dirtyFlags = 0;
        }
        executeBindingsOn(recyclerBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
