/*
 * Concrete binding for a dialog with a title, content text, a close image and two text buttons. It
 * stores no variables, and its only work is styling the two buttons once. The constructor maps the
 * views, hands them to TextPairBinding and calls invalidateAll, which sets the single dirty bit.
 * The next executeBindings consumes that bit and applies setFadeBold to both buttons.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.ViewBindingAdapters;

import io.galvafen.viewmodel.R;

public class CloseDialogBinding extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views found by id are mapped to slots 3 to 5 of the bindings array. Slots 1 and 2, the
        // cancel and confirm buttons, are not listed here, so they are located through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(com.calnetro.app.android.R.id.close_btn, 5);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CloseDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the two tag-bound buttons and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);

        // Only the views located through binding tags have those tags cleared; the id-mapped ones
        // never carried one.
        this.cancelBtn.setTag(null);
        this.confirmBtn.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x1 is the only flag, and it stands for applying the fixed button styling.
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

        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a request raised while the views
            // are being updated is kept for the next pass.
            mDirtyFlags = 0x0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setFadeBold(this.cancelBtn, true);
            ViewBindingAdapters.setFadeBold(this.confirmBtn, true);
        }
    }
}
