/*
 * Shows the text of an ItemLoadingVModel's content field in tvTitle and refreshes it when the
 * model or that field reports a change. setData registers the model as local field 1. Each
 * executeBindings pass reads data.content, registers it again as local field 0, and pushes its
 * value through BindingTextAdapter. A change callback from either registration sets a dirty bit,
 * and the library then schedules another pass.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter;
import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.item.ItemLoadingVModel;

/**
 * Binds the loading text of an ItemLoadingVModel (data.content) under the progress circle.
 */
public class IncludeCommonLoadingBindingImpl extends IncludeCommonLoadingBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the progress view needs an id entry; tvTitle reaches slot 2 without one, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.loading_pb, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // General
    private long mDirtyFlags = -1L;

    public IncludeCommonLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncludeCommonLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 data.content, 1 the model.
        super(bindingComponent, root, 2
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which the 0x7 test in executeBindings includes.
                mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            setData((ItemLoadingVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemLoadingVModel Data) {
        // Moves the model listener from any previous model to this one; a null model leaves local
        // field 1 unwatched.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports BR._all, so a content update passes this check; any other
        // property id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemLoadingVModel data = mData;
        ObservableField<String> dataContent = null;
        String dataContentGet = null;
        // 0x7 covers all three bits, so any change or a full rebind rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                dataContent = data.content;
            }
            // Done on every pass so the listener follows the current model's field; when data or
            // content is null, the old field is dropped.
            updateRegistration(0, dataContent);
            if (dataContent != null) {
                dataContentGet = dataContent.get();
            }
            // Receives null when the model or its field is null. Example: content.set("Loading")
            // sets 0x1 through case 0, and the next pass passes "Loading".
            BindingTextAdapter.onBindStringToTextView(this.tvTitle, dataContentGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.content
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
