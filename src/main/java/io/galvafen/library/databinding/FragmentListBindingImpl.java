/*
 * Binds the fragment_list layout, whose root is a SwipeRefreshLayout holding a RecyclerView, and
 * exposes both views through the base class fields. The layout declares no variables or observed
 * fields, so binding work reduces to dirty-flag bookkeeping: the constructor marks the binding
 * dirty and requests a rebind, and executeBindings only clears the flag.
 */
package io.galvafen.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.galvafen.library.R;

public class FragmentListBindingImpl extends FragmentListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Maps recycler_view to slot 1 of the array that mapBindings fills; slot 0 holds the root
        // view, which becomes swipeLayout.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentListBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] objects) {
        // Passes zero observable local fields, matching onFieldChange, which reports no change.
        super(dataBindingComponent, rootView, 0
                , (RecyclerView) objects[1]
                , (SwipeRefreshLayout) objects[0]
        );
        this.swipeLayout.setTag(null);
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to zero.
            mDirtyFlags = 0x1L;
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

        return variableSet;
    }
}
