/*
 * Binds an input row to a UnitEditViewModel in both directions: executeBindings copies the model's
 * input text, length limit, unit texts and click listeners into the views, and inputChangeListener
 * writes typed text back into the model's input field. Each observable is registered in a numbered
 * slot, and a notification in slot n sets dirty bit 1 << n; the item itself uses slot 2 (bit 0x4)
 * and bit 0x20 marks a full invalidation. setItem and the onChange handlers set bits and request a
 * rebind; executeBindings takes and clears the bits under the lock, then refreshes only the views
 * whose mask overlaps them.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewIds;
import com.calnetro.common.action.PositionedAction;

public class InputFieldBindingImpl2 extends InputFieldBinding3 implements PositionedAction.ActionListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView hintView;
    // listeners
    private final kotlin.jvm.functions.Function0 clearCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputChangeListener = new InverseBindingListener() {
            // Two-way text handler: takes the EditText's current text and stores it in
            // item.getInput(), doing nothing when the item or that field is null. executeBindings
            // attaches it only on a full invalidation, so this one listener serves every item set
            // afterwards.
            @Override
            public void onChange() {
                // Inverse of item.inputField.get()
                //         is item.inputField.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
                // localize variables for thread safety
                // item.inputField
                androidx.databinding.ObservableField<java.lang.String> itemInputField = null;
                // item
                com.calnetro.common.dialog.UnitEditViewModel item = InputFieldBindingImpl2.this.item;

                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.inputField != null
                boolean itemInputFieldJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemInputField = item.getInput();

                    itemInputFieldJavaLangObjectNull = (itemInputField) != (null);
                    if (itemInputFieldJavaLangObjectNull) {




                        // Setting the field notifies the observer in slot 3 and schedules a
                        // rebind; the library's setText adapter skips text equal to what the
                        // EditText already shows, so this round trip does not loop.
                        itemInputField.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root (0) and the tagged views (1 to 4) come first, so the views found by id take
        // slots 5 to 9, giving the array size of 10 passed to mapBindings.
        sViewsWithIds.put(ViewIds.contentLayout, 5);
        sViewsWithIds.put(ViewIds.titleView, 6);
        sViewsWithIds.put(ViewIds.container, 7);
        sViewsWithIds.put(ViewIds.guideline, 8);
        sViewsWithIds.put(ViewIds.guideline2, 9);
    }
    public InputFieldBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InputFieldBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.editText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[3];
        this.labelView.setTag(null);
        this.hintView = (android.widget.TextView) bindings[4];
        this.hintView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Created after the views are cached, with this binding passed as the listener; onAction
        // ignores its argument and opens the item's popup.
        clearCallback = new PositionedAction(this, 1);
        // Runs last, so the first pass sees the cached views and the callback; bit 0x20 is in
        // every mask, so that pass runs every block, including attaching the watcher and click
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since bit 0x20 alone already hits every mask in
                // executeBindings.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CommonConstants.MAX_LEVEL == variableId) {
            setItem((com.calnetro.common.dialog.UnitEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calnetro.common.dialog.UnitEditViewModel item) {
        // Moves slot 2's observer from the previous item to the new one; a null item just drops
        // the registration.
        updateRegistration(2, item);
        this.item = item;
        synchronized(this) {
            // Bit 0x4 is in masks 0x24, 0x35, 0x26 and 0x2c, so a new item refreshes every
            // data-driven view, but the text watcher and valueText's click action are attached
            // again only under bit 0x20.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is item.getUnit(), 1
        // item.getUnitIndex(), 2 the item, 3 item.getInput() and 4 item.getRateUnit(); each
        // handler ORs in its own slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMaxLengthField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItem((com.calnetro.common.dialog.UnitEditViewModel) object, fieldId);
            case 3 :
                return onChangeInputField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        // Only field id CommonConstants.KIND_NONE counts; a notification for any other property id
        // returns false and causes no rebind.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxLengthField(androidx.databinding.ObservableField<java.lang.Integer> MaxLengthField, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.calnetro.common.dialog.UnitEditViewModel item, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputField(androidx.databinding.ObservableField<java.lang.String> InputField, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintField(androidx.databinding.ObservableField<java.lang.String> HintField, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a snapshot: the bits are copied and cleared under the lock, so a change
        // arriving during the pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.calnetro.common.dialog.UnitEditViewModel item = this.item;
        androidx.databinding.ObservableField<java.lang.String> ItemInputField = null;
        java.lang.String ItemInputFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemMaxLengthField = null;
        int ItemMaxLengthFieldGet = 0;
        android.view.View.OnClickListener ItemHintClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ItemUnitField = null;
        java.lang.String ItemUnitFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemRateUnitField = null;
        java.lang.String ItemRateUnitFieldGet = null;
        java.lang.String ItemUnitFieldRateUnitField = null;
        android.view.View.OnClickListener ItemUnitClickListener = null;

        // 0x3f covers all six bits; with none set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after setItem alone the snapshot is 0x4, and 0x4 & 0x24 is non-zero, so
            // both listeners are read again; a null item passes null listeners on to the label and
            // hint views.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (item != null) {
                        // read item.hintClickListener
                        ItemHintClickListener = item.getConfirmClickListener();
                        // read item.unitClickListener
                        ItemUnitClickListener = item.getUnitClickListener();
                    }
            }
            // Mask 0x35 is slot 0 (0x1), the item (0x4), slot 4 (0x10) and a full invalidation
            // (0x20). The two texts are joined by Java string concatenation, so "kg" and "/h" give
            // "kg/h", and a null part appears as the text null.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (item != null) {
                        // read item.unitField
                        ItemUnitField = item.getUnit();
                        // read item.rateUnitField
                        ItemRateUnitField = item.getRateUnit();
                    }
                    // Registration runs each time this block runs, even with null fields, so slots
                    // 0 and 4 follow the fields of the current item.
                    updateRegistration(0, ItemUnitField);
                    updateRegistration(4, ItemRateUnitField);


                    if (ItemUnitField != null) {
                        // read item.unitField.get()
                        ItemUnitFieldGet = ItemUnitField.get();
                    }
                    if (ItemRateUnitField != null) {
                        // read item.rateUnitField.get()
                        ItemRateUnitFieldGet = ItemRateUnitField.get();
                    }


                    // read (item.unitField.get()) + (item.rateUnitField.get())
                    ItemUnitFieldRateUnitField = (ItemUnitFieldGet) + (ItemRateUnitFieldGet);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (item != null) {
                        // read item.maxLengthField
                        ItemMaxLengthField = item.getUnitIndex();
                    }
                    updateRegistration(1, ItemMaxLengthField);


                    // safeUnbox turns a null Integer into 0, so the value stays 0 when the item,
                    // the field or its content is null.
                    if (ItemMaxLengthField != null) {
                        // read item.maxLengthField.get()
                        ItemMaxLengthFieldGet = ViewDataBinding.safeUnbox(ItemMaxLengthField.get());
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (item != null) {
                        // read item.inputField
                        ItemInputField = item.getInput();
                    }
                    updateRegistration(3, ItemInputField);


                    if (ItemInputField != null) {
                        // read item.inputField.get()
                        ItemInputFieldGet = ItemInputField.get();
                    }
            }
        }
        // The setters run after all reads, outside the lock, each guarded by the same mask as the
        // read that produced its value.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, ItemInputFieldGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, ItemMaxLengthFieldGet);
        }
        // Only a full invalidation attaches the text watcher with inputChangeListener and
        // valueText's click action; setting a new item never attaches them again.
        if ((dirtyFlags & 0x20L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
                com.calnetro.common.ViewBindingAdapters.setOnSingleClickAction(this.valueText, this.clearCallback);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.labelView, ItemUnitClickListener);
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.hintView, ItemHintClickListener);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, ItemUnitFieldRateUnitField);
        }
    }

    /**
     * Ignores arg; with a non-null item it calls showWithPopup, otherwise it does nothing, and it
     * returns null in place of a Unit instance.
     */
    @Override
    public final kotlin.Unit onAction(int arg) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.calnetro.common.dialog.UnitEditViewModel item = InputFieldBindingImpl2.this.item;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.showWithPopup();
        }
        return null;
    }
}
