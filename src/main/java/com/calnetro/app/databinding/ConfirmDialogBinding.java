/*
 * Concrete binding for a confirm dialog layout with no data variables. mapBindings fills a
 * ten-slot array from the nine ids below plus the root in slot 0, and the constructor passes the
 * nine views on to BaseConfirmDialogBinding. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty bit. The bit is set to schedule a pass and cleared when the pass runs, and no
 * view is updated.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

public class ConfirmDialogBinding extends BaseConfirmDialogBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots follow the order of the ids listed here; the constructor rearranges them for the
        // superclass.
        viewIdMap.put(R.id.top_container, 1);
        viewIdMap.put(R.id.status_bar_view, 2);
        viewIdMap.put(R.id.title_tv, 3);
        viewIdMap.put(R.id.content_tv, 4);
        viewIdMap.put(R.id.content_bottom_line, 5);
        viewIdMap.put(R.id.button_ll, 6);
        viewIdMap.put(R.id.detail_btn, 7);
        viewIdMap.put(R.id.gap_line, 8);
        viewIdMap.put(R.id.confirm_btn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }
    private ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The argument order is: button row (6), confirm button (9), content bottom line (5),
        // content text (4), detail button (7), gap line (8), status bar (2), title (3), top
        // container (1). Each cast must line up with the superclass parameter at the same
        // position, or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, after the root's earlier tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings clears the bit that invalidateAll set.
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
            return variableSet;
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
}
