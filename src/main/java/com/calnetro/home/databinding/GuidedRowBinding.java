/*
 * Binds a row of five tagged layouts and four tagged text views to a MinerStatusViewModel, giving
 * each of these nine views the same single-click listener taken from the model. Guidelines and
 * dividers are found by id through sViewsWithIds, while the clickable views take slots 1 to 9 of
 * the bindings array. setGuidedItem registers the model as local observable 0 and schedules a
 * rebind, and a whole-object notification from the model also marks it dirty through
 * onFieldChange. executeBindings reads the listener once and applies it to all nine views.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.home.BindingConstants;
import com.calnetro.home.ViewIds;
import com.calnetro.home.viewmodel.item.MinerStatusViewModel;

public class GuidedRowBinding extends GuidedBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Guidelines take slots 10–12 and dividers 13–15; slots 1–9 are filled from the views'
        // tags instead.
        sViewsWithIds.put(ViewIds.guidelineFirst, 10);
        sViewsWithIds.put(ViewIds.guidelineSecond, 11);
        sViewsWithIds.put(ViewIds.guidelineThird, 12);
        sViewsWithIds.put(ViewIds.dividerFirst, 13);
        sViewsWithIds.put(ViewIds.dividerSecond, 14);
        sViewsWithIds.put(ViewIds.dividerThird, 15);
    }

    private final LinearLayout rootLayout;
    // bit flags of pending rebinds
    private long dirtyFlags = -1L;

    public GuidedRowBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16,
                        sIncludes, sViewsWithIds)
        );
    }

    private GuidedRowBinding(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        // Slots are passed in the order the base constructor expects, not in slot order, so any
        // change to the layout's tagged views must be matched here.
        super(bindingComponent,
                root,
                1,
                (Guideline) bindings[10],
                (Guideline) bindings[11],
                (Guideline) bindings[12],
                (View) bindings[13],
                (View) bindings[14],
                (View) bindings[15],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find the nine bound views and the root, so they no
        // longer carry binding markers.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.layoutFifth.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only BindingConstants.all sets bit 0x1; other field ids return false.
     */
    private boolean onItemChange(final MinerStatusViewModel viewmodel, final int fieldId) {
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
        // Accepts only adapterId; the cast fails if the value is not a MinerStatusViewModel.
        if (BindingConstants.adapterId == variableId) {
            setGuidedItem((MinerStatusViewModel) value);
            return true;
        }
        return false;
    }

    public void setGuidedItem(final MinerStatusViewModel item) {
        // Registers the model under local id 0, replacing any earlier model's listener.
        updateRegistration(0, item);
        this.guidedItem = item;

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
            // 0x2 is outside the model bit 0x1, but both fall inside mask 0x3, so invalidation and
            // model changes take the same path.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onItemChange((MinerStatusViewModel) object, fieldId);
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

        final MinerStatusViewModel itemCache = this.guidedItem;
        // Example: a model notification gives 0x1 and invalidateAll gives 0x2; either way 0x3
        // matches, and with a null model all nine views receive a null listener.
        if ((dirtyFieldCache & 0x3L) != 0) {
            if (itemCache != null) {
                // read item.clickListener
                clickListener = itemCache.getClickListener();
            }
        }

        // update view with latest data
        if ((dirtyFieldCache & 0x3L) != 0) {
            // set on single click listener
            ViewBindingAdapters.setOnSingleClickListener(this.layoutFirst, clickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.layoutSecond, clickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.layoutThird, clickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.layoutFourth, clickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.layoutFifth, clickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.textFirst, clickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.textSecond, clickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.textThird, clickListener);
            ViewBindingAdapters.setOnSingleClickListener(this.textFourth, clickListener);
        }
    }
}
