/*
 * Binds a LabelViewModel to an image and a title inside a LinearLayout. The whole model is
 * observed through one registration slot. A change reported for it, or a new model from
 * setViewModel, sets one flag, and executeBindings then re-reads both the text and the value and
 * writes both views together.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.CommonConstants;

public class ImageTextBinding2 extends ImageTextItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImageTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is the view model itself.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It shares the mask 0x3 with the model flag, so both
                // take the same path.
                mDirtyFlags = 0x2L;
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
        // Only the variable id CommonConstants.MAX_LEVEL selects the view model; any other id
        // returns false.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setViewModel((com.calnetro.common.viewmodel.view.LabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.common.viewmodel.view.LabelViewModel ViewModel) {
        // Moves the slot-0 observer onto the new model so its later changes reach
        // onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.calnetro.common.viewmodel.view.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.calnetro.common.viewmodel.view.LabelViewModel ViewModel, int fieldId) {
        // Only fieldId CommonConstants.KIND_NONE marks the model dirty; other ids return false and
        // set no bit.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during the rebind sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.calnetro.common.viewmodel.view.LabelViewModel viewModel = this.viewModel;
        // viewModel.value
        int viewModelValue = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.text
        java.lang.String viewModelText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model the defaults remain, null text and value 0, and both are still passed
            // on to the adapters below.
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();
                viewModelValue = viewModel.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int value goes to the image adapter and the text to the title adapter. Both
            // calls run even if only one of the two changed.
            io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter.onBindDrawableXmlRes(this.image, viewModelValue);
            io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter.onBindStringToTextView(this.title, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
