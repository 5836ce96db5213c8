/*
 * Binding for a layout made of a ConstraintLayout root and one TextView. It accepts an
 * ActionItemVModel under the DATA id but writes nothing to the views. Its dirty-flag bookkeeping
 * follows the pattern of the other bindings, yet executeBindings only clears the flags, so a pass
 * leaves the text view as it was inflated.
 */
package com.calnetro.minepool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calnetro.minepool.viewmodel.item.ActionItemVModel;

public class TextBindingImpl extends TextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view is located by id into slot 1; it carries no binding tag, so it is passed
        // on without clearing a tag.
        sViewsWithIds.put(com.calnetro.minepool.Ids.textView, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which is enough to make hasPendingBindings
                // true until the next pass.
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

    /**
     * Sets 0x1 for START_INDEX; because executeBindings tests no bits, this only marks the binding
     * as pending.
     */
    private boolean onChangeViewModel(ActionItemVModel ViewModel, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // The layout binds no expression to this variable, so it is not stored.
    public void setViewModel(ActionItemVModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ActionItemVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // DATA is still reported as accepted, so setVariable returns true even though setViewModel
        // drops the value.
        if (com.calnetro.minepool.IndexConstants.DATA == variableId) {
            setViewModel((ActionItemVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flags is what turns
        // hasPendingBindings false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
