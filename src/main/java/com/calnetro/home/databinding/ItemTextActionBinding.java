/*
 * Binds a header row with a title and two clickable text views, driven by a
 * SubAccountHeaderViewModel kept in the inherited viewModel field. Two local fields are observed:
 * 0 is the model's title ObservableField, re-registered on every binding pass, and 1 is the model
 * itself, registered by setItemViewModel. Their change callbacks set dirty bits 0x1 and 0x2, and
 * executeBindings uses those bits to decide whether to refresh only the title text or also the
 * hide and delete click listeners.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calnetro.home.BindingConstants;

public class ItemTextActionBinding extends HomeItemBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ItemTextActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTextActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        // Slot 0 is the root LinearLayout and slots 1 to 3 are the title, hide and delete views,
        // in the order executeBindings uses them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and falls inside both masks tested in
                // executeBindings, so one pass refreshes the text and both listeners.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingConstants.adapterId == variableId) {
            setItemViewModel((com.calnetro.home.viewmodel.item.SubAccountHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(com.calnetro.home.viewmodel.item.SubAccountHeaderViewModel ItemViewModel) {
        // The model is observed as local field 1; its title field is registered later, in
        // executeBindings, because it can only be read from the model.
        updateRegistration(1, ItemViewModel);
        this.viewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingConstants.adapterId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title field and id 1 the model; each sets its bit only for a change reported
        // as BindingConstants.all, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onItemModelChanged((com.calnetro.home.viewmodel.item.SubAccountHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemModelChanged(com.calnetro.home.viewmodel.item.SubAccountHeaderViewModel ItemModel, int fieldId) {
        if (fieldId == BindingConstants.all) {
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
            mDirtyFlags = 0;
        }
            com.calnetro.home.viewmodel.item.SubAccountHeaderViewModel itemViewModel = viewModel;
            androidx.databinding.ObservableField<java.lang.String> itemViewModelTitle = null;
            java.lang.String itemViewModelTitleGet = null;
            android.view.View.OnClickListener itemViewModelDeleteClickListener = null;
            android.view.View.OnClickListener itemViewModelHideClickListener = null;

        // Example: a title change sets 0x1; 0x1 & 0x7 is nonzero, so the title is re-read, but 0x1
        // & 0x6 is zero, so the click listeners keep their values. Setting a new model sets 0x2,
        // which passes both masks.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.deleteClickListener
                    itemViewModelDeleteClickListener = itemViewModel.getDeleteClickListener();
                    // read itemViewModel.hideClickListener
                    itemViewModelHideClickListener = itemViewModel.getHideClickListener();
                }
            }

                // The title field is fetched on every pass that reaches here, even a title-only
                // one, so the registration below tracks whatever field the current model returns;
                // with no model it stays null.
                if (itemViewModel != null) {
                    // read itemViewModel.title
                    itemViewModelTitle = itemViewModel.getTitle();
                }
                // Re-registering local field 0 each pass moves observation to the current title
                // field, so a field from a replaced model stops marking this binding dirty.
                updateRegistration(0, itemViewModelTitle);


                if (itemViewModelTitle != null) {
                    // read itemViewModel.title.get()
                    itemViewModelTitleGet = itemViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null title field leaves the text set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hide goes to slot 2 and delete to slot 3; with no model both listeners are set to
            // null, removing any earlier ones.
            this.mboundView2.setOnClickListener(itemViewModelHideClickListener);
            this.mboundView3.setOnClickListener(itemViewModelDeleteClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
