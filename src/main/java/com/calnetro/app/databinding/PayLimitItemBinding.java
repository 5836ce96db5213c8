/*
 * Concrete binding for a pay-limit setting row that shows a SettingAddressItem's address, pay
 * limit and remark text. setVariable routes variable id 6 to setSetting, which registers the item
 * as an observable in local field slot 0. Property changes on the item then arrive through
 * onFieldChange and onChangeSetting, which turn them into dirty bits. executeBindings takes and
 * clears the bits and refreshes the title for any bit. It refreshes the value and action texts
 * only when the item was replaced or a full rebind was requested.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

public class PayLimitItemBinding extends AbstractSettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids map to slots 4 through 8. Slot 0 is the root, and slots 1 through 3 hold the three
        // texts this binding writes, which mapBindings finds by their binding tags.
        viewIdMap.put(R.id.label_layout, 4);
        viewIdMap.put(R.id.add_label, 5);
        viewIdMap.put(R.id.pay_limit_label, 6);
        viewIdMap.put(R.id.item_layout, 7);
        viewIdMap.put(R.id.item_gap_line, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: setting replaced, 0x2: field 3 of setting changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public PayLimitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private PayLimitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setSetting registers
        // into.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the mapping tags on the three written texts and on the root, before setRootTag
        // stores this binding on the root.
        this.mtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mvalueText.setTag(null);
        this.mactionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, replacing any pending bits; executeBindings treats it
                // as covering every text.
                mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            setSetting((com.calnetro.app.feature.settings.bean.SettingAddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.calnetro.app.feature.settings.bean.SettingAddressItem Setting) {
        // Moves the observer from the previous item to this one, so changes on a replaced item no
        // longer mark this row dirty.
        updateRegistration(0, Setting);
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 matches the id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, made by setSetting; any other slot returns
                // false.
                return onChangeSetting((com.calnetro.app.feature.settings.bean.SettingAddressItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetting(com.calnetro.app.feature.settings.bean.SettingAddressItem Setting, int fieldId) {
        // Field id 0 means every property changed, so it is handled like a replaced item, while
        // field id 3 sets its own bit. Returning true makes the base class schedule a rebind, and
        // any other field id returns false, so nothing is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes made during the view
            // updates schedule a fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String settingPayLimit = null;
        java.lang.String settingActionText = null;
        java.lang.String settingTitle = null;
        com.calnetro.app.feature.settings.bean.SettingAddressItem Setting = mSetting;

        if ((dirtyFlags & 0x7L) != 0) {
            // Only 0x1 or 0x4 rereads the remark and the pay limit. For example, flags 0x2 alone
            // reread only the address, while 0x1 or 0x4 reread all three.
            if ((dirtyFlags & 0x5L) != 0 && Setting != null) {
                settingActionText = Setting.getRemarkDisplay();
                settingPayLimit = Setting.getPayLimit();
            }
            if (Setting != null) {
                settingTitle = Setting.getAddress();
            }
        }
        // With a null item, the title is set to null on any bit, and the other two texts on 0x1 or
        // 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtitleText, settingTitle);
        }
        // Skipped for 0x2 alone, which leaves these two views with their previous text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mvalueText, settingPayLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mactionText, settingActionText);
        }
    }
}
