/*
 * Concrete ListTitleBinding that shows one String variable, the title, in buildTv. setTitle stores
 * the value and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies the title
 * into buildTv when either bit is set. The six other views are only mapped and handed to the
 * superclass.
 */
package com.calnetro.app.databinding;

import android.view.View;

import com.calnetro.app.android.R;

public class PoolTitleBinding extends ListTitleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six ids place views without binding expressions in slots 2 to 7. Slot 1 is
        // buildTv, which is found by its tag.
        sViewsWithIds.put(R.id.title_rl, 2);
        sViewsWithIds.put(R.id.title_back_layout, 3);
        sViewsWithIds.put(R.id.title_back_iv, 4);
        sViewsWithIds.put(R.id.title_bottom_line, 5);
        sViewsWithIds.put(R.id.info_rv, 6);
        sViewsWithIds.put(R.id.logo, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PoolTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PoolTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from the slot order: slot 6 (info_rv) comes second
        // and slot 2 (title_rl) comes last. Each index here must match the slot given to that id
        // in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.buildTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable id handled. Passing a non-String with that id makes the cast
        // throw ClassCastException.
        if (4 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read after the flags were cleared. A title set in between is shown now, and
        // the bit it set causes one further, identical pass.
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildTv, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
