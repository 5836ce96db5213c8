/*
 * Binds a single AppCompatTextView, the layout's root, to a TextViewModel by copying the values
 * the model's getters return into the view. Those values cover text, hint, colours, size, padding,
 * margins, dimensions, gravity, limits, background, right drawable, enabled state and click
 * listener. Only one listener slot exists, on the model itself. setData and a whole-object change
 * notification set bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears the
 * bits, then reapplies every value whenever either bit is set, so there is no partial update.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;
import io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter;
import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.common.TextViewModel;

public class ItemTextViewModelBindingImpl extends ItemTextViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is the only bound view and is reached at index 0, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AppCompatTextView mboundView0;

    public ItemTextViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: index 0, the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTextViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );

        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);

this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means full invalidation and 0x1 a model change; executeBindings tests both
            // with the mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TextViewModel Data) {
        // Moves listener slot 0 to the new model; null only drops the old listener.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change arriving during the update sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewModel Data = mData;
        String DataHint = null;
        String DataContent = null;
        int DataPaddingLeft = 0;
        int DataPaddingTop = 0;
        int DataPaddingRight = 0;
        int DataPaddingBottom = 0;
        int DataMarginLeft = 0;
        int DataMarginTop = 0;
        int DataMarginRight = 0;
        int DataMarginBottom = 0;
        boolean DataEnable = false;
        int DataWidth = 0;
        int DataHeight = 0;
        int DataGravity = 0;
        int DataTextColor = 0;
        int DataTextSelectColor = 0;
        int DataMaxLine = 0;
        int DataMaxLength = 0;
        int DataBgRes = 0;
        int DataDrawableRightRes = 0;
        int DataTextSize = 0;
        View.OnClickListener DataOnClick = null;

        // With a null model the locals keep their defaults. The view then gets null text and hint,
        // zero sizes, padding and margins, resource 0, enabled false and no listener.
        if ((dirtyFlags & 0x3L) != 0 && Data != null) {
            DataMarginTop = Data.getMarginTop();
            DataTextSelectColor = Data.getTextSelectColor();
            DataPaddingBottom = Data.getPaddingBottom();
            DataEnable = Data.getEnable();
            DataHint = Data.getHint();
            DataPaddingTop = Data.getPaddingTop();
            DataContent = Data.getContent();
            DataMarginBottom = Data.getMarginBottom();
            DataMaxLength = Data.getMaxLength();
            DataPaddingLeft = Data.getPaddingLeft();
            DataMaxLine = Data.getMaxLine();
            DataGravity = Data.getGravity();
            DataMarginRight = Data.getMarginRight();
            DataTextColor = Data.getTextColor();
            DataPaddingRight = Data.getPaddingRight();
            DataBgRes = Data.getBackgroundDrawableRes();
            DataWidth = Data.getWidth();
            DataMarginLeft = Data.getMarginLeft();
            DataDrawableRightRes = Data.getDrawableRightRes();
            DataTextSize = Data.getTextSize();
            DataOnClick = Data.onClick();
            DataHeight = Data.getHeight();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every setter runs on each pass because one dirty bit covers all values, so a change
            // to any single value in the model rewrites the whole view.
            BindingViewAdapter.onBindBackgroundRes(this.mboundView0, DataBgRes);
            BindingTextAdapter.onBindTextColor(this.mboundView0, DataTextColor);
            BindingTextAdapter.onBindTextDrawableRight(this.mboundView0, DataDrawableRightRes);
            BindingTextAdapter.onBindMaxLength(this.mboundView0, DataMaxLength);
            BindingTextAdapter.onBindTextSelectColor(this.mboundView0, DataTextSelectColor);
            BindingViewAdapter.onBindViewGravity(this.mboundView0, DataGravity);
            BindingViewAdapter.onBindViewHeight(this.mboundView0, DataHeight);
            BindingViewAdapter.onBindViewWidth(this.mboundView0, DataWidth);
            this.mboundView0.setEnabled(DataEnable);
            this.mboundView0.setHint(DataHint);
            this.mboundView0.setMaxLines(DataMaxLine);
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, DataPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, DataPaddingTop);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, DataPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, DataPaddingBottom);
            TextViewBindingAdapter.setText(this.mboundView0, DataContent);
            BindingViewAdapter.onBindMargin(this.mboundView0, DataMarginLeft, DataMarginTop, DataMarginRight, DataMarginBottom);
            // The enabled value is also passed as the clickable flag, so for a disabled model the
            // listener is attached but the view is made non-clickable.
            ViewBindingAdapter.setOnClick(this.mboundView0, DataOnClick, DataEnable);
            BindingTextAdapter.onBindTextSize(this.mboundView0, 0, DataTextSize);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model; any other slot reports no change.
        switch (localFieldId) {
                case 0 :
                    return onChangeData((TextViewModel) object, fieldId);
        }
        return false;
    }

        private boolean onChangeData(TextViewModel Data, int fieldId) {
          // Only a whole-object notification marks the model dirty. A notification naming one
          // property returns false and schedules no rebind, so the model has to signal changes as
          // a whole for the view to update.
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
