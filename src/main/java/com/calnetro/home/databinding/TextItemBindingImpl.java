/*
 * Shows the content text of an AboutViewModel in a single text view and keeps it current. The
 * model is observed in slot 1 and its content field in slot 0. A change notice from either, or a
 * call to setItem, marks bits in mDirtyFlags and requests a rebind. executeBindings then re-reads
 * the field and writes its value to contentView.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextItemBindingImpl extends TextItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: slot 0 is the root layout and slot 1 the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind; 0x1 is the content field and 0x2 the model.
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
            setItem((com.calnetro.home.viewmodel.item.AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.calnetro.home.viewmodel.item.AboutViewModel Item) {
        // Points slot 1 at the new model, so notices from the previous one are no longer received.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.calnetro.home.BindingConstants.adapterId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItem((com.calnetro.home.viewmodel.item.AboutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.databinding.ObservableField<java.lang.String> DataContent, int fieldId) {
        // Any fieldId other than allId is ignored, and no rebind follows.
        if (fieldId == com.calnetro.home.BindingConstants.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.calnetro.home.viewmodel.item.AboutViewModel Item, int fieldId) {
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
        // Taking and clearing the flags under the lock keeps a notice that arrives mid-pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.calnetro.home.viewmodel.item.AboutViewModel Item = item;
        java.lang.String dataContentGet = null;

        // Every bit leads to the same work, so a content change (0x1) and a new model (0x2), for
        // example, both re-read getContent().
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.ObservableField<java.lang.String> DataContent = null;

            if (Item != null) {
                // read viewModel.getContent()
                DataContent = Item.getContent();
            }
            // Registering the field found on this pass makes later set calls on it mark bit 0x1; a
            // null field releases slot 0.
            updateRegistration(0, DataContent);


            if (DataContent != null) {
                // read viewModel.getContent().get()
                dataContentGet = DataContent.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null content writes null, which clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, dataContentGet);
        }
    }
}
