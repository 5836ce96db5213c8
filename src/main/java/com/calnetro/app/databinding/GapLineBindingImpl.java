/*
 * Writes a BottomSheetItem's label and colour to a text view, in a layout that also holds a gap
 * line view. setTextInfo stores the item, sets bit 0x1 and requests a rebind. executeBindings
 * reads the label and colour from the current item whenever the item bit or the full-refresh bit
 * 0x2 is pending, and writes both to labelText.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnetro.app.android.R;

public class GapLineBindingImpl extends AbstractGapLineBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the gap line has an id. Slot 1, the label, is found through its tag, which the
        // constructor clears.
        sViewsWithIds.put(R.id.gap_line, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GapLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 gives slots 0 to 2: root, label and gap line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GapLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x2 is set, but the 0x3 test in executeBindings still
                // passes.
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
        // Id 6 takes a BottomSheetItem; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (6 == variableId) {
            setTextInfo((com.calnetro.app.base.widget.BottomSheetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextInfo(@Nullable com.calnetro.app.base.widget.BottomSheetItem textInfo) {
        this.mTextInfo = textInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is no case to handle and no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.base.widget.BottomSheetItem textInfo = mTextInfo;
        java.lang.String textInfoLabel = null;
        int textInfoColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, the label becomes null and the colour stays 0, which as an ARGB int is
            // fully transparent text.
            if (textInfo != null) {
                // read textInfo.label
                textInfoLabel = textInfo.getLabel();
                // read textInfo.color
                textInfoColor = textInfo.getColor();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, textInfoLabel);
            // setTextColor treats the value as an ARGB colour, so getColor has to yield a colour
            // rather than a resource id.
            this.labelText.setTextColor(textInfoColor);
        }
    }
    // Local fields
    // variables
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
