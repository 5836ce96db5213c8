/*
 * Binds a SubAccountStratumViewModel to a row of two text views. The model sits in observation
 * slot 1 and its stratum count field in slot 0, and a change to either sets its bit in mDirtyFlags
 * and asks for a rebind. executeBindings then writes the count text into titleView on any change.
 * It writes the model's getTitle() into subtitleView only when the model itself changed or
 * everything was invalidated.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerTextItemBindingImpl extends RecyclerTextBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is mapped by id, to slot 3; slots 1 and 2 are the text views.
        sViewsWithIds.put(com.calnetro.home.ViewIds.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots: 0 for the stratum count field and 1 for the model. Slot 3 goes to
        // the recycler, slot 2 to titleView and slot 1 to subtitleView.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind; 0x1 is the count field and 0x2 the model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.calnetro.home.BindingConstants.adapterId == variableId) {
            setItem((com.calnetro.home.viewmodel.item.SubAccountStratumViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.calnetro.home.viewmodel.item.SubAccountStratumViewModel Item) {
        // Slot 1, not 0, holds the model here; putting it in slot 0 would make onFieldChange treat
        // model notices as count-field changes.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.calnetro.home.BindingConstants.adapterId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: 0 in executeBindings and 1 in
        // setItem.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeItem((com.calnetro.home.viewmodel.item.SubAccountStratumViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<CharSequence> Title, int fieldId) {
        if (fieldId == com.calnetro.home.BindingConstants.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.calnetro.home.viewmodel.item.SubAccountStratumViewModel Item, int fieldId) {
        if (fieldId == com.calnetro.home.BindingConstants.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubAccountStratumViewModelGetTitle = null;
        com.calnetro.home.viewmodel.item.SubAccountStratumViewModel viewModel = item;
        java.lang.CharSequence TitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // getTitle() is a plain getter and is not observed, so it is re-read only when the
            // model was replaced or everything was invalidated. A count-field change alone (0x1)
            // fails the 0x6 test and leaves subtitleView as it was.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.getTitle()
                viewModelSubAccountStratumViewModelGetTitle = viewModel.getTitle();
            }

            androidx.databinding.ObservableField<CharSequence> Title = null;

            if (viewModel != null) {
                // read viewModel.getStratumCountText()
                Title = viewModel.getStratumCountText();
            }
            // Re-pointing slot 0 on each pass follows the current model's count field, so a new
            // model's field starts sending change notices and the old one's stop.
            updateRegistration(0, Title);

            if (Title != null) {
                // read Title.get()
                TitleGet = Title.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or a null field this passes null, which clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, TitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubAccountStratumViewModelGetTitle);
        }
    }

}
