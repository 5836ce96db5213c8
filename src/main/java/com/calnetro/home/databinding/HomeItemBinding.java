/*
 * Binds a SubAccountAlgorithmViewModel to a detail row: its alert, workers and shares observable
 * strings and its algorithm label fill four text views, and its copy click listener goes on the
 * row root. The model is set through setVariable or setItem, and the item and each observable it
 * returns are registered as local fields 0 to 3, so a change in any of them sets one bit in
 * mDirtyFlags. executeBindings later takes and clears those bits under the instance lock and
 * refreshes only the views fed by the set bits. Bit 0x10 stands for a full rebind requested by
 * invalidateAll.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.BindingConstants;
import com.calnetro.home.ViewIds;

public class HomeItemBinding extends ItemDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the itemIcon view id to slot 5 of the array mapBindings fills; slots 0 to 4 hold the
     * root and the four bound text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.itemIcon, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 6 slots, matching indexes 0 to 5 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one per observed source: workersText, alertText, the
        // item and sharesText, which are ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags left on the bound views once they have been mapped.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before an item is set;
        // with no item the text and click adapters all receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 matches every mask in executeBindings, so any
                // item-specific bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the adapter variable id is accepted and any other id returns false; a value that is
        // not a SubAccountAlgorithmViewModel fails the cast with ClassCastException.
        if (BindingConstants.adapter == variableId) {
            setItem((com.calnetro.home.viewmodel.item.SubAccountAlgorithmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.calnetro.home.viewmodel.item.SubAccountAlgorithmViewModel Item) {
        // Moves the slot 2 observer from the previous item to this one, so later property changes
        // on the new item reach onChangeItem; passing null just drops the observer.
        updateRegistration(2, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings, so a new item refreshes all four
            // text views and the root click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingConstants.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorkersText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAlertText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItem((com.calnetro.home.viewmodel.item.SubAccountAlgorithmViewModel) object, fieldId);
            case 3 :
                return onChangeSharesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWorkersText(androidx.databinding.ObservableField<java.lang.String> WorkersText, int fieldId) {
        // Reacts only to the catch-all field id; a change reported with any other field id leaves
        // the flags as they are and returns false, and the three other handlers follow the same
        // rule.
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertText(androidx.databinding.ObservableField<java.lang.String> AlertText, int fieldId) {
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.calnetro.home.viewmodel.item.SubAccountAlgorithmViewModel Item, int fieldId) {
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharesText(androidx.databinding.ObservableField<java.lang.String> SharesText, int fieldId) {
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives while views are being set
        // raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.home.viewmodel.item.SubAccountAlgorithmViewModel item = this.item;
        java.lang.String itemWorkersTextPriceTextItemWorkersTextGet = null;
        android.view.View.OnClickListener itemCreateCopyClickListener = null;
        java.lang.String itemAlertTextPriceTextItemAlertTextGet = null;
        java.lang.String itemSharesTextStatusTextItemSharesTextGet = null;
        java.lang.String itemAlgorithmLabelSubtitleTextItemAlgorithmLabel = null;


        // 0x1f is the union of all five bits. Example: only alertText changed, so dirtyFlags is
        // 0x2; this block runs, but only the 0x16 branch matches, and below only titleText is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x14 is item or full rebind: the click listener and algorithm label come from plain
            // getters, not observables, so they are re-read only when the item itself is replaced
            // or a full rebind runs.
            if ((dirtyFlags & 0x14L) != 0) {

                // With a null item both values stay null, and null is what the adapters below
                // receive.
                if (item != null) {
                    // read item.createCopyClickListener
                    itemCreateCopyClickListener = item.createCopyClickListener();
                    // read item.algorithmLabel
                    itemAlgorithmLabelSubtitleTextItemAlgorithmLabel = item.getAlgorithmLabel();
                }
            }
            // 0x15 adds the workersText bit, so a change inside that field re-reads just it
            // without touching the rest of the item.
            if ((dirtyFlags & 0x15L) != 0) {

                // read item.workersText
                androidx.databinding.ObservableField<java.lang.String> itemWorkersText = null;
                if (item != null) {
                    itemWorkersText = item.getWorkersText();
                }
                // Re-registers slot 0 on the field the current item returns, so the observer
                // follows a replaced field or item; a null field unregisters it and leaves the
                // text null.
                updateRegistration(0, itemWorkersText);


                if (itemWorkersText != null) {
                    // read item.workersText.get()
                    itemWorkersTextPriceTextItemWorkersTextGet = itemWorkersText.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                // read item.alertText
                androidx.databinding.ObservableField<java.lang.String> itemAlertText = null;
                if (item != null) {
                    itemAlertText = item.getAlertText();
                }
                updateRegistration(1, itemAlertText);


                if (itemAlertText != null) {
                    // read item.alertText.get()
                    itemAlertTextPriceTextItemAlertTextGet = itemAlertText.get();
                }
            }
            // 0x1c is sharesText, item or full rebind; the shares value ends up in statusText.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read item.sharesText
                androidx.databinding.ObservableField<java.lang.String> itemSharesText = null;
                if (item != null) {
                    itemSharesText = item.getSharesText();
                }
                updateRegistration(3, itemSharesText);


                if (itemSharesText != null) {
                    // read item.sharesText.get()
                    itemSharesTextStatusTextItemSharesTextGet = itemSharesText.get();
                }
            }
        }
        // The setter blocks reuse the read masks, so each view is written only when its value was
        // refreshed in this pass.
        if ((dirtyFlags & 0x14L) != 0) {

            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.mboundView0, itemCreateCopyClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemAlgorithmLabelSubtitleTextItemAlgorithmLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemSharesTextStatusTextItemSharesTextGet);
        }
        // The alert text is shown in titleText, while the workers text in the next block is shown
        // in priceText.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemAlertTextPriceTextItemAlertTextGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemWorkersTextPriceTextItemWorkersTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.workersText
        flag 1 (0x2L): item.alertText
        flag 2 (0x4L): item
        flag 3 (0x8L): item.sharesText
        flag 4 (0x10L): null
    flag mapping end*/
}
