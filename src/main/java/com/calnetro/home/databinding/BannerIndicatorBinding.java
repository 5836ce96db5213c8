/*
 * Binds a layout whose root ConstraintLayout holds a FrameLayout with two included layouts, a
 * banner and an indicator. The public constructor maps the inflated views into a four-slot array,
 * and the private one wires the slots into fields, links both included bindings as contained
 * children and invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach both children, since no view of this layout gets a value of its own;
 * observed local fields only raise dirty bits.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.calnetro.home.BindingConstants;

public class BannerIndicatorBinding extends AbstractBannerIndicatorBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the FrameLayout, 2 and 3 the banner and indicator bindings;
        // setIncludes records that both includes sit inside slot 1, listing names, slots and
        // layouts in the same order.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_banner_view_model", "include_indicator"},
            new int[] {2, 3},
            new int[] {io.galvafen.viewmodel.R.layout.include_banner_view_model, io.galvafen.viewmodel.R.layout.include_indicator});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;

    public BannerIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (io.galvafen.viewmodel.databinding.IncludeBannerViewModelBinding) bindings[2]
            , (io.galvafen.viewmodel.databinding.IncludeIndicatorBinding) bindings[3]
            );
        setContainedBinding(this.bannerBinding);
        setContainedBinding(this.indicatorBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit from the mapping below; it replaces earlier bits
                // rather than adding to them, and each child is invalidated on its own because it
                // keeps its own flags.
                mDirtyFlags = 0x8L;
        }
        bannerBinding.invalidateAll();
        indicatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked under the lock; the children are asked outside it, and either one
        // still pending makes the result true.
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (indicatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BindingConstants.adapterId returns true; any other id returns false so the caller
        // knows this layout lacks that variable, and a value that is not an ItemHomeBannerVModel
        // throws ClassCastException at the cast.
        if (BindingConstants.adapterId == variableId) {
            setBannerViewModel((com.calnetro.home.viewmodel.item.ItemHomeBannerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerViewModel(com.calnetro.home.viewmodel.item.ItemHomeBannerVModel BannerViewModel) {
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
        indicatorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 set bits 0x1, 0x2 and 0x4, and only for a whole-object change
        // reported as BindingConstants.all; other ids and field ids return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onIndicatorBindingChanged((io.galvafen.viewmodel.databinding.IncludeIndicatorBinding) object, fieldId);
            case 1 :
                return onBannerModelChanged((com.calnetro.home.viewmodel.item.ItemHomeBannerVModel) object, fieldId);
            case 2 :
                return onBannerBindingChanged((io.galvafen.viewmodel.databinding.IncludeBannerViewModelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIndicatorBindingChanged(io.galvafen.viewmodel.databinding.IncludeIndicatorBinding IndicatorBinding, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBannerModelChanged(com.calnetro.home.viewmodel.item.ItemHomeBannerVModel BannerModel, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBannerBindingChanged(io.galvafen.viewmodel.databinding.IncludeBannerViewModelBinding BannerBinding, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared without being read; the banner's pending bindings then run before
            // the indicator's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bannerBinding);
        executeBindingsOn(indicatorBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indicatorBinding
        flag 1 (0x2L): bannerModel
        flag 2 (0x4L): bannerBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
