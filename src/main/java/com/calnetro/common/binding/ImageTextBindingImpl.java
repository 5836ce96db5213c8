/*
 * Concrete binding that shows a TitleViewModel's observable text in the text view. Setting the
 * view model, or a change to its text, sets bits in mDirtyFlags and asks for a rebind;
 * executeBindings later clears the flags, re-registers the current text field and writes its
 * value. Bit 1 marks the text field, bit 2 the view model and bit 4 a full invalidation, and all
 * three lead to the same text update.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewIds;
import com.calnetro.common.viewmodel.TitleViewModel;

public class ImageTextBindingImpl extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4, so the
     * first executeBindings always writes the text.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 of the bindings array is found by view id; slot 0 is the root and slot 1 the
        // tagged text view, making up the three slots requested in the constructor.
        sparseIntArray.put(ViewIds.imageView, 2);
    }

    public ImageTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (ImageView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField<String> registered in executeBindings and local
        // field 1 the view model registered in setViewModel; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModel((TitleViewModel) object, fieldId);
        }
        return onChangeDataText((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the CommonConstants.MAX_LEVEL variable id is handled; any other id returns false so
        // the caller knows the variable was not accepted.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setViewModel((TitleViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModel(TitleViewModel titleViewModel, int fieldId) {
        // Only a notification whose fieldId equals CommonConstants.KIND_NONE marks the binding
        // dirty; other property ids return false and cause no rebind.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String str;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags under the same lock means a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        TitleViewModel titleViewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4; for example flags 2 after setViewModel give 2 & 7 = 2, so
        // the text is read again.
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            ObservableField<String> text = titleViewModel != null ? titleViewModel.getText() : null;
            // Re-registering on every pass moves the observer to the current view model's text
            // field, or drops it when the view model or field is null.
            updateRegistration(0, text);
            if (text != null) {
                str = text.get();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        // A null view model or text field yields null, and that null is written to the text view
        // as well.
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    public void setViewModel(TitleViewModel titleViewModel) {
        // Registering the view model as local field 1 routes its property notifications to
        // onChangeViewModel.
        updateRegistration(1, titleViewModel);
        this.viewModel = titleViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }
}
