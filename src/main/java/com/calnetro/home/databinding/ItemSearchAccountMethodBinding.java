/*
 * Binds one account/method search item, showing its view model's title in a TextView. setViewModel
 * stores the model, registers it as local field 0 and schedules a rebind, and a whole-object
 * change reported by the model sets the same dirty bit. executeBindings takes and clears the bits
 * under the lock, then reads the title and sets the text whenever the model bit or the
 * invalidate-all bit is set.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.calnetro.home.BindingConstants;

public class ItemSearchAccountMethodBinding extends AbstractItemSearchAccountMethodBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2, 3 and 4 are found by view ID; slot 0 is the root, which becomes methodPanel,
        // and slot 1 is the title TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calnetro.home.ViewIds.actionPanel, 2);
        sViewsWithIds.put(com.calnetro.home.ViewIds.accountItemView, 3);
        sViewsWithIds.put(com.calnetro.home.ViewIds.accountPanel, 4);
    }
    // views
    private final android.widget.TextView mboundView1;

    public ItemSearchAccountMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchAccountMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in the order it expects: account panel, method panel, action panel,
        // then the scroll view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[3]
            );
        this.methodPanel.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; setting it alone is enough because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingConstants.adapterId == variableId) {
            setViewModel((com.calnetro.home.viewmodel.item.ItemSearchSAccountMethodVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.calnetro.home.viewmodel.item.ItemSearchSAccountMethodVModel ViewModel) {
        // Registering the model as local field 0 is what routes its later whole-object changes to
        // onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.adapterId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.calnetro.home.viewmodel.item.ItemSearchSAccountMethodVModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.calnetro.home.viewmodel.item.ItemSearchSAccountMethodVModel ViewModel, int fieldId) {
        // Only a whole-object change sets the bit; a change to a single property id returns false
        // and requests no rebind.
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving during the
            // pass sets fresh bits that the next pass binds.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.calnetro.home.viewmodel.item.ItemSearchSAccountMethodVModel viewModel = mViewModel;
            java.lang.String viewModelTitle = null;

        // Example: after setViewModel the bits are 0x1, and 0x1 & 0x3 is nonzero, so the title is
        // read; with a null model the title stays null and the TextView text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
