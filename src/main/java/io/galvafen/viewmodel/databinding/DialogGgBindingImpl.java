/*
 * Tracks a dialog layout's root frame and four containers, and holds a BaseViewModel in mData
 * without applying anything from it to the views. The constructor maps the views into a five-slot
 * array and then calls invalidateAll to mark a full rebind. setData and setVariable store the
 * model and set bit 0x1. executeBindings only clears the flags, so hasPendingBindings returns
 * false after each pass.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Binding of dialog_gg. The containers are filled by the dialog's view model, so nothing is bound
 * from the model itself.
 */
public class DialogGgBindingImpl extends DialogGgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 of the mapped array come from these ids; slot 0 is the root, which needs no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_content, 1);
        sViewsWithIds.put(R.id.lly_header, 2);
        sViewsWithIds.put(R.id.fly_content, 3);
        sViewsWithIds.put(R.id.lly_footer, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // General
    private long mDirtyFlags = -1L;

    public DialogGgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for the root and one for each id above; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogGgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered, so onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the view carried for mapping once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.data == variableId) {
            setData((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setData makes them 0x3; the next
            // executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
