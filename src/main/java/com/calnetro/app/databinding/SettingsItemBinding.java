/*
 * Concrete binding for a settings row that shows a sub-account name. setSetting stores a
 * SubAccountDetail, marks bit 0x1 and schedules a pass, and executeBindings copies the item's
 * accountName field into labelText. Construction maps two slots with no id map, the root
 * ConstraintLayout at 0 and the label at 1. It then calls invalidateAll, which sets bit 0x2 so the
 * first pass runs with a null setting.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsItemBinding extends SettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public SettingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits fall inside the 0x3 mask used in executeBindings, so either a full
                // refresh or a new setting rewrites the label.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted. Any other id returns false, and a value for id 6 that is not a
        // SubAccountDetail throws ClassCastException at the cast.
        if (6 == variableId) {
            setSetting((com.calnetro.app.feature.settings.bean.SubAccountDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.calnetro.app.feature.settings.bean.SubAccountDetail settingItem) {
        this.mSetting = settingItem;
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setSetting call made during the pass
        // sets a new bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.settings.bean.SubAccountDetail settingItem = mSetting;
        java.lang.String settingItemAccountName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Reads the public accountName field directly; with a null setting, the label
                // receives null.
                if (settingItem != null) {
                    // read settingItem.accountName
                    settingItemAccountName = settingItem.accountName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, settingItemAccountName);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x2
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
