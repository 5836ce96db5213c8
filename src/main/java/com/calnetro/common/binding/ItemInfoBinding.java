/*
 * Fills a block row's five text views from a BlockInfoVModel and hooks a click on the height text
 * to the model's openInBrowser. setViewModel and model notifications set dirty bits under the
 * instance lock and ask for a rebind. executeBindings then takes and clears the bits, reads all
 * five values and writes them together. The model is observed as one object under local field id
 * 0, and only a whole-object notification (BR._all) marks it dirty. A null model gives every text
 * a null value and gives the height text a null listener.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.BR;
import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.viewmodel.BlockInfoVModel;

/**
 * Binding of item_block: a BlockInfoVModel's height, confirmations, pool, time and size; a click on
 * the height opens the block in the browser (the view model ignores it unless openable). Dirty
 * bits: 0x1 view model, 0x2 full rebind.
 */
public class ItemInfoBinding extends ItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Reused across bindings: it is created on the first pass with a non-null model, and setValue
     * points it at each later model.
     */
    private OpenInBrowserListener mViewModelOpenInBrowserListener;

    /**
     * The constructor's invalidateAll replaces this starting value with 0x2 before any binding
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the tagged views: slot 0 holds the root
        // ConstraintLayout, and slots 1 to 5 hold the height, confirmations, from, time and size
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model under id 0; each cast relies on the slot
        // order mapBindings used.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags are needed only to find the bound views during mapping, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.heightText.setTag(null);
        this.confirmationsText.setTag(null);
        this.fromText.setTag(null);
        this.timeText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass writes every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because the full-rebind bit already makes every group
            // in executeBindings run.
            mDirtyFlags = 0x2L;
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
            setViewModel((BlockInfoVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BlockInfoVModel viewModel) {
        // Moves observation id 0 from the previous model to this one, so only the current model's
        // notifications can mark the binding dirty.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BlockInfoVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BlockInfoVModel viewModel, int fieldId) {
        // A notification about a single property returns false, which leaves the flags alone and
        // asks for no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockInfoVModel viewModel = mViewModel;
        String height = null;
        String confirmations = null;
        String from = null;
        String time = null;
        String size = null;
        OpenInBrowserListener openInBrowser = null;

        // 0x3 is the model bit 0x1 plus the full-rebind bit 0x2. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so every text and the listener are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                height = viewModel.getBlockHieght();
                confirmations = String.valueOf(viewModel.getConfirmations());
                from = viewModel.getBlockFrom();
                time = viewModel.getBlockTime();
                size = viewModel.getBlockSize();
                if (mViewModelOpenInBrowserListener == null) {
                    mViewModelOpenInBrowserListener = new OpenInBrowserListener();
                }
                // setValue returns the listener itself for a non-null model, so openInBrowser is
                // non-null only on this branch.
                openInBrowser = mViewModelOpenInBrowserListener.setValue(viewModel);
            }
            TextViewBindingAdapter.setText(this.heightText, height);
            TextViewBindingAdapter.setText(this.confirmationsText, confirmations);
            TextViewBindingAdapter.setText(this.fromText, from);
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.sizeText, size);
            ViewBindingAdapters.setOnSingleClickListener(this.heightText, openInBrowser);
        }
    }

    /** viewModel::openInBrowser as a click listener. */
    public static class OpenInBrowserListener implements View.OnClickListener {
        private BlockInfoVModel value;

        public OpenInBrowserListener setValue(BlockInfoVModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.openInBrowser();
        }
    }
}
