/*
 * Binding for a layout that is a single TextView with no bound variables or observed fields, so it
 * only tracks whether a rebind is pending. invalidateAll sets its one flag bit, and
 * executeBindings clears that bit without touching the view.
 */
package com.calnetro.minepool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainTextBinding extends BasePlainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    private long dirtyFlags = -1;
    @NonNull
    private final TextView textView;

    public PlainTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the root TextView itself, found by its tag because no id map is
        // given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private PlainTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observable slots, matching an onFieldChange that returns
        // false.
        super(bindingComponent, root, 0
        );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as consumed, even though nothing is stored.
        return true;
    }
}
