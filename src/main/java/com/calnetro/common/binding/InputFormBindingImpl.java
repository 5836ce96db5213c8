/*
 * Two-way binding for an input form backed by an InputViewModel2, held in the inherited viewModel
 * field. The footer becomes the EditText hint, input its text, subtitle the submit button label
 * and title the errorView text, and the click command goes to the submit button. Values flow to
 * the views through executeBindings, and an InverseBindingListener on the EditText sends each edit
 * back to the model's text field. Setters and callbacks only set bits in mDirtyFlags under the
 * lock. The observed sources use local ids 0 footer, 1 title, 2 subtitle, 3 model and 4 input.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.common.BR;
import com.calnetro.common.ClickBindingAdapter;

public class InputFormBindingImpl extends FormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // divider_view and label_text have no binding expressions, so they are found by id and
        // placed in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calnetro.common.R.id.divider_view, 4);
        sViewsWithIds.put(com.calnetro.common.R.id.label_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private  androidx.databinding.InverseBindingListener inputFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs after each text change in inputField once setTextWatcher below has attached
        // it. It reads the model at the moment of the edit, so it always writes to the most
        // recently set model.
        @Override
        public void onChange() {
            // writes the edited text back into formModel.input
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calnetro.common.viewmodel.InputViewModel2 viewModel = InputFormBindingImpl.this.viewModel;
            // viewModel.input()
            androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
            // viewModel.input() != null
            boolean viewModelInputJavaLangObjectNull = false;



            // If either the model or its text field is null, the edit is dropped without error and
            // the model keeps its old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInput = viewModel.getText();

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // Setting the field notifies the id-4 registration, which marks 0x10 and
                    // triggers a rebind that calls setText on the same EditText.
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // this round trip does not loop.
                    viewModelInput.set(((java.lang.String) (inputText)));
                }
            }
        }
    };

    public InputFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the root layout (0), errorView (1), inputField (2), submitButton (3),
        // divider (4) and label (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InputFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, 0 to 4, handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // Sets 0x20, which is the only way the text watcher gets attached, so this call must
        // happen before the user can type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings includes it (0x3f, 0x29, 0x2a,
                // 0x2c, 0x28, 0x38), so one full invalidate refreshes all views and attaches the
                // watcher.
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
            // Only BR.data is accepted, and the model is cast to InputViewModel2, so a value of
            // another type fails at the cast.
            if (BR.data == variableId) {
                setFormModel((com.calnetro.common.viewmodel.InputViewModel2) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormModel(@Nullable com.calnetro.common.viewmodel.InputViewModel2 FormModel) {
        // The model is registered under id 3 and stored in the inherited viewModel field. Marking
        // 0x8 matches every mask except the watcher's 0x20, so a swap re-reads the footer, title,
        // subtitle, input and click command and re-registers ids 0, 1, 2 and 4 on the new model's
        // fields.
        updateRegistration(3, FormModel);
        this.viewModel = FormModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case marks one bit: footer 0x1, title 0x2, subtitle 0x4, model 0x8, input 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFormModel((com.calnetro.common.viewmodel.InputViewModel2) object, fieldId);
            case 4 :
                return onChangeFormModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(androidx.databinding.ObservableField<java.lang.String> Footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModel(com.calnetro.common.viewmodel.InputViewModel2 FormModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typing reaches this callback through the inverse listener and marks 0x10. Only the 0x38 mask
     * contains that bit, so the next pass re-reads just the input and re-applies the EditText
     * text.
     */
    private boolean onChangeFormModelInput(androidx.databinding.ObservableField<java.lang.String> FormModelInput, int fieldId) {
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
        // The flags are copied and cleared under the lock, so edits that arrive during the pass
        // set new bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formModelFooterGet = null;
        android.view.View.OnClickListener formModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> formModelSubtitle = null;
        java.lang.String formModelInputGet = null;
        java.lang.String formModelTitleGet = null;
        java.lang.String formModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> formModelFooter = null;
        androidx.databinding.ObservableField<java.lang.String> formModelTitle = null;
        com.calnetro.common.viewmodel.InputViewModel2 formModel = viewModel;
        androidx.databinding.ObservableField<java.lang.String> formModelInput = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 means a footer change, a model change or a full invalidate.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (formModel != null) {
                        // read formModel.footer()
                        formModelFooter = formModel.getFooter();
                    }
                    updateRegistration(0, formModelFooter);


                    if (formModelFooter != null) {
                        // read formModel.footer().get()
                        formModelFooterGet = formModelFooter.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (formModel != null) {
                        // read formModel.title()
                        formModelTitle = formModel.getTitle();
                    }
                    updateRegistration(1, formModelTitle);


                    if (formModelTitle != null) {
                        // read formModel.title().get()
                        formModelTitleGet = formModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (formModel != null) {
                        // read formModel.subtitle()
                        formModelSubtitle = formModel.getSubtitle();
                    }
                    updateRegistration(2, formModelSubtitle);


                    if (formModelSubtitle != null) {
                        // read formModel.subtitle().get()
                        formModelSubtitleGet = formModelSubtitle.get();
                    }
            }
            // The click command has no observable wrapper and is read again only when 0x8 or 0x20
            // is set.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (formModel != null) {
                        // read formModel.clickCommand()
                        formModelClickCommand = formModel.getClickCommand();
                    }
            }
            // 0x38 means an input change, a model change or a full invalidate. The field is
            // re-registered under id 4 so that later sets on it reach onChangeFormModelInput.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (formModel != null) {
                        // read formModel.input()
                        formModelInput = formModel.getText();
                    }
                    updateRegistration(4, formModelInput);


                    if (formModelInput != null) {
                        // read formModel.input().get()
                        formModelInputGet = formModelInput.get();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The footer value is shown as the EditText hint, which appears only while the field
            // is empty.
            this.inputField.setHint(formModelFooterGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, formModelInputGet);
        }
        // Only a full invalidate attaches the watcher. Swapping the model keeps the one already
        // attached, which reads viewModel at the time of each edit.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFieldandroidTextAttrChanged);
        }
        // submitButton gets the click command, which may be null when the model is null.
        if ((dirtyFlags & 0x28L) != 0) {

            ClickBindingAdapter.onBindClick(this.submitButton, formModelClickCommand);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The subtitle is the button label, so a null subtitle leaves the button with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, formModelSubtitleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The title text is shown in errorView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, formModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formModel.footer
        flag 1 (0x2L): formModel.title
        flag 2 (0x4L): formModel.subtitle
        flag 3 (0x8L): formModel
        flag 4 (0x10L): formModel.input
        flag 5 (0x20L): null
    flag mapping end*/
}
