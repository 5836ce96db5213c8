/*
 * Binds a contact detail row to a ContactItemViewModel: title and name text on two TextViews, plus
 * click handling on two images. Text changes flow through mDirtyFlags (title 0x1, name 0x2, view
 * model 0x4, full pass 0x8) into executeBindings. Clicks go through two fixed
 * PositionClickListener objects, and onItemClick forwards them to whichever view model is current
 * at click time.
 */
package com.calnetro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.BR;
import com.calnetro.user.listener.PositionClickListener;

public class ItemDetailBindingImpl extends ItemDetailBinding implements PositionClickListener.OnItemClickCallback {

    // Aucune mise en page incluse ni vue référencée par identifiant
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    // Rappels de clic : 1 pour ivSecondary, 2 pour ivPrimary
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // Drapeaux des liaisons à rafraîchir
    private long mDirtyFlags = -1L;

    public ItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Three observable slots: title field 0, name field 1 and the view model 2. bindings[2] is
     * tvTitle and bindings[1] is tvSubtitle.
     */
    private ItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.ivPrimary.setTag(null);
        this.ivSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Both listeners are built once, with ids 1 and 2. onItemClick maps 2 to the primary image
        // and 1 to the secondary, so the listeners never need replacing when the view model
        // changes.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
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
            // Bit 0x8 alone selects every block, including the listener attachment that only a
            // full pass performs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 title, 1 name, 2 view model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1:
                return onChangeViewModelSubtitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2:
                return onChangeViewModel(((com.calnetro.user.viewmodel.item.ContactItemViewModel) object), fieldId);
        }
        return false;
    }

    /**
     * Only BR._all counts. Bit 0x1 reruns the title block; the subtitle and view model handlers
     * use 0x2 and 0x4.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.calnetro.user.viewmodel.item.ContactItemViewModel ViewModel, int fieldId) {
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
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        com.calnetro.user.viewmodel.item.ContactItemViewModel viewModel = mViewModel;

        // 0xd is title 0x1 plus view model 0x4 plus full pass 0x8. 0xe swaps the title bit for the
        // name bit 0x2.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // The subtitle view shows the view model's name field, read through getName.
                    viewModelSubtitle = viewModel.getName();
                }
                updateRegistration(1, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
        }
        // Listeners are attached only on a full pass, which comes from the constructor or
        // invalidateAll. setViewModel does not reattach them, and that is fine because onItemClick
        // reads mViewModel when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivPrimary.setOnClickListener(mCallback2);
            this.ivSecondary.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleGet);
        }
    }

    /**
     * mViewModel is read at click time. A null model, or an id other than 1 or 2, makes the click
     * do nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        com.calnetro.user.viewmodel.item.ContactItemViewModel viewModel = mViewModel;
        switch(position) {
            case 2: {
                if(viewModel != null) {
                    viewModel.onPrimaryClick(view);
                }
                break;
            }
            case 1: {
                if(viewModel != null) {
                    viewModel.onSecondaryClick(view);
                }
                break;
            }
        }
    }
        /**
         * Only BR.viewModel is accepted; any other id returns false.
         */
        @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calnetro.user.viewmodel.item.ContactItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers slot 2, stores the model, sets bit 0x4 so title and name are re-read, notifies,
     * then requests a rebind.
     */
    public void setViewModel(com.calnetro.user.viewmodel.item.ContactItemViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
