/*
 * Binds a text row to a TextItemViewModel: the text field feeds tvLabel, and the visible flag
 * shows or removes vDivider. Observable changes and setViewModel set bits in mDirtyFlags (visible
 * 0x1, text 0x2, view model 0x4, full pass 0x8). executeBindings reads and clears those bits, then
 * recomputes only the affected part.
 */
package com.calnetro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.BR;

public class TextItemBindingImpl extends TextItemBinding {

    // Aucune mise en page incluse ni vue référencée par identifiant
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    // Drapeaux des liaisons à rafraîchir
    private long mDirtyFlags = -1L;

    public TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 bound views: the root, the divider and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Three observable slots: visible field 0, text field 1 and the view model 2. bindings[1] is
     * the divider and bindings[2] the label.
     */
    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.vDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // The first pass is a full one, with bit 0x8 set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks, so this refreshes the divider and the label.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 1:
                return onChangeDataText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2:
                return onChangeViewModel(((com.calnetro.user.viewmodel.item.TextItemViewModel) object), fieldId);
        }
        return false;
    }

    /**
     * Only BR._all counts. Bit 0x1 reruns the divider block; the text and view model handlers use
     * 0x2 and 0x4.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataText(androidx.databinding.ObservableField<java.lang.String> DataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.calnetro.user.viewmodel.item.TextItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so changes arriving during the pass schedule a
        // new one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelVisibleGet = false;
        java.lang.String dataTextGet = null;
        com.calnetro.user.viewmodel.item.TextItemViewModel viewModel = mViewModel;

        // 0xd is visible 0x1 plus view model 0x4 plus full pass 0x8. 0xe is the same with the text
        // bit 0x2.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                }
                updateRegistration(0, viewModelVisible);

                if (viewModelVisible != null) {
                    // A null field or a null Boolean leaves this false.
                    viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible.get());
                }


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // true gives VISIBLE and false gives GONE, so a hidden divider also gives up
                    // its layout space.
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    dataText = viewModel.getText();
                }
                // Slot 1 follows the current text field. With a null view model it watches nothing
                // and the label gets null text.
                updateRegistration(1, dataText);

                if (dataText != null) {
                    dataTextGet = dataText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.vDivider.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataTextGet);
        }
    }
        @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calnetro.user.viewmodel.item.TextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers slot 2, stores the model, sets bit 0x4 so both the divider and the label are
     * recomputed, notifies, then requests a rebind.
     */
    public void setViewModel(com.calnetro.user.viewmodel.item.TextItemViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
