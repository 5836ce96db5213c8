/*
 * Binds a WindowSearchVModel to a search window layout with two included child layouts:
 * item_search_title and include_hf_recycler. sIncludes has mapBindings create those child bindings
 * in slots 3 and 4 inside the container in slot 1. The constructor adopts them with
 * setContainedBinding, and invalidation, pending checks, lifecycle owner and each execute pass are
 * passed on to them. The model's dismiss listener goes on searchView and on titleContainer. Dirty
 * bits: 0x1 and 0x2 for the two children, 0x4 for the model, 0x8 for invalidate.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.window.WindowSearchVModel;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeHfRecyclerBinding;

public class WindowSearchBinding2 extends WindowSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the layout's five slots; setIncludes says the includes sit inside the view in
        // slot 1, pairing each layout name and id with its slot by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"item_search_title", "include_hf_recycler"},
            new int[] {3, 4},
            new int[] {com.calnetro.home.LayoutIds.item_search_title, R.layout.include_hf_recycler});
        // No id map: every slot comes from a tag or from an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout titleContainer;
    @NonNull
    private final android.widget.LinearLayout recyclerContainer;

    public WindowSearchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root container, 1 the recycler container, 2 searchView, and 3 and 4
        // the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WindowSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, handled in onFieldChange: the recycler binding (0), the
        // title binding (1) and the model (2).
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (IncludeHfRecyclerBinding) bindings[4]
            , (com.calnetro.home.databinding.AbstractSearchInputBinding) bindings[3]
            );
        this.searchView.setTag(null);
        // Contained children route their rebind requests to this binding, which then runs them in
        // its own executeBindings.
        setContainedBinding(this.listBinding);
        setContainedBinding(this.headerBinding);
        this.titleContainer = (android.widget.LinearLayout) bindings[0];
        this.titleContainer.setTag(null);
        this.recyclerContainer = (android.widget.LinearLayout) bindings[1];
        this.recyclerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three slot bits and is inside mask 0xc, so it forces the
                // listener to be re-read.
                mDirtyFlags = 0x8L;
        }
        // Without these calls a full invalidate would refresh only this binding's views and leave
        // the included layouts showing old values.
        headerBinding.invalidateAll();
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts, even when this binding's own flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.calnetro.home.BindingConstants.adapterId == variableId) {
            setModel((WindowSearchVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable WindowSearchVModel Model) {
        // Observed slot 2 holds the model; bit 0x4 marks it changed.
        updateRegistration(2, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.calnetro.home.BindingConstants.adapterId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to handler: 0 the recycler binding, 1 the title binding, 2 the model; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onRecyclerBindingChanged((IncludeHfRecyclerBinding) object, fieldId);
            case 1 :
                return onTitleBindingChanged((com.calnetro.home.databinding.AbstractSearchInputBinding) object, fieldId);
            case 2 :
                return onSearchModelChanged((com.calnetro.home.viewmodel.window.WindowSearchVModel) object, fieldId);
        }
        return false;
    }
    private boolean onRecyclerBindingChanged(IncludeHfRecyclerBinding RecyclerBinding, int fieldId) {
        if (fieldId == com.calnetro.home.BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBindingChanged(com.calnetro.home.databinding.AbstractSearchInputBinding TitleBinding, int fieldId) {
        if (fieldId == com.calnetro.home.BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchModelChanged(WindowSearchVModel SearchModel, int fieldId) {
        // Only the "all" field id sets 0x4; single-property notifications return false.
        if (fieldId == com.calnetro.home.BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so changes during the pass set fresh bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        // searchModel
        com.calnetro.home.viewmodel.window.WindowSearchVModel searchModel = viewModel;
        // searchModel.dismissListener
        android.view.View.OnClickListener searchModelDismissListener = null;

        // 0xc is the model bit 0x4 plus the invalidate bit 0x8; changes flagged on the child bits
        // 0x1 or 0x2 don't re-read the dismiss listener.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves the listener null, and null is what both views receive.
                if (searchModel != null) {
                    // read searchModel.dismissListener
                    searchModelDismissListener = searchModel.getDismissListener();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.searchView, searchModelDismissListener);
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.titleContainer, searchModelDismissListener);
        }
        // The children run after this binding's own views on every pass, whichever dirty bits were
        // set.
        executeBindingsOn(headerBinding);
        executeBindingsOn(listBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
