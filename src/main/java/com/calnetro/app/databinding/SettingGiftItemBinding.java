/*
 * Binds one SettingGiftItemBean to a row: its name, its address text, a help-link label and two
 * dividers. Visibility depends on whether the bean has an address and whether its helpUrl is
 * empty. setModel registers the bean as observed local field 0, so both a new bean and a
 * whole-object change on the current one set bit 0x1, while invalidateAll sets 0x2.
 * executeBindings runs when either bit is set; it derives all values in one pass, writes them to
 * the views and uses higher bits only as markers within that pass.
 */
package com.calnetro.app.databinding;

import android.view.View;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.bean.SettingGiftItemBean;

public class SettingGiftItemBinding extends com.calnetro.app.databinding.SettingGiftItemBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 11 come from ids; slots 0 to 5 have no entry here, and slot 0 becomes
        // rootLayout.
        sViewsWithIds.put(R.id.top_gap, 6);
        sViewsWithIds.put(R.id.coin_address_layout, 7);
        sViewsWithIds.put(R.id.gap_line, 8);
        sViewsWithIds.put(R.id.income_btn, 9);
        sViewsWithIds.put(R.id.modify_btn, 10);
        sViewsWithIds.put(R.id.bottom_guide, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingGiftItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingGiftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the bean observed in setModel; the view
        // arguments follow the parent constructor's order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags of the views once mapBindings has placed them in their slots.
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.helpUrl.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressDivider.setTag(null);
        this.helpUrlDivider.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass binds even before a
        // model is set. It shows the null-model state: no texts, addressText and the label hidden,
        // dividers visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the item variable
        if (6 == variableId) {
            // A value of another type throws ClassCastException at the cast; any other id returns
            // false.
            setModel((com.calnetro.app.feature.settings.bean.SettingGiftItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.calnetro.app.feature.settings.bean.SettingGiftItemBean Item) {
        // Moves observation from the previous bean to the new one, or drops it when Item is null,
        // before the field is replaced.
        updateRegistration(0, Item);
        this.mModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onGiftChanged((com.calnetro.app.feature.settings.bean.SettingGiftItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onGiftChanged(com.calnetro.app.feature.settings.bean.SettingGiftItemBean Gift, int fieldId) {
        // Only field id 0 is handled; it marks 0x1 so the whole row is rebound, while any other
        // field id returns false and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below stand for a null item: no texts, no address, and helpUrl treated as
        // null.
        SettingGiftItemBean item = mModel;
        java.lang.String giftHelpUrl = null;
        java.lang.String giftAddressText = null;
        java.lang.String giftHelpUrlLabel = null;
        java.lang.String giftName = null;
        boolean giftHelpUrlIsNull = false;
        int giftAddressVisibility = 0;
        int giftDividerVisibility = 0;
        int giftHelpUrlLabelVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean giftHasAddress = false;
                if (item != null) {
                    // read item.helpUrl
                    giftHelpUrl = item.helpUrl;
                    // read item.getAddressText()
                    giftAddressText = item.getAddressText();
                    // read item.helpUrlLabel
                    giftHelpUrlLabel = item.helpUrlLabel;
                    // read item.hasAddress()
                    giftHasAddress = item.hasAddress();
                    // read item.name
                    giftName = item.name;
                }
            if (giftHasAddress) {
                dirtyFlags |= 0x20L | 0x200L;
            } else {
                dirtyFlags |= 0x10L | 0x100L;
            }
            giftHelpUrlIsNull = giftHelpUrl == null;
            // With an address, addressText is VISIBLE and both dividers are GONE; without one,
            // addressText is GONE and the dividers are VISIBLE.
            giftAddressVisibility = giftHasAddress ? View.VISIBLE : View.GONE;
            giftDividerVisibility = giftHasAddress ? View.GONE : View.VISIBLE;
            // Exactly one of 0x8 and 0x4 is set, depending on whether helpUrl is null.
            if (giftHelpUrlIsNull) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        // the length of helpUrl is only read when it is known not to be null (flag 0x4)
        boolean giftHelpUrlIsEmpty = (dirtyFlags & 0x4L) != 0 && (giftHelpUrl != null ? giftHelpUrl.length() : 0) == 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null helpUrl counts as empty, so null and "" both hide the label.
            if (giftHelpUrlIsNull) {
                giftHelpUrlIsEmpty = true;
            }
            dirtyFlags |= giftHelpUrlIsEmpty ? 0x80L : 0x40L;
            if (giftHelpUrlIsEmpty) {
                // Otherwise the visibility keeps its starting value 0, which is View.VISIBLE.
                giftHelpUrlLabelVisibility = View.GONE;
            }
        }
        // All views are written together whenever bit 0x1 or 0x2 was set, so each pass fully
        // overwrites the values from the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, giftAddressText);
            this.addressText.setVisibility(giftAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpUrl, giftHelpUrlLabel);
            this.helpUrl.setVisibility(giftHelpUrlLabelVisibility);
            // Both dividers share one visibility value.
            this.addressDivider.setVisibility(giftDividerVisibility);
            this.helpUrlDivider.setVisibility(giftDividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
