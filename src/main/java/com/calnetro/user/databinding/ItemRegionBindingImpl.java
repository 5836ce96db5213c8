/*
 * Binds a region row to a ClickCommandItemViewModel: two ObservableField<String> values fill the
 * two TextViews, and the view model's click command and ObservableBoolean clickable are applied to
 * the root layout. Four observable slots are tracked (0 clickable, 1 view model, 2 subtitle, 3
 * title), each change handler setting its own dirty bit, and invalidateAll sets 0x10 for a full
 * bind. executeBindings reads and applies each value only when its mask holds a changed bit, so
 * one field change touches one view.
 */
package com.calnetro.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.user.BindingVariables;

public class ItemRegionBindingImpl extends ItemRegionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three slots come from mapBindings over the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // standard constructors
    public ItemRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 subtitleText, 2 titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields, slots 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the first pass reads and
                // applies all three values.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModelVariableId == variableId) {
            setViewModel((com.calnetro.user.viewmodel.item.ClickCommandItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.user.viewmodel.item.ClickCommandItemViewModel ViewModel) {
        // Observes the new view model in slot 1; its bit 0x2 sits in all three inner masks, so a
        // new view model refreshes every value.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModelVariableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must agree with the updateRegistration calls in executeBindings (0, 2, 3)
        // and in setViewModel (1).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calnetro.user.viewmodel.item.ClickCommandItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickable(androidx.databinding.ObservableBoolean ViewModelClickable, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnetro.user.viewmodel.item.ClickCommandItemViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapped under the lock so bits set during this pass trigger another pass.
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanBoxViewModelClickableGet = false;
        com.calnetro.user.viewmodel.item.ClickCommandItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableBoolean viewModelClickable = null;
        android.view.View.OnClickListener viewModelClickCommand = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x1f is the union of all five bits; the inner masks pick which values each bit affects.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 = 0x10 | 0x2 | 0x1: a full bind, a new view model or a clickable change
            // re-reads clickable and clickCommand together.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickable
                        viewModelClickable = viewModel.getClickable();
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.getClickCommand();
                    }
                    // Slot 0 follows the current ObservableBoolean; with a null view model it is
                    // unregistered and clickable stays false.
                    updateRegistration(0, viewModelClickable);

                    if (viewModelClickable != null) {
                        // read viewModel.clickable.get()
                        javaLangBooleanBoxViewModelClickableGet = viewModelClickable.get();
                    }
            }
            // 0x16 = 0x10 | 0x4 | 0x2: a full bind, a new view model or a subtitle change re-reads
            // the subtitle.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(2, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2. Example: a title set() sets 0x8; 0x8 & 0x13 and 0x8 & 0x16
            // are zero, so only this block and the setText gated by 0x1a run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Each apply step reuses the mask of the read block that produced its value, so a skipped
        // read never writes its default null or false over a current view.
        if ((dirtyFlags & 0x13L) != 0) {

            // ViewBindingAdapter.setOnClick sets both the listener and the clickable state; a null
            // view model leaves a null listener and clickable false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, viewModelClickCommand, javaLangBooleanBoxViewModelClickableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): null
    flag mapping end*/
}
