/*
 * Concrete data binding for the create-subaccount layout: the constructor resolves 22 view slots
 * through mapBindings and sViewsWithIds, hands them to SubaccountCreateBinding, clears tags on the
 * root and five views, and calls invalidateAll. The layout binds no variables; the single dirty
 * bit 1 set by invalidateAll makes executeBindings apply ViewBindingAdapters.setFadeBold to those
 * five views. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings and
 * is only touched under the instance lock.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.common.ViewBindingAdapters;

public class CreateSubaccountBinding extends SubaccountCreateBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to fixed slots 6 to 21 of the bindings array; slots 0 to 5, the root and the
     * views re-tagged in the constructor, are not in this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.back_iv, 7);
        sViewsWithIds.put(R.id.name_layout, 8);
        sViewsWithIds.put(R.id.name_random, 9);
        sViewsWithIds.put(R.id.name_bottom_line, 10);
        sViewsWithIds.put(R.id.name_tips, 11);
        sViewsWithIds.put(R.id.coin_layout, 12);
        sViewsWithIds.put(R.id.coin_rv, 13);
        sViewsWithIds.put(R.id.region_layout, 14);
        sViewsWithIds.put(R.id.region_rv, 15);
        sViewsWithIds.put(R.id.region_tips, 16);
        sViewsWithIds.put(R.id.agree_layout, 17);
        sViewsWithIds.put(R.id.agree_cb, 18);
        sViewsWithIds.put(R.id.tv_agree_label, 19);
        sViewsWithIds.put(R.id.tv_agreement_title, 20);
        sViewsWithIds.put(R.id.create_subaccount_btn, 21);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts as -1, all bits set, so hasPendingBindings is true from construction; invalidateAll
     * in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public CreateSubaccountBinding(DataBindingComponent bindingComponent,
            View root) {
        // 22 slots: the root at index 0 up to the highest mapped slot, 21.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private CreateSubaccountBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast index must agree with the table above and with the superclass parameter order;
        // a layout change that moves a view means updating both.
        super(bindingComponent, root, 0, (CheckBox) bindings[18], (ConstraintLayout) bindings[17],
                (ImageView) bindings[7], (TextView) bindings[4], (ConstraintLayout) bindings[12],
                (RecyclerView) bindings[13], (TextView) bindings[21], (TextView) bindings[1],
                (View) bindings[10], (AppCompatEditText) bindings[3], (TextView) bindings[2],
                (ConstraintLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[11],
                (TextView) bindings[5], (ConstraintLayout) bindings[14],
                (RecyclerView) bindings[15], (TextView) bindings[16], (ConstraintLayout) bindings[6],
                (TextView) bindings[19], (TextView) bindings[20]);
        this.coinTitle.setTag(null);
        this.nameTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regionTitle.setTag(null);
        this.tvAgreement.setTag(null);
        this.createSubaccountBtn.setTag(null);
        // setRootTag tags the root with this binding, after which invalidateAll schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a rebind request arriving during the pass sets
        // fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is only set by invalidateAll, so the five setFadeBold calls run on a full rebind
        // and nothing runs otherwise.
        if ((dirtyFlags & 1) != 0) {
            ViewBindingAdapters.setFadeBold(this.coinTitle, true);
            ViewBindingAdapters.setFadeBold(this.nameTitle, true);
            ViewBindingAdapters.setFadeBold(this.regionTitle, true);
            ViewBindingAdapters.setFadeBold(this.tvAgreement, true);
            ViewBindingAdapters.setFadeBold(this.createSubaccountBtn, true);
        }
    }

}
