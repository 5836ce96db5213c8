/*
 * A concrete BaseTitleListBinding that finds the layout's views and passes them to the base
 * constructor. Its variables never reach a view, and the only view write is a setFadeBold call on
 * titleText during a full refresh. setVariable still reports id 4 as handled.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleListBinding extends BaseTitleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids go into slots 2 to 7. Slot 0 is the root, and slot 1, titleText, has no
        // id entry and is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calnetro.app.android.R.id.title_rl, 2);
        sViewsWithIds.put(com.calnetro.app.android.R.id.title_back_layout, 3);
        sViewsWithIds.put(com.calnetro.app.android.R.id.title_back_iv, 4);
        sViewsWithIds.put(com.calnetro.app.android.R.id.title_bottom_line, 5);
        sViewsWithIds.put(com.calnetro.app.android.R.id.info_rv, 6);
        sViewsWithIds.put(com.calnetro.app.android.R.id.finish_btn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public TitleListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the tagged titleText and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not in slot order:
        // titleText 1, infoRv 6, titleBackIv 4, titleBackLayout 3, titleBottomLine 5, titleRl 2,
        // finishBtn 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that located titleText.
        this.titleText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the all-ones initial value, this is the only place that sets a flag;
                // setTitle sets none.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 counts as handled and is routed to setTitle; any other id returns false.
        if (4 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the title variable is accepted but not bound to any view
    public void setTitle(@Nullable String Title) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Runs after construction and after each invalidateAll, since no setter sets bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.titleText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
