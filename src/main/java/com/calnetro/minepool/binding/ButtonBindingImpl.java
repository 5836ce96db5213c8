/*
 * Binds an OptionItemVModel to a single MaterialButton inside a ConstraintLayout root, setting its
 * text, its text color and its click listener. Setters and observable change callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits, reads
 * just the view model values whose bits are set, and writes them to the button. Local field slots
 * 0, 1 and 2 track the text color observable, the text observable and the view model itself.
 * onFieldChange routes a change in each slot to the handler that sets that slot's bit.
 */
package com.calnetro.minepool.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ButtonBindingImpl extends ButtonBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a two-slot array, with slot 0 as the root
        // layout and slot 1 as the button. Nothing is included and no view is found by id alone,
        // so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved for the observables registered in executeBindings
        // and setViewModel.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every value even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit alone is enough, because every mask tested in
                // executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns true only for the START_INDEX field id, which tells the framework the change was
     * consumed and a rebind is due; any other id is ignored.
     */
    private boolean onChangeViewModel(com.calnetro.minepool.viewmodel.item.OptionItemVModel ViewModel, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTextColor(androidx.databinding.ObservableInt DataTextColor, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(com.calnetro.minepool.viewmodel.item.OptionItemVModel viewModel) {
        // Moves slot 2's listener from the old view model to the new one, so later changes on it
        // reach onChangeViewModel; a null view model just drops the listener.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.calnetro.minepool.IndexConstants.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calnetro.minepool.viewmodel.item.OptionItemVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (com.calnetro.minepool.IndexConstants.DATA == variableId) {
            setViewModel((com.calnetro.minepool.viewmodel.item.OptionItemVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change flagged while this pass
            // runs is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt dataTextColor = null;
        android.view.View.OnClickListener viewModelClickCommand = null;
        int dataTextColorGet = 0;
        java.lang.String viewModelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText1 = null;
        com.calnetro.minepool.viewmodel.item.OptionItemVModel viewModel1 = viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xe covers text, view model and invalidate-all. Re-registering slot 1 on each
                // such pass keeps the listener on whichever text observable the current view model
                // returns, and removes it when that is null.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel1 != null) {
                            // read viewModel.text
                            viewModelText1 = viewModel1.getText();
                        }
                    updateRegistration(1, viewModelText1);


                    if (viewModelText1 != null) {
                        // read viewModel.text.get()
                        viewModelText = viewModelText1.get();
                    }
                }
                // Worked example: a textColor change sets only 0x1, so 0xf and 0xd match but 0xe
                // and 0xc do not. Only the color is read and pushed to the button, and the text
                // and listener are left as they were.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel1 != null) {
                            // read viewModel.textColor
                            dataTextColor = viewModel1.getTextColor();
                        }
                    updateRegistration(0, dataTextColor);


                    if (dataTextColor != null) {
                        // read viewModel.textColor.get()
                        dataTextColorGet = dataTextColor.get();
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel1 != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel1.getClickCommand();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Without a view model or color observable, the color passed here is the default 0.
            io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter.onBindTextColor(this.button, dataTextColorGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model leaves the listener null, so setting one also clears the button's
            // click listener.
            this.button.setOnClickListener(viewModelClickCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
