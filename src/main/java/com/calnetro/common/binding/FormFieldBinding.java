/*
 * Binds a TextInputViewModel to a form field made of a title, a subtitle and an edit box in both
 * directions: model observables flow into the views, and edits in the box flow back into the
 * model's value field. Seven observables each own a local field id (0 to 6) and a dirty bit (0x1
 * to 0x40), and bit 0x80 means a full rebind. Setters and change callbacks only OR bits into
 * dirtyFlags under the lock and request a rebind. executeBindings later takes and clears the
 * flags, re-reads and re-registers only the observables whose bits are set, and then pushes the
 * values into the views. The inverse text listener is attached only on a full rebind, so
 * invalidateAll must run once, which the constructor does.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.TextInputViewModel;

/**
 * Edit field binding
 *
 * */
public class FormFieldBinding extends EditTextBaseBinding{

    /**
     * Both tables are null because the layout has no included layouts and no views located by id,
     * so every slot is filled from the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    /**
     * Reads the edit box text and stores it into formViewModel.value, writing nothing if the view
     * model or its value field is null; executeBindings installs it as the text watcher's change
     * hook during a full rebind.
     */
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to formViewModel.value
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // formViewModel.value
            androidx.databinding.ObservableField<java.lang.String> formViewModelValue = null;
            // formViewModel
            com.calnetro.common.viewmodel.TextInputViewModel formViewModel = FormFieldBinding.this.formViewModel;
            // formViewModel != null
            boolean formViewModelJavaLangObjectNull = false;

            formViewModelJavaLangObjectNull = (formViewModel) != (null);
            if (formViewModelJavaLangObjectNull) {

                // The model is read from the field on each edit, so swapping view models later
                // redirects edits without reinstalling the listener.
                formViewModelValue = formViewModel.getValue();
                if (formViewModelValue != null) {
                    formViewModelValue.set(text);
                }
            }
        }
    };
    // dirty flag
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout container;
    /**
     * Instantiates a new Form field binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public FormFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates four binding slots, which the private constructor casts as 0 container, 1
        // subtitle, 2 title and 3 edit box.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private FormFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one id for each observable that onFieldChange
        // handles.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared from each view.
        this.inputField.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings reads every observable and
        // attaches the inverse listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, and 0x80 alone matches every mask in executeBindings
                // (0xa1, 0xa2, 0xa4, 0xa8, 0xb0, 0xe0 and 0x80), so every view is refreshed.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the id equal to CommonConstants.MAX_LEVEL is accepted; any other id returns
            // false and stores nothing, and a value of another type throws ClassCastException at
            // the cast.
            if (com.calnetro.common.CommonConstants.MAX_LEVEL == variableId) {
                setFormViewModel((com.calnetro.common.viewmodel.TextInputViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setFormViewModel(@Nullable TextInputViewModel FormViewModel) {
        // Registering the new model under local field 5 drops the listener on the previous one,
        // and the new model's change callbacks then arrive as onChangeFormViewModel.
        updateRegistration(5, FormViewModel);
        this.formViewModel = FormViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the 0x80-only one, so a new model re-reads all six
            // observables without re-adding the text watcher; for example, 0x20 & 0xa1 = 0x20 is
            // non-zero, so the title is re-read.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.calnetro.common.CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id back to the observable registered under it in executeBindings or
        // setFormViewModel; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSubtitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMaxLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFormViewModel((TextInputViewModel) object, fieldId);
            case 6 :
                return onChangeInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> localTitle, int fieldId) {
        // Only notifications whose field id equals CommonConstants.KIND_NONE set the title bit;
        // any other field id returns false and leaves the flags unchanged.
        if (fieldId == com.calnetro.common.CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVisible(androidx.databinding.ObservableBoolean localTitleVisible, int fieldId) {
        // Follows the same rule as onChangeTitle and sets bit 0x2 for the title's visibility.
        if (fieldId == com.calnetro.common.CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleVisible(androidx.databinding.ObservableBoolean localSubtitleVisible, int fieldId) {
        // Follows the same rule and sets bit 0x4 for the subtitle's visibility.
        if (fieldId == com.calnetro.common.CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> localHint, int fieldId) {
        // Follows the same rule and sets bit 0x8 for the hint.
        if (fieldId == com.calnetro.common.CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxLength(androidx.databinding.ObservableField<java.lang.Integer> localMaxLength, int fieldId) {
        // Follows the same rule and sets bit 0x10 for the maximum length.
        if (fieldId == com.calnetro.common.CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputText(androidx.databinding.ObservableField<java.lang.String> localInputText, int fieldId) {
        // Follows the same rule and sets bit 0x40 for the input text.
        if (fieldId == com.calnetro.common.CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModel(TextInputViewModel FormViewModel, int fieldId) {
        // Follows the same rule and sets bit 0x20, the same bit as a new model, so every
        // observable is re-read.
        if (fieldId == com.calnetro.common.CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When the model or an observable is null, these defaults reach the views: false for both
        // visibilities, null texts and a maximum length of 0.
        boolean titleVisibleGet = false;

        boolean subtitleVisibleGet = false;

        java.lang.String hintGet = null;
        java.lang.String titleGet = null;
        java.lang.String inputTextGet = null;
        int maxLengthGet = 0;
        androidx.databinding.ObservableBoolean titleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> hint = null;
        com.calnetro.common.viewmodel.TextInputViewModel formViewModel = this.formViewModel;
        androidx.databinding.ObservableField<java.lang.String> inputText = null;
        androidx.databinding.ObservableBoolean subtitleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        androidx.databinding.ObservableField<java.lang.Integer> maxLength = null;

        // 0xff covers all eight bits, so no observable is read when none is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block pairs one observable's bit with 0x80 (full rebind) and 0x20 (new model);
            // for flags 0x01 the title block runs, but the visibility block does not, because 0x01
            // & 0xa2 = 0.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.label
                        title = formViewModel.getLabel();
                    }
                    // Called even when title is null, so an observable held from an earlier model
                    // stops being observed under id 0.
                    updateRegistration(0, title);


                    if (title != null) {
                        // read formViewModel.label.get()
                        titleGet = title.get();
                    }
            }
            // The title's visibility follows the model's enabled field.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.enabled
                        titleVisible = formViewModel.getEnabled();
                    }
                    updateRegistration(1, titleVisible);


                    if (titleVisible != null) {
                        // read formViewModel.enabled.get()
                        titleVisibleGet = titleVisible.get();
                    }
            }
            // The subtitle's visibility follows the model's errorVisible field.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.errorVisible
                        subtitleVisible = formViewModel.getErrorVisible();
                    }
                    updateRegistration(2, subtitleVisible);


                    if (subtitleVisible != null) {
                        // read formViewModel.errorVisible.get()
                        subtitleVisibleGet = subtitleVisible.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.hint
                        hint = formViewModel.getHint();
                    }
                    updateRegistration(3, hint);


                    if (hint != null) {
                        // read formViewModel.hint.get()
                        hintGet = hint.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.maxLength
                        maxLength = formViewModel.getMaxLength();
                    }
                    updateRegistration(4, maxLength);


                    // read formViewModel.maxLength.get(), null becomes 0
                    maxLengthGet = ViewDataBinding.safeUnbox(maxLength != null ? maxLength.get() : null);
            }
            // Besides a new model or a full rebind, this block also runs when the value field that
            // the inverse listener writes to changes, since that field is registered under id 6
            // with bit 0x40.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.value
                        inputText = formViewModel.getValue();
                    }
                    updateRegistration(6, inputText);


                    if (inputText != null) {
                        // read formViewModel.value.get()
                        inputTextGet = inputText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {

            // Each view update reuses the mask of its read block, so a view is only touched when
            // its value has just been computed; the hint goes to the edit box itself.
            this.inputField.setHint(hintGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter.onBindMaxLength(this.inputField, maxLengthGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, inputTextGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // Runs only when 0x80 is set, that is after invalidateAll; the three null
                // callbacks leave textInverseListener as the only reaction to edits.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The title's visibility and text update under separate masks, so a change to enabled
            // alone does not set the label text again.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.titleView, titleVisibleGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The subtitle view receives only its visibility here and is never given text.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.subtitleView, subtitleVisibleGet);
        }
    }
}
