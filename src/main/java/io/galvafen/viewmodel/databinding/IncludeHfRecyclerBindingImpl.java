/*
 * Arranges header, footer, state and loading containers around an included recycler binding, and
 * applies the header and footer elevation flags of an HFRecyclerViewModel. setData watches the
 * model. Each pass registers its two ObservableBoolean flags again, calls onBindEnableElevation
 * for each side whose bits are dirty, and then runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to the included binding, so the two are
 * rebuilt, checked and scoped together.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.HFRecyclerViewModel;

/**
 * Binds the header and footer shadows of an HFRecyclerViewModel; the list itself is the included
 * IncludeRecyclerBinding, bound by the view model.
 */
public class IncludeHfRecyclerBindingImpl extends IncludeHfRecyclerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the include sits inside the view in slot 0, and its binding is stored in slot
        // 2.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_recycler"},
            new int[] {2},
            new int[] {R.layout.include_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_state, 3);
        // Slots 3 and 5 come from these ids; slots 1 and 4 are found without an id entry.
        sViewsWithIds.put(R.id.fly_loading, 5);
    }

    // General
    private long mDirtyFlags = -1L;

    public IncludeHfRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IncludeHfRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 the include, 1 the model, 2 and 3 its elevation flags.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Makes the included binding send its rebind requests through this one, so both run in one
        // pass.
        setContainedBinding(this.includeRecycler);
        this.rlyRoot.setTag(null);
        this.llyHeader.setTag(null);
        this.llyFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also marks the included binding fully dirty, so the list is rebound in the same
                // pass.
                mDirtyFlags = 0x10L;
        }
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while either this binding or the included one still has work.
        return includeRecycler.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((HFRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HFRecyclerViewModel Data) {
        // Watches the new model as local field 1 and drops the listener on a replaced one.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that any lifecycle-bound observation inside the included binding follows
        // the same owner.
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        // Local field n maps to bit 1 << n, for n from 0 to 3.
        long flag;
        switch (localFieldId) {
            case 0 :
                flag = 0x1L;
                break;
            case 1 :
                flag = 0x2L;
                break;
            case 2 :
                flag = 0x4L;
                break;
            case 3 :
                flag = 0x8L;
                break;
            default:
                return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HFRecyclerViewModel data = mData;
        ObservableBoolean dataHeaderElevation = null;
        ObservableBoolean dataFooterElevation = null;
        boolean headerElevation = false;
        boolean footerElevation = false;

        // 0x16: header flag, model or full rebind; 0x1a: footer flag, model or full rebind.
        if ((dirtyFlags & 0x16L) != 0) {
            if (data != null) {
                dataHeaderElevation = data.isEnableHeaderElevation;
            }
            // Registered again on each header pass so the listener follows the current model's
            // flag; null drops it.
            updateRegistration(2, dataHeaderElevation);
            if (dataHeaderElevation != null) {
                headerElevation = dataHeaderElevation.get();
            }
            // headerElevation stays false when the model or its flag is null, so false is passed.
            io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindEnableElevation(this.llyHeader, headerElevation);
        }
        // Example: only the footer flag changed, so dirty is 0x8. 0x8 & 0x16 is 0, so the header
        // was skipped, while 0x8 & 0x1a is 0x8, so the footer is redone. A bare 0x1 meets neither
        // test.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (data != null) {
                dataFooterElevation = data.isEnableFooterElevation;
            }
            updateRegistration(3, dataFooterElevation);
            if (dataFooterElevation != null) {
                footerElevation = dataFooterElevation.get();
            }
            // Same rule for the footer: false whenever the model or its flag is null.
            io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindEnableElevation(this.llyFooter, footerElevation);
        }
        // Runs the included binding's pending work after the header and footer, so one pass
        // flushes both.
        executeBindingsOn(includeRecycler);
    }
    /* flag mapping
        flag 0 (0x1L): includeRecycler
        flag 1 (0x2L): data
        flag 2 (0x4L): data.isEnableHeaderElevation
        flag 3 (0x8L): data.isEnableFooterElevation
        flag 4 (0x10L): null
    flag mapping end*/
}
