/*
 * Binds a list item layout to an ItemSettingShareDataListItemViewModel. Only one value reaches the
 * views: the watcher entity's note, shown in noteText. Setting the view model, or an
 * all-properties notification from it, sets a dirty bit and schedules a rebind. executeBindings
 * later drains the bits under a lock and pushes the note. Bit 0 (0x1) means the view model
 * changed, and bit 1 (0x2) means everything is invalid.
 */
package com.calnetro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calnetro.user.BR;

public class ItemSettingShareDataListItemBindingImpl extends ItemSettingShareDataListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1, the root and noteText,
     * are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calnetro.user.R.id.imageView9, 2);
        sViewsWithIds.put(com.calnetro.user.R.id.tagGroup, 3);
        sViewsWithIds.put(com.calnetro.user.R.id.divider3, 4);
        sViewsWithIds.put(com.calnetro.user.R.id.titleText, 5);
        sViewsWithIds.put(com.calnetro.user.R.id.subtitleText, 6);
        sViewsWithIds.put(com.calnetro.user.R.id.divider1, 7);
        sViewsWithIds.put(com.calnetro.user.R.id.divider2, 8);
    }

    public ItemSettingShareDataListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 through 8, cover the highest index used in the map and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSettingShareDataListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, where setViewModel registers the view
        // model.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the two views absent from the id map, after the bindings array has
        // resolved them.
        this.rootLayout.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes bit 1 alone. The
                // 0x3 mask in executeBindings still matches it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.calnetro.user.viewmodel.item.ItemSettingShareDataListItemViewModel) variable);
        }
        else {
            // Unknown variable ids return false, so the caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.calnetro.user.viewmodel.item.ItemSettingShareDataListItemViewModel ViewModel) {
        // Moves the change observer from any previous view model to this one in slot 0, so later
        // notifications from it arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings. With flags at 0x1, the 0x3 mask is nonzero and the note is
        // read again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calnetro.user.viewmodel.item.ItemSettingShareDataListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnetro.user.viewmodel.item.ItemSettingShareDataListItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the item dirty. A notification for any single
        // property id returns false and leaves the shown note unchanged.
        if (fieldId == BR.all) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWatcherEntityNote = null;
        com.calnetro.user.viewmodel.item.ItemSettingShareDataListItemViewModel viewModel = this.viewModel;
        com.calnetro.common.entity.watcher.WatcherEntity viewModelWatcherEntity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or a null entity leaves the note null without throwing, and
                // that null is still passed on to the text view.
                if (viewModel != null) {
                    // read viewModel.watcherEntity
                    viewModelWatcherEntity = viewModel.getEntity();
                }


                if (viewModelWatcherEntity != null) {
                    // read viewModel.watcherEntity.note
                    viewModelWatcherEntityNote = viewModelWatcherEntity.getNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so both invalidateAll (0x2) and setViewModel (0x1) refresh the
            // note.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelWatcherEntityNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
