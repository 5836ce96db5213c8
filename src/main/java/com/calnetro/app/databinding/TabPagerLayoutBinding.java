/*
 * Wires an inflated activity_main root into TabPagerBinding2's fields and binds no data. The
 * constructor maps four slots, keeps the root ConstraintLayout in its own field, clears its tag
 * and calls invalidateAll. executeBindings then only clears the single dirty bit, so
 * hasPendingBindings turns false.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

public class TabPagerLayoutBinding extends TabPagerBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices for the three views found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.tab_layout_line, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public TabPagerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private TabPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parameter order: tab layout, line, pager.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read; setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 marks a pass as pending; executeBindings does not test it.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets localFieldCount 0, so nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super constructor, so this all-ones value lasts only until
     * the constructor's invalidateAll replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
