/*
 * Binds a MinerViewModel to a row made of a text view, an icon and a status view. The only
 * observable is the model itself at local field 0, with dirty bit 0x1, while 0x2 marks a full
 * refresh; every update runs through the single mask 0x3, so any change rereads all four model
 * values and rewrites every bound view. executeBindings picks the icon drawable from expanded and
 * its visibility from selected, shows workerName as text and sets the click listener on the root
 * layout.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnetro.common.R;

@SuppressWarnings("unchecked")
public class StatusItemBinding extends StatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only v_status is found by id, at slot 3 of the 4-slot array.
        sViewsWithIds.put(R.id.v_status, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;

    // bit flags of pending binding changes
    private long mDirtyFlags = -1L;

    public StatusItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the model; the base class gets the ImageView in slot 1 and
        // the StatusView in slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.calnetro.common.view.StatusView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings draws everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.calnetro.common.BR.viewModel == variableId) {
            setViewModel((com.calnetro.common.viewmodel.MinerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the model on id 0 means its own BR._all notifications reach onChangeViewModel
     * and set the same 0x1 bit this method sets.
     */
    public void setViewModel(@Nullable com.calnetro.common.viewmodel.MinerViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.calnetro.common.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calnetro.common.viewmodel.MinerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the row stale; a notification for a single property id returns false, so
     * the row is not redrawn.
     */
    private boolean onChangeViewModel(com.calnetro.common.viewmodel.MinerViewModel ViewModel, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, reads the four model values once, then writes
     * them. Example: expanded true and selected false give the iconExpanded drawable but GONE
     * visibility, so the icon is loaded yet not shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModel_expanded = false;
        java.lang.String ViewModelWorkerName = null;
        android.view.View.OnClickListener ViewModelClickListener = null;
        boolean ViewModelSelected = false;
        com.calnetro.common.viewmodel.MinerViewModel ViewModel = mViewModel;
        android.graphics.drawable.Drawable iconViewAndroidDrawableDrawableRightDImplIconViewGetContextDrawableC = null;
        int iconViewVISIBleIconViewGONE = 0;

        // With a null model expanded and selected stay false, so the icon is hidden with the
        // collapsed drawable, and the text and listener are null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.expanded
                    ViewModel_expanded = ViewModel.getExpanded();
                    // read ViewModel.workerName
                    ViewModelWorkerName = ViewModel.getWorkerName();
                    // read ViewModel.clickListener
                    ViewModelClickListener = ViewModel.getClickListener();
                    // read ViewModel.selected
                    ViewModelSelected = ViewModel.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModel_expanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read ViewModel.expanded ? expanded icon : collapsed icon
                iconViewAndroidDrawableDrawableRightDImplIconViewGetContextDrawableC = ViewModel_expanded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), com.calnetro.common.BgRes.iconExpanded) : androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), com.calnetro.common.BgRes.iconCollapsed);
                // read ViewModel.selected ? View.VISIBLE : View.GONE
                iconViewVISIBleIconViewGONE = ViewModelSelected ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes share one mask, so the row is never partly updated.
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.rootLayout, ViewModelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, ViewModelWorkerName);
            this.iconView.setVisibility(iconViewVISIBleIconViewGONE);
            // The drawable is loaded from iconView's context on every pass that reaches this
            // block, even when expanded did not change.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableDrawableRightDImplIconViewGetContextDrawableC);
        }
    }
}
