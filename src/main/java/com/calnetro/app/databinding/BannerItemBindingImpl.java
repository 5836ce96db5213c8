/*
 * Binds a banner item layout made of a root ConstraintLayout and one image view looked up by id.
 * Its only variable, the banner, is stored without driving any view, so executeBindings just
 * clears the dirty flags. Nothing is registered for change notifications, which is why
 * onFieldChange returns false.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.home.bean.HomeBanner;

import io.galvafen.http.R;

public class BannerItemBindingImpl extends BannerItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    static {
        // The id comes from the io.galvafen.http R class imported above; slot 1 receives the image
        // view and slot 0 the root.
        sViewsWithIds.put(R.id.image, 1);
    }
    public BannerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable slot exists for this binding.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 routes to setBanner; any other id returns false, and a value of another type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setBanner((HomeBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The banner is not bound to any view in this layout.
    @Override
    public void setBanner(HomeBanner Banner) {
        // No dirty bit is set and no rebind is requested, so this call leaves hasPendingBindings
        // unchanged.
        this.mBanner = Banner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
