/*
 * Concrete binding for a sub-account dialog row made of a container, an icon, a title text, a
 * right gap line and a bottom line. Its one variable is a SubaccountSettingDialog.ContentItem held
 * as listener; setting it marks bit 0x1, and the next bind copies the item's image into the icon
 * and its title2 into the title. A full refresh, bit 0x2 from invalidateAll, also applies the
 * fade-bold style to the title.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.app.android.R;

public class SubaccountItemBinding extends SubaccountSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // right_gap_line and bottom_line take slots 3 and 4 by id; they have no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_gap_line, 3);
        sViewsWithIds.put(R.id.bottom_line, 4);
    }

    public SubaccountItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: three tag-mapped views plus the two id-mapped lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubaccountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots in the order 4, 0, 1, 2, 3; the two plain View slots (4
        // and 3) could be swapped without a compile error.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags of the three tag-mapped views once the fields hold them.
        this.container.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in both mask 0x3 and mask 0x2, so the first bind sets the image, the
                // title and the bold style.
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
            // Id 6 is the only variable; any other id returns false, and a value that isn't a
            // ContentItem fails at the cast.
            if (6 == variableId) {
                setListener((com.calnetro.app.feature.mine.dialog.SubaccountSettingDialog.ContentItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.calnetro.app.feature.mine.dialog.SubaccountSettingDialog.ContentItem Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 lies only in mask 0x3, so replacing the item never reapplies the bold style.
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
        // Copies and clears the flags under the lock, so a setListener during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.mine.dialog.SubaccountSettingDialog.ContentItem listener = mListener;
        android.graphics.drawable.Drawable listenerImage = null;
        java.lang.String listenerTitle2 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the image and title null, so the icon and the text are
                // cleared.
                if (listener != null) {
                    // read listener.image
                    listenerImage = listener.getImage();
                    // read listener.title2
                    listenerTitle2 = listener.getTitle2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeIcon, listenerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, listenerTitle2);
        }
        // Runs only after invalidateAll, since no setter sets 0x2; the style takes a constant true
        // and does not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.titleText, true);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
