/*
 * Binds a UnitEditDialogViewModel to an input row. The view model's hint fills the label, and its
 * input text fills the EditText. An integer from getInputType becomes the EditText's maximum
 * length, and two listeners go on the left and right button texts. Observable changes, view-model
 * swaps and full invalidation each set a bit in dirtyFlags. Later, executeBindings takes and
 * clears those bits and refreshes only the views whose masks they hit. Text typed into the
 * EditText flows back through inverseListener into the view model's input-text field, so data
 * moves both ways.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.BR;
import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.ViewIds;
import com.calnetro.common.dialog.UnitEditDialogViewModel;

public class InputFieldBindingImpl extends InputFieldBinding2 {

    private final TextView leftButtonText;
    private final TextView rightButtonText;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x10. The
     * bits are 0x1 for the hint field (slot 0), 0x2 for the input-type field (slot 1), 0x4 for the
     * view model (slot 2), 0x8 for the input-text field (slot 3) and 0x10 for a full rebind. Every
     * read or write holds the lock on this.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout frameLayout;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the layout IDs of the three views found only by ID to binding slots 5, 6 and 7. It is
     * filled in the static block.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Two-way half of the text binding: after the EditText's text changes, it copies the text into
     * viewModel.getInputText(). If the view model or that field is null, the edit is dropped. It
     * is attached only on a full rebind (bit 0x10).
     */
    private InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputText.text
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText
            ObservableField<java.lang.String> viewModelFieldInputText = null;
            // viewModel
            UnitEditDialogViewModel viewModel = InputFieldBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFieldInputText = viewModel.getInputText();

                if (viewModelFieldInputText != null) {
                    viewModelFieldInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public InputFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into an 8-entry array. Entries 5 to 7 come from
        // viewsWithIds, and the rest come from views that carry binding expressions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private InputFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3) registered below. The casts must follow the
        // base constructor's parameter order: layout, input, label, left button, right button.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[5]
                , (EditText) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[6]
                , (View) bindings[7]
        );
        // Clears the tags the layout leaves for mapBindings. setRootTag then attaches this binding
        // to the root view so it can be looked up from it.
        this.inputText.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.leftButtonText = (TextView) bindings[3];
        this.leftButtonText.setTag(null);
        this.rightButtonText = (TextView) bindings[4];
        this.rightButtonText.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(root);

        // Queues the first full rebind; the views stay empty until executeBindings runs.
        invalidateAll();
    }

    /**
     * Slot 2 is the view model itself. A change reported as BR._all sets 0x4, which is in every
     * field mask, so all fields are re-read. Other field IDs return false, so no rebind is
     * requested.
     */
    private boolean onChangeItemModel(UnitEditDialogViewModel itemModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.getInputType(); bit 0x2 refreshes only the EditText's maximum length.
     */
    private boolean onChangeCountValue(ObservableField<Integer> countValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.getHint(); bit 0x1 refreshes only the label text.
     */
    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.getInputText(); bit 0x8 refreshes only the EditText's text.
     */
    private boolean onChangeHintText(ObservableField<String> hintText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        ObservableField<java.lang.Integer> viewModelItemModelCountValue = null;
        java.lang.Integer itemModelCountValueGet = null;
        View.OnClickListener viewModelCancelListener = null;
        ObservableField<java.lang.String> viewModelFieldInputText = null;
        ObservableField<java.lang.String> viewModelFieldHint = null;
        long dirtyFlags = 0;
        UnitEditDialogViewModel viewModel = this.viewModel;
        java.lang.String viewModelFieldInputTextGet = null;
        java.lang.String viewModelFieldHintGet = null;
        int itemModelCountValueGetSafeUnbox = 0;
        View.OnClickListener viewModelConfirmListener = null;


        // Takes and clears the pending bits in one locked step. A change that arrives while the
        // views are being updated then sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x1f covers all five bits, and each inner mask is a field's own bit plus 0x4 and 0x10.
        // For example, if only the input-text field changed, dirtyFlags is 0x8. Then 0x1c matches
        // and the text is re-read, while 0x15, 0x14 and 0x16 miss, so the label, listeners and
        // maximum length stay as they are.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelFieldHint = viewModel.getHint();
                }
                // Points slot 0 at the hint field just read, so later changes to it set bit 0x1.
                // It runs even when viewModel is null.
                updateRegistration(0, viewModelFieldHint);
                if (viewModelFieldHint != null) {
                    // read viewModel.hint.get()
                    viewModelFieldHintGet = viewModelFieldHint.get();
                }
            }
            // The listeners are plain getters, not observables, so they refresh only when the view
            // model is replaced or on a full rebind.
            if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
                viewModelConfirmListener = viewModel.getConfirmListener();
                viewModelCancelListener = viewModel.getSubmitListener();
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel
                if (viewModel != null) {
                    viewModelItemModelCountValue = viewModel.getInputType();
                }
                updateRegistration(1, viewModelItemModelCountValue);
                itemModelCountValueGet = null;
                if (viewModelItemModelCountValue != null) {
                    itemModelCountValueGet = viewModelItemModelCountValue.get();
                }
                // safeUnbox turns a null Integer into 0, whether no view model, no field or an
                // empty field caused it. That 0 is passed on as the maximum length.
                itemModelCountValueGetSafeUnbox = ViewDataBinding.safeUnbox(itemModelCountValueGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelFieldInputText = viewModel.getInputText();
                }
                updateRegistration(3, viewModelFieldInputText);
                if (viewModelFieldInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelFieldInputTextGet = viewModelFieldInputText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // The setters run only after all reads. When a mask hits but the view model is null,
            // the defaults declared at the top are applied: null text, a length of 0 and null
            // listeners.
            TextViewBindingAdapter.setMaxLength(this.inputText, itemModelCountValueGetSafeUnbox);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.inputText, viewModelFieldInputTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on full rebinds, not on view-model swaps, because
            // inverseListener looks up whichever view model is current at each edit.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inverseListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // leftButtonText gets the view model's confirm listener, and rightButtonText gets its
            // submit listener.
            ViewBindingAdapters.setOnSingleClickListener(this.leftButtonText, viewModelConfirmListener);
            ViewBindingAdapters.setOnSingleClickListener(this.rightButtonText, viewModelCancelListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelFieldHintGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already hits every mask in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. The handler's result tells
        // the framework whether to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCountValue((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeItemModel((UnitEditDialogViewModel) object, fieldId);
            case 3:
                return onChangeHintText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Swaps the view model and registers it in slot 2, so its own change notifications set bit
     * 0x4. Setting 0x4 rebinds every view that reads the view model, except the text watcher,
     * which needs 0x10.
     */
    public void setViewModel(UnitEditDialogViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its viewModel variable changed. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other variable ID returns false, telling the caller
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((UnitEditDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // Slots 5 to 7 match the casts in the private constructor: 5 is the ConstraintLayout, and
        // 6 and 7 are the left and right buttons.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.INPUT_LAYOUT, 5);
        viewsWithIds.put(ViewIds.LEFT_BUTTON, 6);
        viewsWithIds.put(ViewIds.RIGHT_BUTTON, 7);
    }
}
