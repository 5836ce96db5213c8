/*
 * Binds a ButtonViewModel to a clickable row. The model's text fills a TextView, the integer from
 * getIndex picks a drawable resource for an ImageView, and the click command is put on the
 * inherited container LinearLayout through setOnSingleClick. The text and icon observables and the
 * model itself each hold a registration slot and a dirty bit. Change callbacks set bits and
 * request a rebind, and executeBindings then applies only the outputs whose bits are set.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.common.BR;

public class ImageTextBinding4 extends com.calnetro.common.binding.ClickableLinearBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // state
    private long mDirtyFlags = -1L;

    public ImageTextBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding4(androidx.databinding.DataBindingComponent bindingComponent,
                              android.view.View root,
                              Object[] bindings) {
        // Three local field slots back the text, view model and icon registrations; bindings[1] is
        // the LinearLayout handed to the base class as container.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[1]
        );
        // views
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value of mDirtyFlags with the full-refresh bit 8.
        invalidateAll();
    }

    private boolean onChangeViewModel(com.calnetro.common.viewmodel.ButtonViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconRes(androidx.databinding.ObservableInt iconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataText(androidx.databinding.ObservableField<String> dataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.common.viewmodel.ButtonViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelIconRes = null;
        androidx.databinding.ObservableField<String> viewModelText = null;
        int viewModelIconResGet = 0;
        android.view.View.OnClickListener clickCommand = null;
        java.lang.String viewModelTextGet = null;


        // Bits: 1 text, 2 view model, 4 icon, 8 full refresh. Masks: text 0xb = 8|2|1, icon 0xe =
        // 8|4|2, click 0xa = 8|2. A text change sets bit 1, so only the text is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Registering slot 0 with the current text field, or with null when there is no
                // model, keeps a single text listener attached; with no model the TextView gets
                // null.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            // The click command is not observable, so it is refreshed only when the model is set
            // or everything is invalidated; with a null model setOnSingleClick receives null.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                clickCommand = viewModel.getClickCommand();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIndex();
                }
                // The icon slot has its own mask, so an icon change does not re-read the text;
                // with no model or field the resource id passed on is 0.
                updateRegistration(2, viewModelIconRes);

                if (viewModelIconRes != null) {
                    // read viewModel.iconRes.get()
                    viewModelIconResGet = viewModelIconRes.get();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.calnetro.common.ViewBindingAdapters.setOnSingleClick(this.container, clickCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter.onBindDrawableXmlRes(this.mboundView2, viewModelIconResGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTextGet);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every output mask, so this one bit forces a full pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
         // Any id other than viewModel is rejected with false.
         if (BR.viewModel == variableId) {
            setViewModel((com.calnetro.common.viewmodel.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.common.viewmodel.ButtonViewModel viewModel) {
        // Slot 1 follows the model object; bit 2 is in every mask, so the next pass re-reads text,
        // icon and click command.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calnetro.common.viewmodel.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeIconRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

}
