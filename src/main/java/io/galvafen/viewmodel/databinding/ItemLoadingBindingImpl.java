/*
 * Binds the loading-item layout to an ItemLoadingVModel. The root ConstraintLayout, the title
 * TextView and the progress indicator are taken from the inflated tree, and only the title text is
 * driven by the model. setData and the two change callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, rereads Data.content
 * and pushes its string into the title. Listener slot 1 watches the model and slot 0 watches its
 * content field, so a change to either schedules a new pass.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter;
import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.item.ItemLoadingVModel;

public class ItemLoadingBindingImpl extends ItemLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress indicator is located by id and placed at index 2, the slot the private
        // constructor casts to CircularProgressIndicator.
        sViewsWithIds.put(R.id.loading_pb, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the root, 1 the title and 2 the progress indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CircularProgressIndicator) bindings[2]
            , (TextView) bindings[1]
            );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvTitle.setTag(null);
        setRootTag(root);

        // Requests the first bind, so the title is written even if setData is never called, in
        // which case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full invalidation, while 0x1 (content field) and 0x2 (model) come from
            // the change paths. Assigning instead of OR-ing is enough, because 0x4 alone already
            // passes the 0x7 test in executeBindings.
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
        // Moves listener slot 1 from the previous model to this one; a null model only drops the
        // old listener.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives while the views
            // are being updated sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> DataContent = null;
        String DataContentGet = null;
        ItemLoadingVModel Data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
            if (Data != null) {
                // read Data.content
                DataContent = Data.content;
            }
            // Runs even when Data is null, so the content field of a replaced model stops
            // notifying this binding.
            updateRegistration(0, DataContent);

            if (DataContent != null) {
                // read Data.content.get()
                DataContentGet = DataContent.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null content field sends null to the adapter. Example:
            // content.set("Loading") fires slot 0 and sets bit 0x1; the next pass sees dirtyFlags
            // 0x1, which passes the 0x7 test, and writes the new string.
            BindingTextAdapter.onBindStringToTextView(this.tvTitle, DataContentGet);
        }
    }

    /**
     * Dispatches by listener slot: 0 is the content field, 1 is the model itself, and any other
     * slot reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return onChangeDataContent((ObservableField<String>) object, fieldId);
                case 1 :
                    return onChangeData((ItemLoadingVModel) object, fieldId);
        }
        return false;
    }

        private boolean onChangeData(ItemLoadingVModel Data, int fieldId) {
          // Only a whole-object change notification marks the model dirty; a notification for a
          // single property id returns false and triggers no rebind.
          if (fieldId == BR._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x2L;
              }
              return true;
          }
        return false;
    }

        private boolean onChangeDataContent(ObservableField<String> DataContent, int fieldId) {
          if (fieldId == BR._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
              }
              return true;
          }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
