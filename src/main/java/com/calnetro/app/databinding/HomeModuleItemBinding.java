/*
 * Connects an item layout of seven slots: the root in slot 0, and six views found by resource id
 * in slots 1 to 6, which are handed to the ItemDividerBinding constructor. No view carries a
 * binding expression, so executeBindings only clears the dirty flags, and invalidateAll merely
 * schedules that pass.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.home.bean.HomeModule;

public class HomeModuleItemBinding extends ItemDividerBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Each id's slot number must match the index the private constructor reads for that view.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.start_gap, 1);
        VIEW_IDS.put(R.id.module_layout, 2);
        VIEW_IDS.put(R.id.module_icon, 3);
        VIEW_IDS.put(R.id.module_title, 4);
        VIEW_IDS.put(R.id.gap, 5);
        VIEW_IDS.put(R.id.last_gap, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public HomeModuleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private HomeModuleItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (View) bindings[6]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is what makes hasPendingBindings report false after a pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setModule(@Nullable HomeModule Module) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and requestRebind schedules the pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is accepted and returns true. Any other id returns false.
        if (6 == variableId) {
            setModule((HomeModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
