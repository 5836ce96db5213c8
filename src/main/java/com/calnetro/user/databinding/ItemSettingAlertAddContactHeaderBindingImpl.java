/*
 * Binds the add-contact header to a ClickableItemViewModel: the view model's click command and
 * ObservableBoolean clickable are applied to the ImageView in slot 1, not to the root. Observable
 * slot 0 watches clickable and slot 1 the view model; their change handlers set bits 0x1 and 0x2,
 * invalidateAll sets 0x4, and executeBindings reads and applies both values whenever any of the
 * three bits is set.
 */
package com.calnetro.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.user.BindingVariables;
import com.calnetro.user.R;

public class ItemSettingAlertAddContactHeaderBindingImpl extends ItemSettingAlertAddContactHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header TextView is found by id into slot 2; the root (0) and the ImageView (1) come
        // from the layout through mapBindings.
        sViewsWithIds.put(R.id.headerId, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    // standard constructors
    public ItemSettingAlertAddContactHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingAlertAddContactHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields; bindings[2] is the header TextView handed to the base
        // constructor.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which the 0x7 masks include, so the next
                // executeBindings applies the click setup.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled; any other id returns false.
        if (BindingVariables.viewModelVariableId == variableId) {
            setViewModel((com.calnetro.user.viewmodel.item.ClickableItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.user.viewmodel.item.ClickableItemViewModel ViewModel) {
        // Slot 1 now observes this view model; a property change reported with field id 0 sets
        // 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModelVariableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calnetro.user.viewmodel.item.ClickableItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickable(androidx.databinding.ObservableBoolean ViewModelClickable, int fieldId) {
        // Other field ids are ignored, so only a change reported as allVariableId (0) marks
        // clickable dirty.
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnetro.user.viewmodel.item.ClickableItemViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a change that arrives mid-pass set new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanBoxViewModelClickableGet = false;
        com.calnetro.user.viewmodel.item.ClickableItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelClickable = null;

        // Example: clickable.set(false) sets 0x1; 0x1 & 0x7 is nonzero, so clickable and
        // clickCommand are both re-read and setOnClick is applied again with false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickable
                    viewModelClickable = viewModel.getClickable();
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.getClickCommand();
                }
                // Slot 0 is re-pointed at the current ObservableBoolean, or unregistered when the
                // view model is null.
                updateRegistration(0, viewModelClickable);

                if (viewModelClickable != null) {
                    // read viewModel.clickable.get()
                    javaLangBooleanBoxViewModelClickableGet = viewModelClickable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model gives a null listener and clickable false on the ImageView.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, viewModelClickCommand, javaLangBooleanBoxViewModelClickableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
