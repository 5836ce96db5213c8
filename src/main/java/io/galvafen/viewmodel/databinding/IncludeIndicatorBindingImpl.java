/*
 * Concrete binding for include_indicator: the constructor maps the root as the single FrameLayout,
 * tags it and marks everything dirty. In mDirtyFlags, bit 0x1 records a new data model and bit 0x2
 * a full invalidation. setVariable routes BR.data to setData, which stores the model, sets 0x1,
 * notifies and requests a rebind. executeBindings writes nothing to views; it only clears the
 * flags.
 */
package io.galvafen.viewmodel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.common.IndicatorViewModel;

/**
 * Binding of include_indicator, whose root is the indicator container. The IndicatorViewModel
 * places its indicator view there itself.
 */
public class IncludeIndicatorBindingImpl extends IncludeIndicatorBinding {

    // General
    private long mDirtyFlags = -1L;

    public IncludeIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 collects the one view, the root, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private IncludeIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        setRootTag(root);
        // Sets flag 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll or setData until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.data == variableId) {
            setData((IndicatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable IndicatorViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flags change under the same lock executeBindings clears them under.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the BR.data property hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
