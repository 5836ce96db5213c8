/*
 * Binds one DialogSettingBean to a dialog row, putting its icon into an ImageView and its title
 * into a TextView. setDialogItem stores the bean and raises bit 0x1, and invalidateAll raises 0x2.
 * executeBindings runs its work when either bit is set (mask 0x3), reading both getters once and
 * applying them. A null bean clears the image and empties the text.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.pool.dialog.DialogSettingBean;

public class PoolDialogItemBinding extends DialogItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views, root included, are located through binding tags, which
        // gives the 3 slots passed to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PoolDialogItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PoolDialogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the ImageView and slot 2 the TextView; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeIcon.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from the 0x1 raised by setDialogItem.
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
        // Id 6 selects the dialog item; any other id returns false.
        if (6 == variableId) {
            setDialogItem((com.calnetro.app.feature.pool.dialog.DialogSettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogItem(@Nullable DialogSettingBean DialogItem) {
        this.mDialogItem = DialogItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an update during the pass triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.pool.dialog.DialogSettingBean dialogItem = this.mDialogItem;
        android.graphics.drawable.Drawable dialogItemIcon = null;
        java.lang.String dialogItemTitleJavaLangStringNullAble = null;

        android.graphics.drawable.Drawable dialogItemGetIcon = null;
        java.lang.String dialogItemGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if(dialogItem != null) {
                // read dialogItem.icon
                dialogItemGetIcon = dialogItem.getIcon();
                // read dialogItem.title
                dialogItemGetTitle = dialogItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The values are copied in a separate step under the same mask; with a null item both
            // stay null.
            dialogItemIcon = dialogItemGetIcon;
            dialogItemTitleJavaLangStringNullAble = dialogItemGetTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable clears the icon and a null title empties the text, so a reused row
            // shows nothing stale.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeIcon, dialogItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dialogItemTitleJavaLangStringNullAble);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
