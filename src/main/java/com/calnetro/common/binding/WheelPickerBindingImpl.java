/*
 * Binds a WheelPickerViewModel to a picker: three of its string fields fill titleText, leftText
 * and rightText, and its cancel and submit listeners go on those texts. The three string fields
 * and the view model sit in registration slots 0 to 3, and a change to any of them sets one bit in
 * dirtyFlags. executeBindings takes and clears the bits and refreshes only the texts whose masks
 * they hit. The WheelView and its layout are found by ID and handed to the base class, but they
 * get no bindings here.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.BR;
import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.ViewIds;
import com.calnetro.common.dialog.WheelPickerViewModel;
import com.contrarywind.view.WheelView;

public class WheelPickerBindingImpl extends WheelPickerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the picker layout and wheel IDs to binding slots 4 and 5, matching the casts in the
     * private constructor.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.PICKER_LAYOUT, 4);
        viewsWithIds.put(ViewIds.PICKER_WHEEL, 5);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x10. The
     * bits are 0x1 for the unit-text field (slot 0), 0x2 for the view model (slot 1), 0x4 for the
     * title-text field (slot 2), 0x8 for the hint field (slot 3) and 0x10 for a full rebind.
     */
    private long dirtyFlags = -1L;

    public WheelPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private WheelPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. Bindings 3, 1 and 2 become the title, left and
        // right texts, and entry 0 is the root layout.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (WheelView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    /**
     * Slot 1 is the view model itself. BR._all from it sets 0x2, which every mask includes, so
     * every field is re-read.
     */
    private boolean onChangePickerItem(WheelPickerViewModel pickerItem, int fieldId) {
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
     * Slot 3 holds pickerModel.getHintText(); bit 0x8 resets leftText.
     */
    private boolean onChangeRightText(ObservableField<String> rightText, int fieldId) {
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

    /**
     * Slot 2 holds pickerModel.getTitleText(); bit 0x4 refreshes rightText.
     */
    private boolean onChangeLeftText(ObservableField<String> leftText, int fieldId) {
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
     * Slot 0 holds pickerModel.getUnitText(); bit 0x1 refreshes titleText.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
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

    @Override
    protected void executeBindings() {
        ObservableField<java.lang.String> pickerModelUnitText = null;
        ObservableField<java.lang.String> pickerModelTitleText = null;
        ObservableField<java.lang.String> pickerModelTitle = null;
        long dirtyFlags = 0;
        WheelPickerViewModel pickerModel = this.viewModel;
        java.lang.String pickerModelUnitTextGet = null;
        java.lang.String pickerModelTitleTextGet = null;
        java.lang.String pickerModelTitleGet = null;
        View.OnClickListener pickerModelLeftClickListener = null;
        View.OnClickListener pickerModelRightClickListener = null;


        // Takes and clears the bits in one locked step, so changes made during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each mask is a field's bit plus 0x2 and 0x10. For example, if only the title-text field
        // changes, dirtyFlags is 0x4. Then 0x16 matches and rightText is re-read, while 0x13, 0x12
        // and 0x1a miss.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                // read pickerModel
                if (pickerModel != null) {
                    pickerModelUnitText = pickerModel.getUnitText();
                }
                updateRegistration(0, pickerModelUnitText);
                if (pickerModelUnitText != null) {
                    pickerModelUnitTextGet = pickerModelUnitText.get();
                }
            }
            // The listeners are plain values, so they refresh only when the view model is replaced
            // or on a full rebind.
            if ((dirtyFlags & 0x12L) != 0 && pickerModel != null) {
                pickerModelLeftClickListener = pickerModel.getCancelClickListener();
                pickerModelRightClickListener = pickerModel.getSubmitClickListener();
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read pickerModel
                if (pickerModel != null) {
                    pickerModelTitleText = pickerModel.getTitleText();
                }
                updateRegistration(2, pickerModelTitleText);
                if (pickerModelTitleText != null) {
                    pickerModelTitleTextGet = pickerModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read pickerModel
                if (pickerModel != null) {
                    pickerModelTitle = pickerModel.getHintText();
                }
                updateRegistration(3, pickerModelTitle);
                if (pickerModelTitle != null) {
                    pickerModelTitleGet = pickerModelTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // titleText and rightText share the submit listener, and leftText gets the cancel
            // listener. With a null view model, all three get null.
            ViewBindingAdapters.setOnSingleClickListener(this.titleText, pickerModelRightClickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.leftText, pickerModelLeftClickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.rightText, pickerModelRightClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, pickerModelUnitTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.leftText, pickerModelTitleGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, pickerModelTitleTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is part of every mask, so the next pass refreshes every text and
            // listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The handler's result tells the
        // framework whether to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePickerItem((WheelPickerViewModel) object, fieldId);
            case 2:
                return onChangeLeftText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeRightText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Registers the view model in slot 1, sets 0x2 and notifies BR.viewModel, then requests a
     * rebind. setVariable reaches it through BR.viewModel.
     */
    public void setPickerModel(WheelPickerViewModel pickerModel) {
        updateRegistration(1, pickerModel);
        this.viewModel = pickerModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other IDs return false. An object that is not a
        // WheelPickerViewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setPickerModel((WheelPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
