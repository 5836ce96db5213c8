/*
 * Binds an income info row to an IncomeViewModel by attaching the model's click listener to the
 * row's LinearLayout container. With no id table, mapBindings fills both slots from view tags: the
 * ConstraintLayout root at 0 and the container at 1. setInfo registers the model as local
 * observable 0 and marks bit 0x1, invalidateAll sets 0x2, and executeBindings reapplies the
 * listener when either bit is set.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.home.BindingConstants;
import com.calnetro.home.viewmodel.item.IncomeViewModel;

public class InfoItemBinding extends InfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id; every bound view is located through its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    // bit flags of pending rebinds
    private long dirtyFlags = -1L;

    public InfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2,
                        sIncludes, sViewsWithIds)
        );
    }

    private InfoItemBinding(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        // Local field count 1 matches the single observable registered by setInfo under id 0.
        super(bindingComponent,
                root,
                1,
                (LinearLayout) bindings[1]
        );
        // Clears the binding tags on the container and root after mapping.
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A whole-object notification sets 0x1; other field ids return false and request nothing.
     */
    private boolean onInfoChange(final IncomeViewModel viewmodel, final int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Only adapterId is accepted, and the value must be an IncomeViewModel or the cast throws.
        if (BindingConstants.adapterId == variableId) {
            setInfo((IncomeViewModel) value);
            return true;
        }
        return false;
    }

    public void setInfo(final IncomeViewModel item) {
        // Moves the change listener from any previous model to this one under local id 0.
        updateRegistration(0, item);
        this.info = item;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BindingConstants.adapterId);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is distinct from the model bit 0x1, and mask 0x3 in executeBindings covers
            // both.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onInfoChange((IncomeViewModel) object, fieldId);
                break;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        View.OnClickListener clickListener = null;
        long dirtyFieldCache;

        synchronized (this) {
            // fetch the delta of the dirty field
            dirtyFieldCache = this.dirtyFlags;
            // reset the dirty field
            this.dirtyFlags = 0;
        }

        final IncomeViewModel itemCache = this.info;
        // Example: setInfo(null) sets 0x1, which passes 0x3, so the container receives a null
        // listener.
        if ((dirtyFieldCache & 0x3L) != 0) {
            if (itemCache != null) {
                // read item.clickListener
                clickListener = itemCache.getClickListener();
            }
        }

        // update view with latest data
        if ((dirtyFieldCache & 0x3L) != 0) {
            // set on single click listener
            ViewBindingAdapters.setOnSingleClickListener(this.container, clickListener);
        }
    }
}
