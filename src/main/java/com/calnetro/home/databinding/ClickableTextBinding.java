/*
 * Binds a clickable row laid out in a ConstraintLayout to a ClickableViewModel: the root's
 * clickable state follows the model's ObservableBoolean, and the root's single-click listener
 * follows the model's click command. setClickableItem stores the model, registers it as local
 * observable 1 and schedules a rebind. executeBindings then reads the model, registers its
 * ObservableBoolean as local observable 0 and pushes the values onto the root. Change
 * notifications from either observable arrive through onFieldChange, which sets a bit in
 * dirtyFlags so that the next executeBindings touches only the affected views; each method reads
 * or writes dirtyFlags under the instance lock.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.home.BindingConstants;
import com.calnetro.home.ViewIds;
import com.calnetro.home.viewmodel.item.ClickableViewModel;

public class ClickableTextBinding extends LabelItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the label view's id to slot 1 of the bindings array so mapBindings can find it by id;
     * slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.labelText, 1);
    }

    private final ConstraintLayout rootLayout;
    // bit flags of pending rebinds
    private long dirtyFlags = -1L;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2,
                        sIncludes, sViewsWithIds)
        );
    }

    private ClickableTextBinding(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        // Local field count 2 covers the two observables registered later: the clickable
        // ObservableBoolean as id 0 and the model as id 1.
        super(bindingComponent,
                root,
                2,
                (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, leaving the view's tag free
        // once binding has started.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit and schedules the first full
        // bind.
        invalidateAll();
    }

    /**
     * Only a whole-object notification (BindingConstants.all) marks the model bit 0x2; any other
     * field id returns false, so no rebind is requested.
     */
    private boolean onItemChange(final ClickableViewModel viewmodel, final int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1, which falls inside mask 0x7 but not 0x6, so only the clickable state is
     * refreshed and the click listener is left alone.
     */
    private boolean onClickableChange(final ObservableBoolean clickable, final int fieldId) {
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
        // Only adapterId is accepted; returning false for any other id tells data binding that the
        // variable is not used by this layout.
        if (BindingConstants.adapterId == variableId) {
            setClickableItem((ClickableViewModel) value);
            return true;
        }
        return false;
    }

    public void setClickableItem(final ClickableViewModel item) {
        // Moves the property-change listener from the previous model to this one under local id 1;
        // passing null just unregisters it.
        updateRegistration(1, item);
        this.item = item;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        // Notifies observers of this binding that the bound variable changed, before the rebind is
        // scheduled.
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
            // Assigns rather than ORs, because 0x4 lies inside both masks used in executeBindings
            // and therefore already forces every view to be rebound.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onClickableChange((ObservableBoolean) object, fieldId);
                break;
            case 1:
                changed = onItemChange((ClickableViewModel) object, fieldId);
                break;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        boolean clickableGet = false;
        View.OnClickListener clickCommand = null;
        ObservableBoolean clickable = null;
        long dirtyFieldCache;

        synchronized (this) {
            // fetch the delta of the dirty field
            dirtyFieldCache = this.dirtyFlags;
            // reset the dirty field
            this.dirtyFlags = 0;
        }

        final ClickableViewModel itemCache = this.item;
        // Example: a clickable toggle leaves flags at 0x1, so 0x1 & 0x7 re-reads the boolean,
        // while 0x1 & 0x6 is 0 and the listener is not rebound; a new model (0x2) passes both
        // masks.
        if ((dirtyFieldCache & 0x7L) != 0) {
            if ((dirtyFieldCache & 0x6L) != 0) {
                if (itemCache != null) {
                    // read item.clickCommand
                    clickCommand = itemCache.getClickCommand();
                }
            }
            if (itemCache != null) {
                // read item.clickable
                clickable = itemCache.getClickable();
            }

            // Re-registering on every pass moves the listener to whichever ObservableBoolean the
            // current model returns, so a replaced or null observable stops reporting to this
            // binding.
            updateRegistration(0, clickable);
            if (clickable != null) {
                // clickableGet stays false when the model or its observable is null, so the root
                // becomes non-clickable.
                clickableGet = clickable.get();
            }
        }

        // update view with latest data
        if ((dirtyFieldCache & 0x7L) != 0) {
            this.rootLayout.setClickable(clickableGet);
        }
        // clickCommand is null here when the model is null, and it is passed through to the
        // adapter as null.
        if ((dirtyFieldCache & 0x6L) != 0) {
            ViewBindingAdapters.setOnSingleClickListener(this.rootLayout, clickCommand);
        }
    }
}
