/*
 * Binds a layout with a top bar holding a back image, a RadioGroup of two RadioButtons and a
 * ViewPager2, all found by id under a root ConstraintLayout. It has no variables or expressions,
 * so each binding pass only clears a single dirty bit.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calnetro.app.android.R;

public class TypeSelectBindingImpl extends ViewPagerTabsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Slots 1 to 6 come from these ids; slot 0 is the root.
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.type_rg, 3);
        sViewsWithIds.put(R.id.type_subaccount, 4);
        sViewsWithIds.put(R.id.type_observer, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    public TypeSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ViewPagerTabsBinding's parameter order: the back image from slot 2, the
        // top layout from 1, the observer button from 5, the radio group from 3, the subaccount
        // button from 4 and the pager from 6.
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (ConstraintLayout) bindings[1], (RadioButton) bindings[5],
                (RadioGroup) bindings[3], (RadioButton) bindings[4],
                (ViewPager2) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit because no variables exist; it keeps hasPendingBindings true until the
                // next executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id and ignores the value.
        return variableSet;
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
}
