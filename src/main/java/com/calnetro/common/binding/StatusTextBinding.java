/*
 * Binds the content text of a MinepoolStatusViewModel to the messageText TextView inside a
 * LinearLayout that also holds a StatusView found by id. The content observable and the model
 * itself each have a registration slot and a dirty bit. A change to either one, or a full
 * invalidation, makes executeBindings re-read the content and set the text. The model is kept in
 * the inherited status field.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.common.BR;

public class StatusTextBinding extends com.calnetro.common.binding.AbstractStatusBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The StatusView is found by id and placed in binding slot 2; slot 0 is the root and slot
        // 1 is the message TextView.
        sViewsWithIds.put(com.calnetro.common.ViewIds.status_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public StatusTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private StatusTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              android.view.View root,
                              Object[] bindings) {
        // Two local field slots back the content and model registrations; bindings[2] and
        // bindings[1] go to the base class as the status view and messageText.
        super(bindingComponent, root, 2
                , (com.calnetro.common.view.StatusView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(com.calnetro.common.viewmodel.MinepoolStatusViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataContent(androidx.databinding.ObservableField<String> dataContent, int fieldId) {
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
        java.lang.String itemContentGet = null;
        com.calnetro.common.viewmodel.MinepoolStatusViewModel item = this.status;
        androidx.databinding.ObservableField<String> itemContent = null;


        // Bits: 1 content, 2 view model, 4 full refresh. With one output, mask 0x7 covers all
        // three, so any change re-reads the content; with no model, slot 0 registers null and the
        // text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
            updateRegistration(0, itemContent);


                if (itemContent != null) {
                    // read item.content.get()
                    itemContentGet = itemContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, itemContentGet);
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
            // Bit 4 falls inside the 0x7 mask and forces one full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
         // Only the viewModel id is accepted; others return false.
         if (BR.viewModel == variableId) {
            setViewModel((com.calnetro.common.viewmodel.MinepoolStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.common.viewmodel.MinepoolStatusViewModel viewModel) {
        // Slot 1 follows the model object; bit 2 makes the next pass re-register slot 0 on the new
        // model's content field.
        updateRegistration(1, viewModel);
        this.status = viewModel;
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
                return onChangeDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calnetro.common.viewmodel.MinepoolStatusViewModel) object, fieldId);
        }
        return false;
    }

}
