/*
 * Binds an InputViewModel to an editable text field, a title view and a second text view, in both
 * directions. The model's label, enabled, errorVisible, hint and value fields each have their own
 * registration slot. A change to one of them sets that slot's bit in mDirtyFlags, and
 * executeBindings then reads only the groups whose masks match the snapshot before writing into
 * the views. Text typed into inputField flows back through editTextListener into viewModel.value.
 * setModel replaces the model and its slot-4 registration, which marks every group dirty.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.viewmodel.InputViewModel;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class EditItemBinding extends EditTextFieldBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        // Inverse half of the two-way text binding: it reads the field's current text and stores
        // it in viewModel.value, reading editViewModel fresh on each call.
        @Override
        public void onChange() {
            // Inverse of viewModel.value.get()
            //         is viewModel.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InputViewModel viewModel = editViewModel;
            // viewModel.value
            androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
            // viewModel.value != null
            boolean viewModelValueJavaLangObjectNull = false;



            // If no model is set, or the model has no value field, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {




                    // Setting this observable fires the slot-5 callback while slot 5 is registered
                    // on this field, so executeBindings later writes the same text back to
                    // inputField.
                    viewModelValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public EditItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views handed to the base constructor at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each registration slot 0 to 5 that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once mapBindings has read it.
        this.inputField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every group mask, so a full invalidation re-reads all five
                // fields. It is also the only case that installs the text watcher.
                mDirtyFlags = 0x40L;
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
        // The model is accepted only under the variable id CommonConstants.MAX_LEVEL; any other id
        // returns false.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setModel((InputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable InputViewModel Model) {
        // Slot 4 observes the model object itself. Registering again moves the observer from the
        // previous model to this one.
        updateRegistration(4, Model);
        this.editViewModel = Model;
        synchronized(this) {
            // 0x10 is in every read mask, so a new model refreshes all five groups. It does not
            // reinstall the text watcher, which needs 0x40.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is label, 1 enabled, 2 errorVisible, 3 hint, 4 model
        // and 5 value.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFirstVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSecondVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onModelChanged((InputViewModel) object, fieldId);
            case 5 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId CommonConstants.KIND_NONE. Any other fieldId
     * returns false and leaves the flags untouched.
     */
    private boolean onPrimaryTextChanged(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstVisibleChanged(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondVisibleChanged(androidx.databinding.ObservableBoolean ErrorVisible, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(InputViewModel Model, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> Value, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the rebind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.label
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        // viewModel.label.get()
        java.lang.String viewModelLabelGet = null;
        // viewModel.enabled
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        // viewModel.errorVisible
        androidx.databinding.ObservableBoolean viewModelErrorVisible = null;
        // viewModel.hint
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        // viewModel
        InputViewModel viewModel = editViewModel;
        // viewModel.hint.get()
        java.lang.String viewModelHintGet = null;
        // viewModel.value
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        // viewModel.enabled.get()
        boolean viewModelEnabledGet = false;
        // viewModel.errorVisible.get()
        boolean viewModelErrorVisibleGet = false;
        // viewModel.value.get()
        java.lang.String viewModelValueGet = null;

        // 0x7f is the union of all seven flags.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x51 covers the label field, the model and full invalidation. Example: a label
                // change alone gives 0x01, and 0x01 & 0x51 is nonzero, so this group runs; an
                // enabled change gives 0x02, which skips it.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.label
                            viewModelLabel = viewModel.getLabel();
                        }
                        // Registers slot 0 on the label field just read, which is null when there
                        // is no model, so later label changes reach onPrimaryTextChanged.
                        updateRegistration(0, viewModelLabel);

                        if (viewModelLabel != null) {
                            // read viewModel.label.get()
                            viewModelLabelGet = viewModelLabel.get();
                        }
                }
                // The groups below follow the same pattern, each with its own field bit plus 0x10
                // and 0x40: 0x52 for enabled, 0x54 for errorVisible, 0x58 for hint and 0x70 for
                // value.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.getEnabled();
                        }
                        updateRegistration(1, viewModelEnabled);

                        if (viewModelEnabled != null) {
                            // read viewModel.enabled.get()
                            viewModelEnabledGet = viewModelEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorVisible
                            viewModelErrorVisible = viewModel.getErrorVisible();
                        }
                        updateRegistration(2, viewModelErrorVisible);

                        if (viewModelErrorVisible != null) {
                            // read viewModel.errorVisible.get()
                            viewModelErrorVisibleGet = viewModelErrorVisible.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHint = viewModel.getHint();
                        }
                        updateRegistration(3, viewModelHint);

                        if (viewModelHint != null) {
                            // read viewModel.hint.get()
                            viewModelHintGet = viewModelHint.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.value
                            viewModelValue = viewModel.getValue();
                        }
                        // Slot 5 tracks the current value field, so both the inverse listener's
                        // writes and outside changes come back as 0x20.
                        updateRegistration(5, viewModelValue);

                        if (viewModelValue != null) {
                            // read viewModel.value.get()
                            viewModelValueGet = viewModelValue.get();
                        }
                }
        }
        // View writes reuse the read masks, so a view is touched only when its source was just
        // re-read. A missing model leaves the hint and the text null.
        if ((dirtyFlags & 0x58L) != 0) {

            this.inputField.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, viewModelValueGet);
        }
        // The watcher is installed only on full invalidation, because editTextListener reads
        // editViewModel each time it runs and does not need replacing when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the after-change inverse listener is attached; the other three callbacks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // titleView's visibility follows enabled and its text follows label. With no model
            // these are false and null.
            BindingViewAdapter.onBindVisible(this.titleView, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // hintView's visibility follows errorVisible; its text is not bound here.
            BindingViewAdapter.onBindVisible(this.hintView, viewModelErrorVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.errorVisible
        flag 3 (0x8L): viewModel.hint
        flag 4 (0x10L): model
        flag 5 (0x20L): viewModel.value
        flag 6 (0x40L): null
    flag mapping end*/
}
