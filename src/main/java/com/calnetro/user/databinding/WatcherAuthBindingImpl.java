/*
 * Keeps four ImageViews in step with the view model's drawable fields. setViewModel and the change
 * callbacks set bits in mDirtyFlags under the instance lock; onFieldChange maps a change in
 * observed slot n to its bit, and executeBindings takes and clears the bits, rereads and
 * re-registers only the fields whose masks match, then pushes those drawables into their icons. A
 * new view model or invalidateAll marks all four icons; the labels are not touched after
 * construction.
 */
package com.calnetro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.BR;

/**
 * Binding of item_setting_watcher_detail_auth. Each icon shows the matching drawable field of
 * the WatcherAuthItemViewModel; the labels are only looked up (the view model sets their
 * listeners).
 */
public class WatcherAuthBindingImpl extends WatcherAuthBinding  {

    /**
     * No includes. The four icons are found by their binding tags (indexes 1-4); the four labels
     * carry no expressions, so they are found by id and placed at 5-8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calnetro.user.R.id.dashboardText, 5);
        sViewsWithIds.put(com.calnetro.user.R.id.minersText, 6);
        sViewsWithIds.put(com.calnetro.user.R.id.earningsText, 7);
        sViewsWithIds.put(com.calnetro.user.R.id.getCoinText, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WatcherAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, icons at 1-4, labels at 5-8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The super call follows WatcherAuthBinding's parameter order, not index order: dashboardIcon
     * is bindings[1], minersIcon 2, earningsIcon 3, getCoinIcon 4, and each label sits four places
     * after its icon (dashboardText 5 through getCoinText 8).
     */
    private WatcherAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed slots: 0-3 are the four drawable fields, 4 is the view model.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find the icons and root; the labels
        // were found by id and need no clearing.
        this.dashboardIcon.setTag(null);
        this.earningsIcon.setTag(null);
        this.getCoinIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minersIcon.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20, so the first pass reads all
        // four drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; the lock matches the one executeBindings uses to
        // take the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (6) is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.calnetro.user.viewmodel.item.WatcherAuthItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calnetro.user.viewmodel.item.WatcherAuthItemViewModel ViewModel) {
        // Moves slot 4's listener to the new view model, or drops it when null, so later
        // whole-object changes on the model arrive as onFieldChange(4, ...).
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four icon masks (0x31, 0x32, 0x34, 0x38), so a new view model
            // rereads every drawable.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that viewModel changed; requestRebind then schedules the
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the library
        // schedule a rebind, false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDashboardDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelMinersDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelEarningsDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelGetCoinDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.calnetro.user.viewmodel.item.WatcherAuthItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDashboardDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDashboardDrawable, int fieldId) {
        // Only a whole-object change (fieldId BR._all, 0) counts; ObservableField.set reports with
        // that id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinersDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMinersDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEarningsDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelEarningsDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCoinDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelGetCoinDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnetro.user.viewmodel.item.WatcherAuthItemViewModel ViewModel, int fieldId) {
        // A change reported by the view model under any id other than BR._all (0) is ignored, so a
        // specific property notification does not refresh the icons.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock; a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDashboardDrawable = null;
        android.graphics.drawable.Drawable viewModelDashboardDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMinersDrawable = null;
        android.graphics.drawable.Drawable viewModelMinersDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelEarningsDrawable = null;
        android.graphics.drawable.Drawable viewModelEarningsDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelGetCoinDrawable = null;
        android.graphics.drawable.Drawable viewModelGetCoinDrawableGet = null;
        com.calnetro.user.viewmodel.item.WatcherAuthItemViewModel viewModel = mViewModel;

        // 0x3f covers all six flags; with no flag set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 = dashboard field (0x1) | view model (0x10) | invalidate all (0x20).
            // Example: earnings drawable set, dirtyFlags 0x4: 0x4 & 0x31 = 0 skips this block,
            // while 0x4 & 0x34 = 0x4 rereads only the earnings field.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model the field stays null, which unregisters slot 0 below and
                    // clears the icon.
                    if (viewModel != null) {
                        // read viewModel.dashboardDrawable
                        viewModelDashboardDrawable = viewModel.getDashboardDrawable();
                    }
                    // Re-registering on each read follows a view model that now returns a
                    // different ObservableField instance.
                    updateRegistration(0, viewModelDashboardDrawable);


                    if (viewModelDashboardDrawable != null) {
                        // read viewModel.dashboardDrawable.get()
                        viewModelDashboardDrawableGet = viewModelDashboardDrawable.get();
                    }
            }
            // 0x32: miners field (0x2), view model or invalidate all.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minersDrawable
                        viewModelMinersDrawable = viewModel.getMinersDrawable();
                    }
                    updateRegistration(1, viewModelMinersDrawable);


                    if (viewModelMinersDrawable != null) {
                        // read viewModel.minersDrawable.get()
                        viewModelMinersDrawableGet = viewModelMinersDrawable.get();
                    }
            }
            // 0x34: earnings field (0x4), view model or invalidate all.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.earningsDrawable
                        viewModelEarningsDrawable = viewModel.getEarningsDrawable();
                    }
                    updateRegistration(2, viewModelEarningsDrawable);


                    if (viewModelEarningsDrawable != null) {
                        // read viewModel.earningsDrawable.get()
                        viewModelEarningsDrawableGet = viewModelEarningsDrawable.get();
                    }
            }
            // 0x38: getCoin field (0x8), view model or invalidate all.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCoinDrawable
                        viewModelGetCoinDrawable = viewModel.getGetCoinDrawable();
                    }
                    updateRegistration(3, viewModelGetCoinDrawable);


                    if (viewModelGetCoinDrawable != null) {
                        // read viewModel.getCoinDrawable.get()
                        viewModelGetCoinDrawableGet = viewModelGetCoinDrawable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dashboardIcon, viewModelDashboardDrawableGet);
        }
        // Icons are updated with the same masks as the reads, so an icon whose bits are clear
        // keeps its current drawable.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.minersIcon, viewModelMinersDrawableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.earningsIcon, viewModelEarningsDrawableGet);
        }
        // A null drawable, from a null view model, field or value, is passed through and removes
        // the icon's image.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.getCoinIcon, viewModelGetCoinDrawableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dashboardDrawable
        flag 1 (0x2L): viewModel.minersDrawable
        flag 2 (0x4L): viewModel.earningsDrawable
        flag 3 (0x8L): viewModel.getCoinDrawable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    //end
}
