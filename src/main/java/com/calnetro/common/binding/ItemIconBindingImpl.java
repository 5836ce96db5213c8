/*
 * Shows a CoinIconViewModel's englishName in the text view and hands its clickCommand to the root
 * layout through setOnSingleClickListener. The model is watched in slot 1 and its englishName
 * field in slot 0. A notification from the field refreshes only the text, while a new model or a
 * full rebind refreshes both the text and the listener. The icon view is looked up and untagged
 * but never bound here. The dirty bits are copied and cleared under the instance lock before any
 * view is touched.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.BR;
import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.viewmodel.CoinIconViewModel;

/**
 * Binding of item_mining_pool_coin_type: a coin's icon (set by CoinIconViewModel itself) and its
 * name; a click on the item selects the coin. Dirty bits: 0x1 englishName, 0x2 view model, 0x4
 * full rebind.
 */
public class ItemIconBindingImpl extends ImageTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root LinearLayout in slot 0, the icon in 1 and the text in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: englishName in 0 and the view model in 1.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CoinIconViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CoinIconViewModel viewModel) {
        // Slot 1 watches the model. Bit 0x2 is in both masks of executeBindings, so the name field
        // is re-registered and the listener re-read.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnglishName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((CoinIconViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnglishName(ObservableField<String> englishName, int fieldId) {
        // A whole-object change of the name field sets 0x1, which only the text mask 0x7 contains.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CoinIconViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinIconViewModel viewModel = mViewModel;
        ObservableField<String> viewModelEnglishName = null;
        String englishName = null;
        View.OnClickListener clickCommand = null;

        // Mask 0x7 covers the name field, the model and a full rebind. With a null model, slot 0
        // is registered with null, the old field is dropped and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.englishName
                viewModelEnglishName = viewModel.getEnglishName();
            }
            updateRegistration(0, viewModelEnglishName);
            if (viewModelEnglishName != null) {
                englishName = viewModelEnglishName.get();
            }
        }
        // Mask 0x6 leaves out the name bit: after a name change alone (flags 0x1), 0x1 & 0x6 is 0
        // and the current listener stays in place. With a null model, clickCommand stays null and
        // null is passed to the root.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.clickCommand
            clickCommand = viewModel.getClickCommand();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, englishName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setOnSingleClickListener(this.mboundView0, clickCommand);
        }
    }
}
