/*
 * Puts the accountName field of a SubAccountDetail into labelText each time the item is set or the
 * whole binding is invalidated, and puts null when no item is set. setSettingItem and
 * invalidateAll record bits 0x1 and 0x2 under the object lock and schedule a rebind.
 * executeBindings snapshots and clears them, then applies the text.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingItemBindingImpl extends SettingsItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    @SuppressWarnings("UnusedVariable")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A null id map means both views, the root and labelText, are located through layout tags,
        // never by id.
        @SuppressWarnings("UnusedVariable")
        android.util.SparseIntArray viewsWithIds = null;
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in slot 0 and labelText in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones start value, with the
                // full-invalidate bit.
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
        // Only id 6 is accepted, and the object must be a SubAccountDetail or the cast fails.
        if (6 == variableId) {
            setSettingItem((com.calnetro.app.feature.settings.bean.SubAccountDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingItem(@Nullable com.calnetro.app.feature.settings.bean.SubAccountDetail SettingItem) {
        mSettingItem = SettingItem;
        synchronized(this) {
            // The OR keeps a full invalidate that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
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
        com.calnetro.app.feature.settings.bean.SubAccountDetail settingItem = mSettingItem;
        java.lang.String settingItemAccountName = null;

        // Reads the public accountName field directly instead of calling a getter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (settingItem != null) {
                // read settingItem.accountName
                settingItemAccountName = settingItem.accountName;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: setSettingItem(null) leaves bit 0x1, so settingItemAccountName stays
                // null and labelText is cleared.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, settingItemAccountName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
