/*
 * Binds the include_loading layout, a LinearLayout root holding a MaterialProgressBar, and carries
 * three variables: an adapter, a view holder and a LoadMoreLoadingView. Variables arrive by BR id
 * through setVariable or through the typed setters, which only store the values in the base class
 * fields. No expressions read them, so executeBindings just clears the dirty flags that the
 * constructor's invalidateAll set.
 */
package io.galvafen.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.BR;
import io.galvafen.library.R;
import io.galvafen.library.ui.adapter.v7.BaseAdapter;
import io.galvafen.library.ui.adapter.v7.hodler.BaseViewHolder;
import io.galvafen.library.ui.widget.LoadMoreLoadingView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class IncludeLoadingBindingImpl extends IncludeLoadingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;
    static {
        // Puts loading_view in slot 1 of the mapped array; slot 0 is the root, kept as
        // mboundView0.
        sViewsWithIds.put(R.id.loading_view, 1);
    }

    public IncludeLoadingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private IncludeLoadingBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] objects) {
        super(dataBindingComponent, rootView, 0
                , (MaterialProgressBar) objects[1]
        );
        this.mboundView0 = (LinearLayout) objects[0];
        // Clears the tag the processed layout set on the root, then setRootTag attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one nonzero bit so hasPendingBindings reports true until executeBindings clears
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException on the cast.
        if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) value);
        } else if (BR.data == variableId) {
            setData((LoadMoreLoadingView) value);
        } else if (BR.vh == variableId) {
            setVh((BaseViewHolder) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value without touching mDirtyFlags or requesting a rebind.
     */
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    public void setData(@Nullable LoadMoreLoadingView Data) {
        this.mData = Data;
    }
}
