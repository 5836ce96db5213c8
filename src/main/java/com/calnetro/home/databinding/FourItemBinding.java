/*
 * Maps a four-cell layout onto FourItemBaseBinding and keeps the dirty-flag bookkeeping of a
 * binding that accepts a CoinIncomeViewModel. The static table gives each cell's layout, icon and
 * text view a slot in the bindings array, and the private constructor picks those slots out in the
 * cell order the base class expects. No view values are written: executeBindings only clears
 * dirtyFlags, so hasPendingBindings turns false once the rebind scheduled by invalidateAll has
 * run.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.BindingConstants;
import com.calnetro.home.ViewIds;
import com.calnetro.home.viewmodel.item.CoinIncomeViewModel;

public class FourItemBinding extends FourItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 come in groups of three (layout, icon, text) per cell: cell three at 1–3,
        // cell two at 4–6, cell one at 7–9 and cell four at 10–12.
        sViewsWithIds.put(ViewIds.layoutThree, 1);
        sViewsWithIds.put(ViewIds.iconThree, 2);
        sViewsWithIds.put(ViewIds.textThree, 3);
        sViewsWithIds.put(ViewIds.layoutTwo, 4);
        sViewsWithIds.put(ViewIds.iconTwo, 5);
        sViewsWithIds.put(ViewIds.textTwo, 6);
        sViewsWithIds.put(ViewIds.layoutOne, 7);
        sViewsWithIds.put(ViewIds.iconOne, 8);
        sViewsWithIds.put(ViewIds.textOne, 9);
        sViewsWithIds.put(ViewIds.layoutFour, 10);
        sViewsWithIds.put(ViewIds.iconFour, 11);
        sViewsWithIds.put(ViewIds.textFour, 12);
    }

    private final LinearLayout rootLayout;
    // bit flags of pending rebinds
    private long dirtyFlags = -1L;

    public FourItemBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13,
                        sIncludes, sViewsWithIds)
        );
    }

    private FourItemBinding(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        // Slots are reordered into cell order for the base constructor; for example, cell one is
        // passed as icon 8, layout 7 and text 9.
        super(bindingComponent,
                root,
                1,
                (ImageView) bindings[8],
                (LinearLayout) bindings[7],
                (AppCompatTextView) bindings[9],
                (ImageView) bindings[5],
                (LinearLayout) bindings[4],
                (AppCompatTextView) bindings[6],
                (ImageView) bindings[2],
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[3],
                (ImageView) bindings[11],
                (LinearLayout) bindings[10],
                (AppCompatTextView) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a rebind whose only effect is to clear the flags.
        invalidateAll();
    }

    /**
     * A whole-object notification sets bit 0x1; other field ids return false and trigger no
     * rebind.
     */
    private boolean onStateChange(final CoinIncomeViewModel viewmodel, final int fieldId) {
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
        // Returns true for adapterId so data binding treats the variable as handled; any other id
        // returns false.
        if (BindingConstants.adapterId == variableId) {
            setStateItem((CoinIncomeViewModel) value);
            return true;
        }
        return false;
    }

    public void setStateItem(final CoinIncomeViewModel item) {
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
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onStateChange((CoinIncomeViewModel) object, fieldId);
                break;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this reset from racing a concurrent flag update made by onStateChange or
        // invalidateAll.
        synchronized (this) {
            // nothing is bound here, only clear the pending flags
            this.dirtyFlags = 0;
        }
    }
}
