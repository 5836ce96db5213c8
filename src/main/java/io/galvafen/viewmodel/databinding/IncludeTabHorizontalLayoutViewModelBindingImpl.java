/*
 * Pushes a TabLayoutViewModel's background colour, height and TabModel into a single tab view that
 * is the layout's root. Construction maps one view, declares one observable slot and calls
 * invalidateAll so the first pass runs. setData and whole-object change notifications set bit 0x1,
 * while invalidateAll sets 0x2. executeBindings takes and clears these bits under the lock. When
 * either bit is set, it reads the three values from the model, falling back to zeros and null when
 * the model is null, and applies them through BindingViewAdapter and setTabModel.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.tab.model.TabModel;
import com.galvafen.tab.view.TabHorizontalLayout;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;
import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.common.TabLayoutViewModel;

public class IncludeTabHorizontalLayoutViewModelBindingImpl extends IncludeTabHorizontalLayoutViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id-only views, so mapBindings fills just slot 0, the root tab view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 keeps hasPendingBindings true until the first pass; bit 0x1 is data, bit 0x2 a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public IncludeTabHorizontalLayoutViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IncludeTabHorizontalLayoutViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is itself the tab, so bindings[0] serves as both root and tab.
        super(bindingComponent, root, 1
                , (TabHorizontalLayout) bindings[0]
        );
        this.tab.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return is dirty
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2; executeBindings masks with 0x3, so this alone forces every value to be
            // reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((TabLayoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable TabLayoutViewModel Data) {
        // Re-registering slot 0 moves the change listener to the new model.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((TabLayoutViewModel) object, fieldId);
        }
        return false;
    }


    private boolean onChangeData(TabLayoutViewModel Data, int fieldId) {
        // Only BR._all marks data dirty; a single-property notification returns false and triggers
        // no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so changes made during this pass set new bits and
        // schedule another.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        TabLayoutViewModel Data = mData;
        // data.backgroundColor
        int DataBackgroundColor = 0;
        // data.tabHight
        int DataTabHight = 0;
        // data.TabModel
        TabModel DataTabModel = null;

        // Both blocks test the same 0x3 mask, so values read here are applied below in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Data != null) {
                // read data.backgroundColor
                DataBackgroundColor = Data.getBackgroundColor();
                // read data.tabHight
                DataTabHight = Data.getTabHight();
                // read data.TabModel
                DataTabModel = Data.getTabModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingViewAdapter.onBindBackgroundColor(this.tab, DataBackgroundColor);
            BindingViewAdapter.onBindViewHeight(this.tab, DataTabHight);
            this.tab.setTabModel(DataTabModel);
        }
    }
}
