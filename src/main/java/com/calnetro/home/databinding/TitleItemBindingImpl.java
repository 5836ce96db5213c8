/*
 * Shows the unit string of a HashrateUnitViewModel in a text view. setItem observes the model in
 * slot 0, and executeBindings observes its unit field in slot 1. A notice from either marks its
 * bit and requests a rebind, and each pass re-reads the unit field and writes its value to
 * unitText.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleItemBindingImpl extends TitleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The label view is found by id in slot 2; slot 0 is the root and slot 1 the unit text.
        sViewsWithIds.put(com.calnetro.home.ViewIds.labelView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView unitText;
    private long mDirtyFlags = -1L;

    public TitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, unit text and label view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots: slot 0 is the model and slot 1 the unit field, the reverse of the
        // order in TextItemBindingImpl.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitText = (android.widget.TextView) bindings[1];
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x4 is set, so the first pass writes unitText even before
            // any model is set, leaving it cleared.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.calnetro.home.BindingConstants.adapterId == variableId) {
            setItem((com.calnetro.home.viewmodel.item.HashrateUnitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.calnetro.home.viewmodel.item.HashrateUnitViewModel Item) {
        // Moves slot 0 to the new model, so the previous model's notices no longer mark this
        // binding dirty.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 stands for the model here and in onChangeItem; the unit field uses 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.calnetro.home.BindingConstants.adapterId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and a true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.calnetro.home.viewmodel.item.HashrateUnitViewModel) object, fieldId);
            case 1:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.calnetro.home.viewmodel.item.HashrateUnitViewModel Item, int fieldId) {
        if (fieldId == com.calnetro.home.BindingConstants.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Notices whose fieldId is not allId are ignored.
        if (fieldId == com.calnetro.home.BindingConstants.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a notice that arrives
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.home.viewmodel.item.HashrateUnitViewModel Item = item;
        // read viewModel.getUnit()
        androidx.databinding.ObservableField<java.lang.String> ItemUnit = null;
        // read viewModel.getUnit().get()
        java.lang.String ItemUnitGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (Item != null) {
                // read viewModel.getUnit()
                ItemUnit = Item.getUnit();
            }
            // Called even when the model is null, which releases slot 1, so a dropped model's unit
            // field stops triggering rebinds.
            updateRegistration(1, ItemUnit);


            if (ItemUnit != null) {
                // read viewModel.getUnit().get()
                ItemUnitGet = ItemUnit.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit; for example, 0x2 after the unit field is set to a new string
            // writes the fresh value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, ItemUnitGet);
        }
    }

}
