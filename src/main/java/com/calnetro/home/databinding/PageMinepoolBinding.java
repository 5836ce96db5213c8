/*
 * Builds a page from a root LinearLayout that nests three included layouts, a title row, a
 * recycler and a warning window, and it binds no expressions of its own. Its work is to create the
 * child bindings from the inflated tree and to pass lifecycle calls on to them. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding first, then
 * on titleBinding, recycler and warningBinding in that order. Local slots 0 to 3 map
 * include-recycler, view model, title and warning notifications onto dirty bits 0x1 to 0x8, and
 * bit 0x10 means everything.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.binding.ListItemBinding;
import com.calnetro.home.BindingConstants;
import io.galvafen.vmodel.BaseViewModel;

import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

public class PageMinepoolBinding extends RecyclerPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Uses nine slots in total. Index 1, listContainer, includes the title row at slot 3, and
        // index 2, warningContainer, includes the recycler layout at slot 4 and the warning layout
        // at slot 5.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1
            , new String[] {"item_minepool_title"}
            , new int[] {3}
            , new int[] {com.calnetro.common.R.layout.item_minepool_title});
        includes.setIncludes(2
            , new String[] {"include_recycler", "include_minepool_warning"}
            , new int[] {4, 5}
            , new int[] {io.galvafen.viewmodel.R.layout.include_recycler,
                com.calnetro.home.LayoutIds.include_minepool_warning});
        viewIdMap = new SparseIntArray();
        // Views found by id take slots 6 to 8, after the root (0), the two containers (1 and 2)
        // and the three includes (3 to 5).
        viewIdMap.put(com.calnetro.home.ViewIds.statusText, 6);
        viewIdMap.put(com.calnetro.home.ViewIds.refreshLayout, 7);
        viewIdMap.put(com.calnetro.home.ViewIds.statusLayout, 8);
    }

    // ============================================================================================
    //  Constructor/View Lifecycle
    // ============================================================================================


    /**
     * PageMinepoolBinding constructor.
     *
     * @param bindingComponent data binding component
     * @param root view root
     */
    public PageMinepoolBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must match the slots filled by the includes and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private PageMinepoolBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four local fields; the casts assume the included layouts produced the binding
        // classes named here, and a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 4
            , (io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) bindings[4]
            , (com.calnetro.common.binding.ListItemBinding) bindings[3]
            , (com.calnetro.home.databinding.AbstractWindowBinding) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.dalvera.statuslayout.StatusLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Attaches each included binding to this one as its container, so their rebind requests
        // are routed through this page binding.
        setContainedBinding(this.recycler);
        setContainedBinding(this.titleBinding);
        setContainedBinding(this.warningBinding);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.listContainer = (android.widget.FrameLayout) bindings[1];
        this.listContainer.setTag(null);
        this.warningContainer = (android.widget.FrameLayout) bindings[2];
        this.warningContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks invalidate-all for this binding only; each child keeps its own dirty
                // bits, so it is invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        recycler.invalidateAll();
        warningBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending bindings makes the page report pending work; the title, recycler
        // and warning bindings are checked in that order.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        if (warningBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // ============================================================================================
    //  Data Binding/Binding Listeners [LiveData, ObservableField...]
    // ============================================================================================


    private boolean onChangeViewModel(BaseViewModel ViewModel, int fieldId) {
        // Like the other handlers here, it only records a change carrying BindingConstants.all;
        // executeBindings clears these bits without reading any of them.
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBinding(ListItemBinding TitleBinding, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWarningBinding(AbstractWindowBinding WarningBinding, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeRecycler(IncludeRecyclerBinding IncludeRecycler, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // ============================================================================================
    //  Methods/Interface Methods
    // ============================================================================================


    @Override
    protected boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by listener slot; the slot numbers must agree with the flag mapping below,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((BaseViewModel) object, fieldId);
            case 2 :
                return onChangeTitleBinding((com.calnetro.common.binding.ListItemBinding) object, fieldId);
            case 3 :
                return onChangeWarningBinding((com.calnetro.home.databinding.AbstractWindowBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only adapterId is recognised, cast to BaseViewModel; any other id returns false.
        if (com.calnetro.home.BindingConstants.adapterId == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel ViewModel) {
    }


    @Override
    protected void executeBindings() {
        // Clears this binding's own bits first, then runs the pending bindings of each child; no
        // view of the page itself is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    executeBindingsOn(titleBinding);
    executeBindingsOn(recycler);
    executeBindingsOn(warningBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each child so that LiveData bound inside the included layouts is
        // observed with the same owner as the page.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.recycler.setLifecycleOwner(lifecycleOwner);
        this.warningBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecycler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): titleBinding
        flag 3 (0x8L): warningBinding
        flag 4 (0x10L): null
    flag mapping end*/

    // ============================================================================================
    //  Internal
    // ============================================================================================


    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.FrameLayout listContainer;
    @NonNull
    private final android.widget.FrameLayout warningContainer;

}
