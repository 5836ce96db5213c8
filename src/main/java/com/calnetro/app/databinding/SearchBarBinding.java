/*
 * Drives a search bar from one CheckableOption. setSettingItem stores the option, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads the option's checked state and label and decides from them which of
 * leftLayout and rightLayout shows, whether arrowImage shows, and what edtSearch holds. A null
 * option behaves like an unchecked one with no label.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnetro.app.android.R;

public class SearchBarBinding extends SettingItemBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 8 maps to an id; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_search, 1);
        sViewsWithIds.put(R.id.label_text, 2);
        sViewsWithIds.put(R.id.arrow_image, 3);
        sViewsWithIds.put(R.id.left_title_text, 4);
        sViewsWithIds.put(R.id.left_layout, 5);
        sViewsWithIds.put(R.id.right_layout, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.right_title_text, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit, so the first pass applies the visibilities even when
                // no option has been set.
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
        // Only id 6 is accepted; any other id returns false and leaves the option unchanged.
        if (6 == variableId) {
            setSettingItem((com.calnetro.app.feature.settings.bean.CheckableOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingItem(@Nullable com.calnetro.app.feature.settings.bean.CheckableOption settingItem) {
        this.mSettingItem = settingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id 6 that setVariable uses, so property listeners see the new option.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.settings.bean.CheckableOption settingItem = mSettingItem;
        // These defaults are what the views get when the option is null: unchecked and no label.
        boolean settingItemChecked = false;
        java.lang.String settingItemLabel = null;
        int searchingVisibility = 0;
        int notSearchingVisibility = 0;
        int clearVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (settingItem != null) {
                // read settingItem.checked
                settingItemChecked = settingItem.isChecked();
                // read settingItem.label
                settingItemLabel = settingItem.label;
            }
            // search mode shows the input with its clear and cancel buttons instead of the entry
            searchingVisibility = settingItemChecked ? android.view.View.VISIBLE : android.view.View.GONE;
            notSearchingVisibility = settingItemChecked ? android.view.View.GONE : android.view.View.VISIBLE;
            // The label counts only when it is non-null and non-empty. Example: checked true with
            // label "" gives leftLayout VISIBLE, rightLayout GONE and arrowImage GONE; with label
            // "ab" arrowImage becomes VISIBLE too. A null option yields leftLayout GONE,
            // rightLayout VISIBLE and arrowImage GONE.
            clearVisibility = (settingItemLabel != null && settingItemLabel.length() > 0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both layouts are set in the same pass from opposite values, so exactly one of them
            // is VISIBLE after each rebind.
            this.leftLayout.setVisibility(searchingVisibility);
            this.rightLayout.setVisibility(notSearchingVisibility);
            this.arrowImage.setVisibility(clearVisibility);
            // edtSearch receives the label as its text; a null label leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, settingItemLabel);
        }
    }
    // Local fields
    // variables
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
