/*
 * Shows a gift item's name and, when it has one, its address, and keeps the views current as the
 * item changes. setGiftItem registers the item for observation in local slot 0, stores it, sets
 * dirty bit 0x1 and schedules a pass. Later change notifications arrive through onFieldChange and
 * onChangeGiftItem, which set the same bit. executeBindings clears the flags under the lock and
 * reads the name, the address and hasAddress once. It then writes the name to mboundView1 and the
 * address to labelText, and gives labelText and valueText one shared VISIBLE or GONE state.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.app.android.R;

public class NewAddressBinding extends com.calnetro.app.databinding.GiftItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The title bar, input field, lines and confirm button are placed by id at indexes 4 to
        // 12. The root and the tagged views take 0 to 3, so 13 slots are mapped.
        sViewsWithIds.put(R.id.title_rl, 4);
        sViewsWithIds.put(R.id.title_back_layout, 5);
        sViewsWithIds.put(R.id.title_back_iv, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.top_line, 8);
        sViewsWithIds.put(R.id.new_address_label, 9);
        sViewsWithIds.put(R.id.new_address_et, 10);
        sViewsWithIds.put(R.id.new_address_bottom_line, 11);
        sViewsWithIds.put(io.galvafen.http.R.id.confirm_button, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NewAddressBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NewAddressBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // The 1 reserves one observed field slot, which setGiftItem registers at index 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[11]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.view.View) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name view has no superclass field, so this binding keeps it privately and writes to
        // it directly.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setGiftItem((com.calnetro.app.feature.settings.bean.SettingGiftItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, so every notification comes from the current
                // gift item.
                return onChangeGiftItem((com.calnetro.app.feature.settings.bean.SettingGiftItemBean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setGiftItem(@Nullable com.calnetro.app.feature.settings.bean.SettingGiftItemBean GiftItem) {
        // updateRegistration swaps any listener on the previous item for one on the new item. A
        // null item only removes the old listener.
        updateRegistration(0, GiftItem);
        this.mGiftItem = GiftItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int giftItemTvVisibility = 0;
        java.lang.String giftItemName = null;
        com.calnetro.app.feature.settings.bean.SettingGiftItemBean giftItem = mGiftItem;
        boolean giftItemHasAddress = false;
        java.lang.String giftItemAddress = null;

        // Either a change to the item (0x1) or a full pass (0x2) reads the item. A null item
        // leaves the name and address null and hasAddress false, which gives GONE for both address
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (giftItem != null) {
                // read giftItem.hasAddress()
                giftItemHasAddress = giftItem.hasAddress();
                // read giftItem.name
                giftItemName = giftItem.name;
                // read giftItem.address
                giftItemAddress = giftItem.address;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 records an item with an address and 0x4 one without. The visibility
                // computed below follows the same choice.
                if (giftItemHasAddress) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read giftItemHasAddress ? View.VISIBLE : View.GONE
            giftItemTvVisibility = ((giftItemHasAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, giftItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, giftItemAddress);
            // The label and value views share one state, so they are shown or gone together. When
            // hasAddress returns false, the address text is still written, but both views are
            // GONE.
            this.labelText.setVisibility(giftItemTvVisibility);
            this.valueText.setVisibility(giftItemTvVisibility);
        }
    }

    // Any change of the bound item (field id 0 covers all properties) triggers a rebind.
    private boolean onChangeGiftItem(com.calnetro.app.feature.settings.bean.SettingGiftItemBean giftItem, int fieldId) {
        // Any other field id returns false and leaves the flags unchanged, so a notification for a
        // single named property does not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x2, so the first
     * pass reads the item.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
