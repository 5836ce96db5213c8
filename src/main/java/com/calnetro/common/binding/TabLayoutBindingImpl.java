/*
 * Applies a TabLayoutViewModel's background colour, height and tab model to the single root
 * TabHorizontalLayout. The model is observed as one object under local field id 0. Only a
 * whole-object notification marks it dirty, so all three values are always re-read and re-applied
 * together. With no model, the layout is given colour 0, height 0 and a null tab model.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.BR;
import com.galvafen.tab.model.TabModel;
import com.galvafen.tab.view.TabHorizontalLayout;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;
import io.galvafen.viewmodel.common.TabLayoutViewModel;

/**
 * Binding of include_tab_bar_horizontal: pushes a TabLayoutViewModel's background colour, tab
 * height and tab model onto the root TabHorizontalLayout. Dirty bits: 0x1 view model, 0x2 full
 * rebind.
 */
public class TabLayoutBindingImpl extends TabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public TabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root view itself is the bound TabHorizontalLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TabHorizontalLayout) bindings[0]
        );
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starts with the full-rebind bit, so the first pass applies values even before a
            // model is set.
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
            setViewModel((TabLayoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TabLayoutViewModel viewModel) {
        // Observation id 0 follows the current model, so a replaced model's notifications stop
        // marking this binding.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TabLayoutViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TabLayoutViewModel viewModel, int fieldId) {
        // A notification about a single property returns false and changes nothing.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the same lock that setViewModel and onChangeViewModel
            // use, so no bit set meanwhile is lost.
            mDirtyFlags = 0;
        }
        TabLayoutViewModel viewModel = mViewModel;
        int backgroundColor = 0;
        int tabHeight = 0;
        TabModel tabModel = null;

        // 0x3 is the model bit 0x1 or the full-rebind bit 0x2; either one rewrites all three
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.backgroundColor, viewModel.tabHight, viewModel.tabModel
                backgroundColor = viewModel.getBackgroundColor();
                tabHeight = viewModel.getTabHight();
                tabModel = viewModel.getTabModel();
            }
            // This runs even with no model, so clearing the model passes colour 0 and height 0 to
            // the adapters.
            BindingViewAdapter.onBindBackgroundColor(this.tabLayout, backgroundColor);
            BindingViewAdapter.onBindViewHeight(this.tabLayout, tabHeight);
            // Receives null when no model is set.
            this.tabLayout.setTabModel(tabModel);
        }
    }
}
