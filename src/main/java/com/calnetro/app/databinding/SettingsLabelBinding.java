/*
 * Binds a settings row to an observable SettingAddressItem. The address goes to labelText, the
 * remark to hintText and the divide value to divideEt, and text typed into divideEt is written
 * back through setDivide. Dirty bits drive what executeBindings refreshes: 0x1 for a new item or a
 * whole-item change, 0x2 for field 3, 0x4 for field 7 and 0x8 for a full rebind. setSettingsItem
 * registers the item in local slot 0, so its property changes return through onFieldChange and
 * onItemFieldChange, which set the matching bit.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.bean.SettingAddressItem;

/**
 * Binds a SettingAddressItem: name to labelText, remark to hintText, and balance to divideEt.
 * Edits in divideEt are written back to the item's balance.
 */
public class SettingsLabelBinding extends SettingsEditBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Slots 4 to 9 are listed here; labelText, divideEt and hintText (slots 1 to 3) and the root
     * (slot 0) are not, and those are the views that get setTag(null) in the constructor.
     * mapBindings is given 10 slots to cover 0 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label_layout, 4);
        sViewsWithIds.put(R.id.add_label, 5);
        sViewsWithIds.put(R.id.divide_label, 6);
        sViewsWithIds.put(R.id.item_layout, 7);
        sViewsWithIds.put(R.id.divide_percent_tv, 8);
        sViewsWithIds.put(R.id.item_gap_line, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in divideEt and stores the text through setBalance. If no
            // item is set, the edit is not stored.
            String limitEditText = TextViewBindingAdapter.getTextString(divideEt);
            SettingAddressItem settingsItem = mSettingsItem;
            if (settingsItem != null) {
                settingsItem.setDivide(limitEditText);
            }
        }
    };

    public SettingsLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private SettingsLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setSettingsItem registers the
        // item in.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.labelText.setTag(null);
        this.divideEt.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so the first pass sets all three
                // texts and installs the text watcher.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setSettingsItem((com.calnetro.app.feature.settings.bean.SettingAddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItem(com.calnetro.app.feature.settings.bean.SettingAddressItem SettingsItem) {
        // Registering first swaps the observed object in slot 0, so changes on a previously set
        // item stop reaching this binding; a null item leaves the slot with nothing observed.
        updateRegistration(0, SettingsItem);
        this.mSettingsItem = SettingsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // Marks the dirty flag that belongs to the changed property of the item.
    private boolean onItemFieldChange(SettingAddressItem settingsItem, int fieldId) {
        // Field 0 marks the whole item as changed, and because 0x1 is in every text mask it
        // refreshes all three texts; by those masks field 3 maps to the address text and field 7
        // to the divide text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id is ignored and returns false, so no rebind follows from it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChange((com.calnetro.app.feature.settings.bean.SettingAddressItem) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting then clearing under the lock means a change landing during this pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.settings.bean.SettingAddressItem settingsItem = mSettingsItem;
        java.lang.String settingsItemName = null;
        java.lang.String settingsItemBalance = null;
        java.lang.String settingsItemRemark = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Each getter runs only when its text needs refreshing. Example: a field 7 change
            // gives dirtyFlags 0x4; 0x4 & 0xd is nonzero but 0x4 & 0x9 and 0x4 & 0xb are zero, so
            // only getDivide is called and only divideEt is set. With no item all three values
            // stay null and the views receive null text.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (settingsItem != null) {
                        settingsItemRemark = settingsItem.getRemark();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (settingsItem != null) {
                        settingsItemBalance = settingsItem.getDivide();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    if (settingsItem != null) {
                        settingsItemName = settingsItem.getAddress();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, settingsItemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Rebinding divideEt on a balance change also echoes the watcher's own write-back
            // into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.divideEt, settingsItemBalance);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on the 0x8 bit, that is on the first pass and after
            // invalidateAll, not on item changes; mTextListener reads mSettingsItem on every edit,
            // so it follows later items without being reinstalled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.divideEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTextListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, settingsItemRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
