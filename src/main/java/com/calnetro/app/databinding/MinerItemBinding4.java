/*
 * Binds a MinerItem to a row with a title and an optional value. All three views are found through
 * binding tags, so no id map is needed. setItem stores the item and sets bit 0x1, while
 * invalidateAll sets 0x2. On either bit, executeBindings rewrites both texts and the value view's
 * visibility; the title's setFadeBold styling runs only on 0x2. The item is not observed, so
 * changes inside it need another setItem or invalidateAll.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.feature.miner.adapter.MinerItem;
import com.calnetro.common.ViewBindingAdapters;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class MinerItemBinding4 extends MinerItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // No id map: the root and both texts are found by their binding tags alone.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public MinerItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the title at 1 and the value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MinerItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);

        this.layout.setTag(null);
        this.titleTv.setTag(null);
        this.valueText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x2 is the full-refresh bit; 0x1 is left for setItem.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;

        // Only variable id 6 is handled; any other id returns false.
        if (6 == variableId) {
            setItem((MinerItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(MinerItem Item) {

        // Stored without observation, so later edits inside the same MinerItem do not trigger a
        // rebind.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlagsTemp;
        synchronized (this) {
            dirtyFlagsTemp = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        MinerItem item = this.mItem;

        String note_leftTitle = null;
        String note_value = null;
        boolean hasValue = false;

        // Both getters are called only for a non-null item. hasValue is true only for a value with
        // at least one character: a null item, a null value and an empty value all give false,
        // while a value of 12.5 gives true.
        if ((dirtyFlagsTemp & 0x3L) != 0) {

            if (item != null) {
                note_leftTitle = item.getTitle();
                note_value = item.getValue();
            }

            // the value view is only shown when there is a value
            hasValue = (note_value != null ? note_value.length() : 0) > 0;
        }

        // Only the full-invalidate bit reaches this branch, so a new item does not repeat the
        // styling.
        if ((dirtyFlagsTemp & 0x2L) != 0) {
            ViewBindingAdapters.setFadeBold(this.titleTv, true);
        }

        if ((dirtyFlagsTemp & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleTv, note_leftTitle);
            // Visibility is set before the text, and the text is written even when there is no
            // value, which clears any text left by a previous item.
            BindingViewAdapter.onBindVisible(this.valueText, hasValue);
            TextViewBindingAdapter.setText(this.valueText, note_value);
        }
    }
}
