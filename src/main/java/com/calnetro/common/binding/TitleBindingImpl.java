/*
 * Concrete binding that sets a margin on the root layout from the HintTextViewModel's observable
 * hint padding. Setting the view model, or a change in that ObservableInt, marks mDirtyFlags and
 * requests a rebind; executeBindings then clears the flags, re-registers the current ObservableInt
 * and applies its value. Bit 1 marks the padding field, bit 2 the view model and bit 4 a full
 * invalidation.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewIds;
import com.calnetro.common.viewmodel.HintTextViewModel;

public class TitleBindingImpl extends TitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two slots: the root at 0 and the title view at 1, found by view id; the title view
        // itself receives no bound values.
        sViewsWithIds.put(ViewIds.titleView, 1);
    }

    public TitleBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private TitleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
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
        // Local field 0 is the ObservableInt registered in executeBindings and local field 1 the
        // view model registered in setViewModel; other ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModel((HintTextViewModel) object, fieldId);
        }
        return onChangeViewModelMargin((ObservableInt) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the CommonConstants.MAX_LEVEL variable id is accepted; any other id returns false.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setViewModel((HintTextViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModel(HintTextViewModel hintTextViewModel, int fieldId) {
        // Only a fieldId equal to CommonConstants.KIND_NONE sets bit 2 and reports the change as
        // handled.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMargin(ObservableInt observableInt, int fieldId) {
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
        int margin;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under one lock lets changes that arrive during binding
            // queue bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        ObservableInt observableInt = null;
        HintTextViewModel hintTextViewModel = this.viewModel;
        // Mask 7 covers every bit, so a padding change, a new view model or invalidateAll each
        // re-apply the margin.
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            if (hintTextViewModel != null) {
                observableInt = hintTextViewModel.getHintPadding();
            }
            // Re-registering on each pass follows the current view model's ObservableInt, or drops
            // the observer when there is none.
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                margin = observableInt.get();
            } else {
                // A missing view model or padding field falls back to 0, which is then applied as
                // the margin.
                margin = 0;
            }
        } else {
            margin = 0;
        }
        if (changedFlags != 0) {
            // The value goes in the second margin argument with the other three at 0; for example
            // a hint padding of 16 calls onBindMargin(root, 0, 16, 0, 0).
            BindingViewAdapter.onBindMargin(this.mboundView0, 0, margin, 0, 0);
        }
    }

    public void setViewModel(HintTextViewModel hintTextViewModel) {
        // Registering as local field 1 sends the view model's notifications to onChangeViewModel.
        updateRegistration(1, hintTextViewModel);
        this.viewModel = hintTextViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }
}
