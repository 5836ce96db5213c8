/*
 * Binds an AlgorithmTitleViewModel to a one-line row: the model's getName() result goes into the
 * single text view. setViewModel stores the model, registers it as local field 0 and sets bit 0x1;
 * a property change on the model sets the same bit through onFieldChange. executeBindings takes
 * and clears the bits and writes the text when either the model bit or the full-rebind bit 0x2 is
 * present.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.BindingConstants;

public class ItemBinding extends AbstractItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both mapped views are bound ones, the LinearLayout root at slot 0 and the text view at slot
     * 1, so no id table is needed and mapBindings fills 2 slots.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView titleView;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model itself, observed as slot 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it makes the first pass write the text, which is
                // null while no model is set.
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
        if (BindingConstants.adapter == variableId) {
            setViewModel((com.calnetro.home.viewmodel.item.AlgorithmTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.calnetro.home.viewmodel.item.AlgorithmTitleViewModel ViewModel) {
        // Moves the slot 0 observer to the new model; null drops it, and the next pass then writes
        // a null title.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calnetro.home.viewmodel.item.AlgorithmTitleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.calnetro.home.viewmodel.item.AlgorithmTitleViewModel ViewModel, int fieldId) {
        // Only the catch-all field id counts; changes reported with a specific property id return
        // false and set no bit.
        if (fieldId == BindingConstants._all) {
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
            // Copy and clear under the lock so a change made during binding is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.home.viewmodel.item.AlgorithmTitleViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        // 0x3 covers both bits, so a model change and a full rebind take the same path; for
        // example dirtyFlags 0x1 reads getName() and writes it to titleView.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
