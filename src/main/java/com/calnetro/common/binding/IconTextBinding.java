/*
 * Keeps an icon-and-label row in step with one observable HintViewModel stored in the inherited
 * viewModel field. Calling setItem, or a whole-object change on the registered item, sets bit 0
 * and requests a rebind. executeBindings then reads the hint text and margin and applies both
 * together, because bits 0 and 1 share the single mask 0x3. Only one local field is observed, at
 * slot 0.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.dropdown.HintViewModel;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

/**
 * Binds an HintViewModel to an icon and a label: the label shows the hint text and the icon
 * gets the model's left margin. Dirty bit 0 is the item, bit 1 full invalidation.
 */
public class IconTextBinding extends ViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView textView;

    // dirty flag, -1 marks every binding as dirty
    private long mDirtyFlags = -1L;

    public IconTextBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // Three views are mapped: the root layout at index 0, the icon at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the item at slot 0.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with bit 1 so the first pass binds the margin and the text even before an item is
        // set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the MAX_LEVEL variable id; other ids return false.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setItem((HintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HintViewModel) object, fieldId);
        }
        return false;
    }

    //region Helpers for onFieldChange
    private boolean onChangeItem(HintViewModel Item, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (KIND_NONE) dirties the row; other property ids are
            // ignored and return false.
            case CommonConstants.KIND_NONE: {
                synchronized(this) {
                    mDirtyFlags |= 1L << 0;
                }
                return true;
            }
        }
        return false;
    }
    //endregion

    public void setItem(@Nullable HintViewModel item) {
        // Registers slot 0 on the new item before storing it, so its later whole-object changes
        // reach onChangeItem.
        updateRegistration(0, item);
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any change made during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HintViewModel itemViewModel = viewModel;
        String itemViewModelHintText = null;
        int itemViewModelMarginLeft = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the text stays null and the margin 0, so the label is cleared
                // and the icon gets no left margin.
                if (itemViewModel != null) {
                    itemViewModelHintText = itemViewModel.getHintText();
                    itemViewModelMarginLeft = itemViewModel.getMarginLeft();
                }
                else {
                        itemViewModelMarginLeft = 0;

                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getMarginLeft's value goes in the first margin argument and the other three are 0;
            // for example, 16 gives (16, 0, 0, 0).
            BindingViewAdapter.onBindMargin(this.imageView, itemViewModelMarginLeft, 0, 0, 0);
            TextViewBindingAdapter.setText(this.textView, itemViewModelHintText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
