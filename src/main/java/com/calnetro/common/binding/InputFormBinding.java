/*
 * Binds a RegionCodeViewModel to a form row in two directions: model values flow into an EditText
 * and three TextViews, and each edit of the EditText flows back into the model's value field
 * through an InverseBindingListener. setViewModel and change events from the seven observables
 * registered under ids 0 to 6 set bits in mDirtyFlags and request a rebind. executeBindings clears
 * those bits under the lock, rereads only the stale values and writes them to the views. Bit 0x80
 * means a full refresh and also gates the one-time install of the text watcher behind the reverse
 * flow.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.R;

@SuppressWarnings("unchecked")
public class InputFormBinding extends InputFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only v_divider is found by id, at slot 5 of the 6-slot array; slots 0 to 4 hold the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the EditText's text changes: reads it as a String and stores it in
        // viewModel.value, and if the model or its value field is null the edit is dropped. The
        // set() fires a change on id 6, which onChangeHintField turns into bit 0x40, and the
        // rebind writes the same text back; androidx's setText adapter leaves the view alone when
        // the text is unchanged, which ends the round trip.
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.value
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            // viewModel.value != null
            boolean viewModelValueJavaLangObjectNull = false;
            // Reads mViewModel at the moment of the edit, so after setViewModel the same listener
            // writes into the new model.
            com.calnetro.common.viewmodel.RegionCodeViewModel viewModel = InputFormBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.value
            androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {




                    viewModelValue.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // bit flags of pending binding changes
    private long mDirtyFlags = -1L;

    /**
     * Resolves the views under root once into a 6-slot array and hands it to the private
     * constructor.
     */
    public InputFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one per observable id 0 to 6. The base class gets the
        // EditText from slot 3, TextViews from slots 2, 1 and 4, and the divider from slot 5.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.inputField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Sets 0x80 so the first executeBindings both draws everything and installs the text
        // watcher.
        invalidateAll();
    }

    /**
     * Plain assignment: 0x80 is in every mask, so any other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any pending change until executeBindings clears the flags; read under the writers'
     * lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; other ids return false. A value of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.calnetro.common.BR.viewModel == variableId) {
            setViewModel((com.calnetro.common.viewmodel.RegionCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves registration id 5 to this model and sets bit 0x20. Every mask except the bare 0x80
     * watcher check contains it, so all values are reread without installing the watcher again.
     */
    public void setViewModel(@Nullable com.calnetro.common.viewmodel.RegionCodeViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.calnetro.common.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Ids map to 0 label, 1 enabled, 2 errorVisible, 3 hint, 4 prefixedCode, 5 model, 6 value; the
     * handler method names follow a different scheme, so go by the id. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisibleField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEnabledField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHintTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeErrorField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.calnetro.common.viewmodel.RegionCodeViewModel) object, fieldId);
            case 6 :
                return onChangeHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all events; any other field id returns false and
     * causes no redraw.
     */
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleField(androidx.databinding.ObservableBoolean VisibleField, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledField(androidx.databinding.ObservableBoolean EnabledField, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintTextField(androidx.databinding.ObservableField<java.lang.String> HintTextField, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorField(androidx.databinding.ObservableField<java.lang.String> ErrorField, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns every read block, the same as setViewModel.
     */
    private boolean onChangeViewModel(com.calnetro.common.viewmodel.RegionCodeViewModel ViewModel, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for the value field at id 6, including the writes made by the inverse listener above.
     */
    private boolean onChangeHintField(androidx.databinding.ObservableField<java.lang.String> HintField, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 label, 0x2 enabled, 0x4 errorVisible, 0x8 hint, 0x10 prefixedCode, 0x20 model,
     * 0x40 value and 0x80 full refresh. Example: when the user types, value changes and dirty is
     * 0x40, so only the 0xe0 read and the inputField setText run; 0x40 & 0x80 is 0, so the watcher
     * is not added again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing in one locked step keeps a change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        android.view.View.OnClickListener viewModelClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelErrorVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        com.calnetro.common.viewmodel.RegionCodeViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrefixedCode = null;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelPrefixedCodeGet = null;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelValueGet = null;
        boolean viewModelErrorVisibleGet = false;

        // With a null model every observable local stays null, registrations are cleared and the
        // booleans keep false, so labelText and actionText are bound with false.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
            updateRegistration(0, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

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
        if ((dirtyFlags & 0xa4L) != 0) {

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
        // clickCommand is a plain value, reread only on a model change or a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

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
        if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prefixedCode
                    viewModelPrefixedCode = viewModel.getPrefixedCode();
                }
            updateRegistration(4, viewModelPrefixedCode);


                if (viewModelPrefixedCode != null) {
                    // read viewModel.prefixedCode.get()
                    viewModelPrefixedCodeGet = viewModelPrefixedCode.get();
                }
        }
        // value is registered under id 6, the field the inverse listener writes to.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
            updateRegistration(6, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {

            // The hint goes straight to setHint, with no check for an unchanged value.
            this.inputField.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelValueGet);
        }
        // Installed only on a full refresh, so a model swap keeps the existing watcher; since the
        // listener reads mViewModel on each call, it still writes to the current model.
        if ((dirtyFlags & 0x80L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // labelText's visibility is driven by enabled, and actionText's below by errorVisible,
            // both through the library's onBindVisible adapter.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.labelText, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.actionText, viewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // hintText gets the click command here and the prefixed code text below.
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.hintText, viewModelClickCommand);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelPrefixedCodeGet);
        }
    }
}
