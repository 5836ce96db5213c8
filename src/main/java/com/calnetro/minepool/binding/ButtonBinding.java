/*
 * Binds a ToggleViewModel to a row with a MaterialButton and a description text, refreshing only
 * the parts whose source changed. setItem and the observable callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, then uses masks to pick which
 * of the click listener, button text and description to refresh. The button text and summary are
 * ObservableFields, so each pass re-registers whatever fields the current item returns.
 */
package com.calnetro.minepool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.minepool.Ids;
import com.calnetro.minepool.IndexConstants;
import com.calnetro.minepool.viewmodel.item.ToggleViewModel;
import com.google.android.material.button.MaterialButton;

public class ButtonBinding extends BaseButtonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a button-text change, bit 2 an item change, bit 4 a summary change and bit 8 a
     * full invalidation. The value -1 lasts only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slot 3, the title text view, carries no binding tag, so mapBindings finds it through
        // this id.
        viewIdMap.put(Ids.toggleTitleText, 3);
    }

    public ButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    /**
     * Slot 0 is the root, and slots 1 and 2 are the tagged button and description. The 3 passed to
     * super is the count of observed slots: button text, item and summary.
     */
    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onItemChanged((ToggleViewModel) object, fieldId);
            case 2:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(@Nullable ObservableField<String> buttonText, int fieldId) {
        // Only notifications whose field id equals IndexConstants.START_INDEX mark the slot dirty;
        // any other id returns false as unhandled.
        if (fieldId == IndexConstants.START_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(@Nullable ToggleViewModel item, int fieldId) {
        if (fieldId == IndexConstants.START_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(@Nullable ObservableField<String> summary, int fieldId) {
        if (fieldId == IndexConstants.START_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under one lock, so a change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToggleViewModel item = this.item;
        ObservableField<String> buttonText = null;
        String buttonTextGet = null;
        View.OnClickListener clickCommand = null;
        String summaryGet = null;
        ObservableField<String> summary = null;

        // Example: a summary change sets bit 4. 4 & 0xe is nonzero, but 4 & 0xa and 4 & 0xb are
        // zero, so only descriptionText is rewritten. An item change (bit 2) hits all three masks.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    clickCommand = item.getClickCommand();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    buttonText = item.getButtonText();
                }
                // Registering even when buttonText is null moves listening off the previous item's
                // field, so that field no longer marks this row dirty.
                updateRegistration(0, buttonText);

                if (buttonText != null) {
                    buttonTextGet = buttonText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    summary = item.getSummary();
                }
                updateRegistration(2, summary);

                if (summary != null) {
                    summaryGet = summary.get();
                }
            }
        }
        // With a null item, the listener, button text and description are all set to null, which
        // clears the previous row's state.
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.setOnClickListener(clickCommand);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, summaryGet);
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (IndexConstants.LIMIT == variableId) {
            setItem((ToggleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ToggleViewModel item) {
        // Registering before assigning moves the listener from the old item to the new one; bit 2
        // then refreshes the listener, button text and summary on the next pass.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(IndexConstants.LIMIT);
        super.requestRebind();
    }
}
