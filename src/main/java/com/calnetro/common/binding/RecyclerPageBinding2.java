/*
 * Binds a page layout that embeds the include_recycler layout and passes each binding step on to
 * that nested binding. mapBindings builds the nested binding in slot 1 of a three-slot array, the
 * constructor links it with setContainedBinding, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to recyclerInclude besides handling this
 * binding's own state. Bits 0x1 and 0x2 follow observable slots 0 and 1, and 0x4 marks a full
 * invalidation.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewIds;

import io.galvafen.viewmodel.R;

public class RecyclerPageBinding2 extends RecyclerIncludeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    static {
        // Sized to the three binding slots; setIncludes records that the view at index 0 contains
        // include_recycler, whose binding is placed in slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_recycler"}, new int[]{1}, new int[]{R.layout.include_recycler});
        sViewsWithIds = new SparseIntArray();
        // titleText is found by id and placed in slot 2, after the root (0) and the include (1).
        sViewsWithIds.put(ViewIds.titleText, 2);
    }
    public RecyclerPageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the nested binding and 1 for the CoinListViewModel, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Links the include as a contained binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.recyclerInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full rebind of the page also refreshes the
        // recycler's views.
        recyclerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own bits are
        // zero.
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CommonConstants.MAX_LEVEL == variableId) {
            setViewModel((com.calnetro.common.viewmodel.CoinListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.common.viewmodel.CoinListViewModel ViewModel) {
        // Nothing in this layout reads the view model.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calnetro.common.viewmodel.CoinListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(io.galvafen.viewmodel.databinding.IncludeRecyclerBinding IncludeRecycler, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnetro.common.viewmodel.CoinListViewModel ViewModel, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows this page's
        // lifecycle.
        recyclerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property is set here; after the bits are cleared, executeBindingsOn runs the
            // include's pending bindings in the same pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(recyclerInclude);
    }
}
