/*
 * Binds a notice list item layout of nine id-mapped views under a root ConstraintLayout, with no
 * variables or expressions. The constructor maps the views and hands them to NoticeItemBinding in
 * its parameter order, while invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.http.R;

public class NoticeItemBindingImpl extends NoticeItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // R.id.container comes from the io.galvafen.http R class imported above, while the other
        // ids name the app's own R class in full.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.calnetro.app.android.R.id.read_flag, 2);
        sViewsWithIds.put(com.calnetro.app.android.R.id.title_tv, 3);
        sViewsWithIds.put(com.calnetro.app.android.R.id.content_tv, 4);
        sViewsWithIds.put(com.calnetro.app.android.R.id.date_tv, 5);
        sViewsWithIds.put(com.calnetro.app.android.R.id.no_more_data_layout, 6);
        sViewsWithIds.put(com.calnetro.app.android.R.id.left_line, 7);
        sViewsWithIds.put(com.calnetro.app.android.R.id.no_more_data_tv, 8);
        sViewsWithIds.put(com.calnetro.app.android.R.id.right_line, 9);
    }

    public NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 and the nine mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 becomes
        // readFlag, slot 3 title, slot 4 content and slot 5 date, while slots 7, 8 and 9 fill the
        // three parameters that NoticeItemBinding does not store.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[8]
            , (View) bindings[2]
            , (View) bindings[9]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id and stores nothing, as no variable exists here.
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
