/*
 * Binds a CurrencyViewModel to one text view, setting its text, its text color and a single-click
 * listener. Setting the model, or a change on any of the three observed objects, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits and refreshes only the
 * view properties that depend on them. The observed slots are fixed: content is 0, color is 1 and
 * the model is 2, and onFieldChange dispatches on those same ids.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.viewmodel.CurrencyViewModel;

import io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter;

public class ClickableTextBinding extends TextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag, -1 marks every binding as dirty
    private long mDirtyFlags = -1L;

    public ClickableTextBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // The layout maps to two views, the root layout at index 0 and the text view at index 1,
        // which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the count of observed local fields, the slots 0 to 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with only the full-invalidation bit, whose masks below cover every property, so
        // the first pass sets all three.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the MAX_LEVEL variable id is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setViewModel((CurrencyViewModel) variable);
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
                return onChangeDataContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((CurrencyViewModel) object, fieldId);
        }
        return false;
    }

    //region Helpers for onFieldChange
    private boolean onChangeViewModel(CurrencyViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (KIND_NONE) marks a slot dirty; any other property id is
            // ignored and returns false, so no rebind follows.
            case CommonConstants.KIND_NONE: {
                synchronized(this) {
                    mDirtyFlags |= 1L << 2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        switch (fieldId) {
            case CommonConstants.KIND_NONE: {
                synchronized(this) {
                    mDirtyFlags |= 1L << 1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataContent(ObservableField<String> DataContent, int fieldId) {
        switch (fieldId) {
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

    public void setViewModel(@Nullable CurrencyViewModel viewModel) {
        // Moves the slot-2 observer to the new model before storing it, so later whole-model
        // changes arrive through onChangeViewModel.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L << 2;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrencyViewModel viewModel = this.viewModel;
        // read viewModel.textColor.get()
        int viewModelTextColorGet = 0;
        // read viewModel.textColor
        ObservableInt viewModelTextColor = null;
        // read viewModel.clickCommand
        View.OnClickListener viewModelClickCommand = null;
        // read viewModel.content.get()
        String viewModelContentGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc is bits 2 and 3, meaning the model was replaced or everything was
            // invalidated; only these re-read the click command, which has no slot of its own.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelClickCommand = viewModel.getClickCommand();
                }
            }
            // Mask 0xd adds bit 0. For example, a content change sets 0x1: 0x1 & 0xd is nonzero
            // while 0x1 & 0xe and 0x1 & 0xc are zero, so only the text is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                }
                // Re-registers slot 0 on the current model's content field, so later content edits
                // are reported through onChangeDataContent.
                updateRegistration(0, viewModelContent);

                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelTextColor = viewModel.getTextColor();
                }
                // Does the same for slot 1 and the color field; with a null model or field the
                // color stays 0.
                updateRegistration(1, viewModelTextColor);

                if (viewModelTextColor != null) {
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
        }
        // Views are written only after all reads; a null model gives null text, color 0 and a null
        // click listener.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingTextAdapter.onBindTextColorRes(this.textView, viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.setOnSingleClickListener(this.textView, viewModelClickCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelContentGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
