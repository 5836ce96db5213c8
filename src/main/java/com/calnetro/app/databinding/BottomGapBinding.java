/*
 * Binds a layout that holds a title TextView, a container and a bottom gap view, with no bound
 * variables. The constructor maps the views and then invalidateAll sets the single dirty bit 0x1,
 * so the next executeBindings applies the bold fade style to the title. After that, passes do
 * nothing until invalidateAll runs again.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.ViewBindingAdapters;

import io.galvafen.http.R;

public class BottomGapBinding extends PageStatusBinding {

    //region Field
    // Included
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Views
    static {
        // The container id comes from the io.galvafen.http R class and bottom_gap from the app's R
        // class. Both views are found by id only.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(com.calnetro.app.android.R.id.bottom_gap, 3);
    }

    /**
     * Starts at -1, all bits set, so bindings count as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout6;
    //endregion Field

    public BottomGapBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views: the root at index 0, the title at 1, and the two id-mapped
        // views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomGapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[1]
        );

        this.titleText.setTag(null);
        this.rootLayout6 = ((ConstraintLayout) bindings[0]);
        this.rootLayout6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // region layoutBinding
        if((localDirtyFlags & 0x1L) != 0) {

            // region bindingAdapters
            ViewBindingAdapters.setFadeBold(this.titleText, true);
            // endregion bindingAdapters
        }
        // endregion layoutBinding
    }

    //region Has
    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                return (dirtyFlags != 0);
            }
    }
    //endregion Has

    //region setFunction
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    //endregion setFunction

    //region OnChange
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing can mark this binding dirty from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    //endregion OnChange
}
