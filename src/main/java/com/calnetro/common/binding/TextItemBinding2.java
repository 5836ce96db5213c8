/*
 * Shows a PlainTextViewModel's observable text in one TextView. Two objects are observed: the
 * model under local field id 1 and its text field under id 0, so either a replaced model or a
 * changed text marks a bit. executeBindings re-registers id 0 to the current model's text field
 * and rewrites the text whenever any of the three bits is set.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.BR;
import com.calnetro.common.viewmodel.PlainTextViewModel;

/**
 * Binding of item_setting_tab: a PlainTextViewModel's text. Dirty bits: 0x1 text, 0x2 view model,
 * 0x4 full rebind.
 */
public class TextItemBinding2 extends TextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TextItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x4 alone is enough, because the single check in executeBindings
            // covers it.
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
            setViewModel((PlainTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PlainTextViewModel viewModel) {
        // The model is observed under id 1, whose bit 1 << 1 = 0x2 matches the one set just below.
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
            case 1:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        // The shift maps the id to its bit: id 0, the text field, gives 0x1, and
                        // id 1, the model, gives 0x2.
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                return false;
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
        PlainTextViewModel viewModel = mViewModel;
        String text = null;

        // 0x7 covers all three bits, so a text change, a new model and a full rebind all lead to
        // the same rewrite.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelText = viewModel != null ? viewModel.getText() : null;
            // After a model swap, this moves id 0 onto the new model's text field. With no model
            // it registers null, and the view's text is set to null.
            updateRegistration(0, viewModelText);
            text = viewModelText != null ? viewModelText.get() : null;
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
