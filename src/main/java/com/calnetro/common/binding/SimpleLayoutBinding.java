/*
 * Binding for a single constraint-layout root that accepts a SplashVModel variable but binds
 * nothing from it. Dirty bits exist only to answer hasPendingBindings: invalidateAll sets 0x2, and
 * a KIND_NONE notification on local field 0 sets 0x1. executeBindings clears both without touching
 * any view.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.activity.SplashVModel;

/**
 * Base view layout binding
 *
 * */

public class SimpleLayoutBinding extends BaseViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1;
    public SimpleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, which holds the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves id 0 for the activity view model in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A newly built binding reports pending bindings until its first executeBindings
                // clears this bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only the id equal to CommonConstants.MAX_LEVEL and passes the value to a
            // setter that keeps nothing; any other id returns false.
            if (com.calnetro.common.CommonConstants.MAX_LEVEL == variableId) {
                setActivityViewModel((com.calnetro.common.viewmodel.activity.SplashVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivityViewModel(@Nullable SplashVModel viewModel) {
        // The layout binds nothing from this variable.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModel((SplashVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModel(SplashVModel viewModel, int fieldId) {
        // Notifications with any other field id return false and leave the flags as they are.
        if (fieldId == com.calnetro.common.CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view reads from the model.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
