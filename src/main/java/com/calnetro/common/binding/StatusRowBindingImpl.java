/*
 * Binds a GroupViewModel to a row. Its workers, name and shares ObservableFields go to the title,
 * value and subtitle TextViews, its watcher click listener goes to the whole row, and its selected
 * state sets the footer's visibility. The model is held in the inherited model field and observed
 * as local id 2, and its fields use ids 0 (workers), 1 (name) and 3 (shares). Setters and
 * callbacks set bits in mDirtyFlags under the lock, and executeBindings copies and clears them,
 * then reads and writes only the sources whose masks match.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.common.BR;
import com.calnetro.common.ClickBindingAdapter;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class StatusRowBindingImpl extends ImageTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // icon_image has no binding expression, so it is found by id, placed in slot 5 and passed
        // up as the ImageView.
        sViewsWithIds.put(com.calnetro.common.R.id.icon_image, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.view.View footerView;

    public StatusRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 6 slots, this class keeps 0 (root layout), 1 (valueText) and 4 (footerView), and
        // slots 2, 3 and 5 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StatusRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[1];
        this.valueText.setTag(null);
        this.footerView = (android.view.View) bindings[4];
        this.footerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings (0x1f, 0x14, 0x15, 0x16, 0x1c)
                // includes it, so a full invalidate reads and applies every value.
                mDirtyFlags = 0x10L;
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
            // Only BR.data is accepted, and the value is cast to GroupViewModel.
            if (BR.data == variableId) {
                setModel((com.calnetro.common.viewmodel.GroupViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calnetro.common.viewmodel.GroupViewModel Model) {
        // The model is registered under id 2 and stored in the inherited model field. 0x4 is in
        // every mask, so a new model re-reads workers, name, shares, the listener and the selected
        // state.
        updateRegistration(2, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case marks one bit: workers 0x1, name 0x2, model 0x4, shares 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calnetro.common.viewmodel.GroupViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR._all notifications count, which is what ObservableField.set sends, so setting
        // workers marks 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnetro.common.viewmodel.GroupViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelWatcherClickListener = null;
        java.lang.String viewModelSubtitleGet = null;
        boolean viewModelIsSelected = false;
        com.calnetro.common.viewmodel.GroupViewModel viewModel = model;
        java.lang.String viewModelValueGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x14 means the model changed or a full invalidate. The listener and selected
            // state are plain getters, so a change in selection shows only after the model
            // notifies or is set again. With a null model, selected stays false.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.watcherClickListener
                        viewModelWatcherClickListener = viewModel.getWatcherClickListener();
                        // read viewModel.isSelected()
                        viewModelIsSelected = viewModel.getSelected();
                    }
            }
            // Workers are read for mask 0x15 and re-registered under id 0, and a null model or
            // field leaves the title text null.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.workers()
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getWorkers();
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.workers().get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Name is read for mask 0x16 and re-registered under id 1.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel.name()
                    androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
                    if (viewModel != null) {
                        viewModelValue = viewModel.getName();
                    }
                    updateRegistration(1, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.name().get()
                        viewModelValueGet = viewModelValue.get();
                    }
            }
            // Shares are read for mask 0x1c and re-registered under id 3.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.shares()
                    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getShares();
                    }
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.shares().get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // For example, a selected model passes false to onBindVisible for footerView, and a null
        // model passes true.
        if ((dirtyFlags & 0x14L) != 0) {

            // The click target is the whole row layout, not a single child view.
            ClickBindingAdapter.onBindClick(this.rootLayout, viewModelWatcherClickListener);
            // the footer is shown while the row is not selected
            BindingViewAdapter.onBindVisible(this.footerView, !viewModelIsSelected);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The name value goes to valueText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValueGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The workers value goes to titleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The shares value goes to subtitleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workers
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.shares
        flag 4 (0x10L): null
    flag mapping end*/
}
