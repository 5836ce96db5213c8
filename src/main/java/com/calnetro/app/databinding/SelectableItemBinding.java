/*
 * Binding for a selectable list row made of a root layout, two labels, a flag text and two images,
 * all located by id, with no bound variables. invalidateAll sets bit 0x1 and executeBindings only
 * clears it, so this class never writes to the views. Callers fill them in directly through the
 * base class fields.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

public class SelectableItemBinding extends SelectableBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_iv, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.label2, 3);
        sViewsWithIds.put(R.id.observer_flag, 4);
        sViewsWithIds.put(R.id.set_top_flag, 5);
    }

    private long mDirtyFlags = -1L;

    public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root and 1 to 5 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[5]);

        // Only the root carries a binding tag to clear; the other views were found by id.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // The flag only records that a pass is due; no view update depends on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns true for every id while storing nothing, so this method never reports an unknown
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // There is nothing to apply. Clearing the flag makes hasPendingBindings return false
            // after the first pass.
            mDirtyFlags = 0x0L;
        }
    }
}
