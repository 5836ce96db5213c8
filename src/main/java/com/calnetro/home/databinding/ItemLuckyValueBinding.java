/*
 * Shows four strings from an ItemLuckyValueVModel in four TextViews and refreshes each view on its
 * own as its ObservableField changes. setViewModel observes the model as local slot 4.
 * executeBindings fetches each ObservableField from the model, observes it in slots 0 to 3 and
 * reads its current value. A notification on slot n sets dirty bit 1<<n, and each view is
 * rewritten only when its own bit, the model bit 0x10 or the invalidate bit 0x20 is set. The dirty
 * word is shared state, guarded by synchronizing on the binding.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.ItemLuckyValueVModel;

public class ItemLuckyValueBinding extends ItemLuckyValueBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 5 to 9; slot 0 is the root and slots 1 to 4 are the bound TextViews,
        // found through their tags.
        sViewsWithIds.put(com.calnetro.home.ViewIds.luckyLabel, 5);
        sViewsWithIds.put(com.calnetro.home.ViewIds.luckySubtitle, 6);
        sViewsWithIds.put(com.calnetro.home.ViewIds.luckyValue, 7);
        sViewsWithIds.put(com.calnetro.home.ViewIds.luckyUnit, 8);
        sViewsWithIds.put(com.calnetro.home.ViewIds.lucky90, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView valueView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.TextView unitView;

    public ItemLuckyValueBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, numbered 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLuckyValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: four ObservableFields in slots 0 to 3 and the model in slot
        // 4. The base receives the id-mapped views from slots 5, 6, 8, 7 and 9 in its parameter
        // order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The views from slots 1 to 4 are the ones executeBindings writes; they are separate
        // objects from the id-mapped views passed to the base.
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.unitView = (android.widget.TextView) bindings[4];
        this.unitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits one bit above the five slot bits, so it appears in every mask below
                // (0x3f, 0x31, 0x32, 0x34, 0x38) and forces all four views to refresh.
                mDirtyFlags = 0x20L;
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
        if (com.calnetro.home.BindingConstants.adapterId == variableId) {
            setViewModel((ItemLuckyValueVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemLuckyValueVModel ViewModel) {
        // Only the model is observed here; the four field slots are registered in executeBindings,
        // because which fields exist depends on the model now set.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.calnetro.home.BindingConstants.adapterId);
        super.requestRebind();
    }





    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to source: 0 is lucky7Field, 1 lucky90Field, 2 lucky30Field, 3 lucky3Field, 4 the
        // model. Each handler sets that slot's bit only for the "all" field id.
        switch (localFieldId) {
            case 0 :
                return onValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onUnitChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.calnetro.home.viewmodel.item.ItemLuckyValueVModel) object, fieldId);
        }
        return false;
    }
    private boolean onValueChanged(androidx.databinding.ObservableField<java.lang.String> ValueObj, int fieldId) {
        // Bit 0x1 appears only in mask 0x31, so a change to this field rewrites valueView alone.
        if (fieldId == com.calnetro.home.BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnitChanged(androidx.databinding.ObservableField<java.lang.String> UnitObj, int fieldId) {
        if (fieldId == com.calnetro.home.BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleObj, int fieldId) {
        if (fieldId == com.calnetro.home.BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> LabelObj, int fieldId) {
        if (fieldId == com.calnetro.home.BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItemLuckyValueVModel ViewModel, int fieldId) {
        if (fieldId == com.calnetro.home.BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a field change during the pass schedules another
            // one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLucky7Field = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLucky90Field = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLucky30Field = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLucky3Field = null;
        java.lang.String valueObjGet = null;
        com.calnetro.home.viewmodel.item.ItemLuckyValueVModel viewModel = this.viewModel;
        java.lang.String unitObjGet = null;
        java.lang.String subtitleObjGet = null;
        java.lang.String labelObjGet = null;

        // 0x3f is the union of all six bits, so this block runs for any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the slot-0 bit 0x1, the model bit 0x10 and the invalidate bit 0x20. Example:
            // lucky7Field.set("12") sets 0x1, so only this branch and the valueView write run, and
            // the other three views keep their text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lucky7Field
                        viewModelLucky7Field = viewModel.getLucky7Field();
                    }
                    // Registering on every such pass re-points slot 0 at the current model's
                    // field, so after a model swap the new field is the one observed.
                    updateRegistration(0, viewModelLucky7Field);


                    // A null model or null field leaves the text null, so valueView is cleared
                    // rather than keeping old text.
                    if (viewModelLucky7Field != null) {
                        // read viewModel.lucky7Field.get()
                        valueObjGet = viewModelLucky7Field.get();
                    }
            }
            // Same pattern for slot 1: lucky90Field feeds unitView under mask 0x32.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lucky90Field
                        viewModelLucky90Field = viewModel.getLucky90Field();
                    }
                    updateRegistration(1, viewModelLucky90Field);


                    if (viewModelLucky90Field != null) {
                        // read viewModel.lucky90Field.get()
                        unitObjGet = viewModelLucky90Field.get();
                    }
            }
            // Slot 2: lucky30Field feeds subtitleView under mask 0x34.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lucky30Field
                        viewModelLucky30Field = viewModel.getLucky30Field();
                    }
                    updateRegistration(2, viewModelLucky30Field);


                    if (viewModelLucky30Field != null) {
                        // read viewModel.lucky30Field.get()
                        subtitleObjGet = viewModelLucky30Field.get();
                    }
            }
            // Slot 3: lucky3Field feeds labelView under mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lucky3Field
                        viewModelLucky3Field = viewModel.getLucky3Field();
                    }
                    updateRegistration(3, viewModelLucky3Field);


                    if (viewModelLucky3Field != null) {
                        // read viewModel.lucky3Field.get()
                        labelObjGet = viewModelLucky3Field.get();
                    }
            }
        }
        // Each write mask matches its read mask, so a view is written only in passes where its
        // string was read; otherwise the still-null local would blank the view.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelObjGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueObjGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleObjGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, unitObjGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
