/*
 * Binds the sample item layout to an ItemSampleVModel: a root FrameLayout holds one Button whose
 * background resource, click listener and text come from the model. setData and the two change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears them
 * under the lock and updates only what the bits cover. Listener slot 1 follows the model and slot
 * 0 follows its text field, so a text change on its own refreshes only the label.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;
import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.common.item.ItemSampleVModel;

public class ItemSampleBindingImpl extends ItemSampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; the mapping yields only the two bound views at indices 0 and
        // 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView1;

    public ItemSampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);

this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full invalidation, 0x1 a change of the text field and 0x2 a change of
            // the model.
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
            setData((ItemSampleVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ItemSampleVModel Data) {
        // Moves listener slot 1 to the new model; passing null drops the old listener.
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
            // Snapshot and clear under one lock, so a change arriving during the update sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> DataText = null;
        String DataTextGet = null;
        ItemSampleVModel Data = mData;
        int DataBg = 0;
        View.OnClickListener DataOnClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Background and listener are read only for a model or full change (0x6), so a
            // text-only change leaves them alone and does not call onClick() again.
            if ((dirtyFlags & 0x6L) != 0 && Data != null) {
                // read Data.bg
                DataBg = Data.bg;
                // read Data.onClick()
                DataOnClick = Data.onClick();
            }

            if (Data != null) {
                // read Data.text
                DataText = Data.text;
            }
            // Registered even when null, so the text field of a replaced model stops notifying
            // this binding.
            updateRegistration(0, DataText);

            if (DataText != null) {
                // read Data.text.get()
                DataTextGet = DataText.get();
            }
        }

        // Example: text.set("Go") sets only 0x1; 0x1 & 0x6 is 0, so this block is skipped, while
        // 0x1 & 0x7 passes and the label is rewritten. With a null model and bit 0x2, background
        // resource 0 and a null listener are applied.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingViewAdapter.onBindBackgroundRes(this.mboundView1, DataBg);
            this.mboundView1.setOnClickListener(DataOnClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, DataTextGet);
        }
    }

    /**
     * Slot 0 is the text field and slot 1 the model; other slots report no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return onChangeDataText((ObservableField<String>) object, fieldId);
                case 1 :
                    return onChangeData((ItemSampleVModel) object, fieldId);
        }
        return false;
    }

        private boolean onChangeData(ItemSampleVModel Data, int fieldId) {
          // Only a whole-object notification counts; a single-property id returns false and no
          // rebind follows.
          if (fieldId == BR._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x2L;
              }
              return true;
          }
        return false;
    }

        private boolean onChangeDataText(ObservableField<String> DataText, int fieldId) {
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
