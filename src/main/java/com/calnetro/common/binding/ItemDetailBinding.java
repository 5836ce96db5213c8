/*
 * Binds an AgreementDialogViewModel to an item layout with a name, a description, a title and two
 * clickable text views. The model sits in registration slot 1, and its title, cancel-text and
 * confirm-text observable fields take slots 0, 2 and 3; each change sets its own bit in
 * mDirtyFlags. executeBindings copies those bits, re-reads only the groups whose masks they match,
 * and writes text, visibility and click listeners into the matching views. Values from plain
 * getters, such as the name, the description and the listeners, are read again only when the model
 * itself is set or the layout is fully invalidated.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewIds;
import com.calnetro.common.dialog.AgreementDialogViewModel;

public class ItemDetailBinding extends ItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no bound expressions, and they land in slots 6 to 8.
        sViewsWithIds.put(ViewIds.contentLayout, 6);
        sViewsWithIds.put(ViewIds.headerView, 7);
        sViewsWithIds.put(ViewIds.footerView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the bound text views at 1 to 5 and the id-only views at 6 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes primaryText, slot 2 secondaryText and slot 1 tertiaryText. Slots 4 and 5
        // are kept locally as the views that receive the cancel and confirm text and listeners.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[5];
        this.mboundView2.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask, so a full invalidation runs all four groups.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id CommonConstants.MAX_LEVEL selects the item; other ids return false.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setItem((AgreementDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AgreementDialogViewModel Item) {
        // Slot 1 follows the model object; registering again moves the observer to the new one.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            // 0x2 is in the masks 0x13, 0x12, 0x16 and 0x1a, so a new item refreshes every group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is the title field, 1 the item, 2 the cancel text and 3 the confirm text.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onItemChanged((AgreementDialogViewModel) object, fieldId);
            case 2 :
                return onHeaderTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFooterTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId CommonConstants.KIND_NONE; other ids return false
     * and set nothing.
     */
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> AgreementTitle, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(AgreementDialogViewModel Item, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderTextChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFooterTextChanged(androidx.databinding.ObservableField<java.lang.String> AgreementContent, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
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
        // The flags are copied and cleared under the lock, so changes during this pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AgreementDialogViewModel item = this.item;
        androidx.databinding.ObservableField<java.lang.String> itemTitleText = null;
        java.lang.String itemTitleTextGet = null;
        int itemTitleTextVisibility = 0;
        java.lang.String itemAgreementName = null;
        int itemAgreementNameVisibility = 0;
        java.lang.String itemAgreementDescription = null;
        int itemAgreementDescriptionVisibility = 0;
        android.view.View.OnClickListener itemCancelListener = null;
        android.view.View.OnClickListener itemConfirmListener = null;
        android.view.View.OnClickListener itemAgreementListener = null;
        androidx.databinding.ObservableField<java.lang.String> itemCancelText = null;
        String itemCancelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemConfirmText = null;
        java.lang.String itemConfirmTextGet = null;

        // 0x1f is the union of all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 covers the title field, the item and full invalidation. Example: a title change
            // alone gives 0x01, so only this group runs and only tertiaryText is rewritten.
            if ((dirtyFlags & 0x13L) != 0) {

                if (item != null) {
                    // read item.title.text
                    itemTitleText = item.getTitleField();
                }
                // Registers slot 0 on the title field just read, which may be null, so later title
                // changes reach onTitleTextChanged.
                updateRegistration(0, itemTitleText);

                if (itemTitleText != null) {
                    // read item.title.text.get()
                    itemTitleTextGet = itemTitleText.get();
                }
                // an empty title hides its view
                itemTitleTextVisibility = ((itemTitleTextGet != null ? itemTitleTextGet.length() : 0) == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x12 holds no field flag, so the name, the description and the three listeners are
            // not observed. They refresh only with a new item or a full invalidation.
            if ((dirtyFlags & 0x12L) != 0) {
                if (item != null) {
                    // read item.agreement.name
                    itemAgreementName = item.getAgreementName();
                    // read item.cancelListener
                    itemCancelListener = item.getCancelListener();
                    // read item.agreementDescription
                    itemAgreementDescription = item.getAgreementDesc();
                    // read item.confirmListener
                    itemConfirmListener = item.getConfirmListener();
                    // read item.agreementListener
                    itemAgreementListener = item.getAgreementListener();
                }

                // A null or empty name gives length 0 and GONE; a name such as "Terms" gives 5 and
                // VISIBLE. The description follows the same rule.
                itemAgreementNameVisibility = ((itemAgreementName != null ? itemAgreementName.length() : 0) == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                itemAgreementDescriptionVisibility = ((itemAgreementDescription != null ? itemAgreementDescription.length() : 0) == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x16 covers the cancel text field, the item and full invalidation; 0x1a below does
            // the same for the confirm text.
            if ((dirtyFlags & 0x16L) != 0) {

                if (item != null) {
                    // read item.cancelText
                    itemCancelText = item.getCancelText();
                }
                // Slot 2 tracks the current cancel text field, so its changes set 0x4.
                updateRegistration(2, itemCancelText);

                if (itemCancelText != null) {
                    // read item.cancelText.get()
                    itemCancelTextGet = itemCancelText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.confirmText
                    itemConfirmText = item.getConfirmText();
                }
                // Slot 3 tracks the current confirm text field, so its changes set 0x8.
                updateRegistration(3, itemConfirmText);

                if (itemConfirmText != null) {
                    // read item.confirmText.get()
                    itemConfirmTextGet = itemConfirmText.get();
                }
            }
        }
        // These writes use 0x12, the same mask as their reads, so a missing item passes null
        // listeners, null texts and GONE to these views.
        if ((dirtyFlags & 0x12L) != 0) {

            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.mboundView1, itemCancelListener);
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.mboundView2, itemConfirmListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemAgreementName);
            this.primaryText.setVisibility(itemAgreementNameVisibility);
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.primaryText, itemAgreementListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemAgreementDescription);
            this.secondaryText.setVisibility(itemAgreementDescriptionVisibility);
        }
        // The cancel view's text comes from its own observed field, separate from its listener
        // above.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCancelTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemConfirmTextGet);
        }
        // tertiaryText takes both its text and its visibility from the title group read under
        // 0x13.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, itemTitleTextGet);
            this.tertiaryText.setVisibility(itemTitleTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title.text
        flag 1 (0x2L): item
        flag 2 (0x4L): item.cancelText
        flag 3 (0x8L): item.confirmText
        flag 4 (0x10L): null
    flag mapping end*/
}
