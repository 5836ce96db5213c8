/*
 * Binds an announcement row (a root LinearLayout, a title TextView and a MarqueeView) to an
 * AnnouncementMarqueeViewModel, so that tapping the title calls the model's openBrowser. The click
 * action is an IndexedInvoker built once in the constructor with this binding and index 1.
 * execute, the IndexedAction callback, reads marqueeItem at tap time, so a tap acts on whichever
 * model is set at that moment. Because of this, executeBindings attaches the handler only when the
 * invalidate bit is set, not when the model changes.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.home.BindingConstants;
import com.calnetro.home.ViewIds;
import com.calnetro.home.callback.IndexedInvoker;
import com.calnetro.home.viewmodel.item.AnnouncementMarqueeViewModel;
import com.sunfusheng.marqueeview.MarqueeView;

public class MarqueeItemBinding extends MarqueeBaseBinding implements IndexedInvoker.IndexedAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The marquee is found by id at slot 2; the root (0) and title (1) come from their tags.
        sViewsWithIds.put(ViewIds.marquee, 2);
    }

    private final LinearLayout root;
    private final TextView titleText;
    /**
     * Held as a Kotlin Function0 so it can be passed directly to setOnSingleClickAction.
     */
    private final kotlin.jvm.functions.Function0<kotlin.Unit> clickHandler;
    // bit flags of pending rebinds
    private long dirtyFlags = -1L;

    public MarqueeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        sIncludes, sViewsWithIds)
        );
    }

    private MarqueeItemBinding(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        // Local field count 1 matches the model registration under id 0 in setMarqueeItem.
        super(bindingComponent,
                root,
                1,
                (MarqueeView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the handler already exists when the first bind attaches
        // it to the title.
        this.clickHandler = new IndexedInvoker(this, 1);
        invalidateAll();
    }

    private boolean onItemChange(final AnnouncementMarqueeViewModel viewmodel, final int fieldId) {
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
        if (BindingConstants.adapterId == variableId) {
            setMarqueeItem((AnnouncementMarqueeViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final kotlin.Unit execute(int index) {
        final AnnouncementMarqueeViewModel itemCache = this.marqueeItem;
        if (itemCache != null) {
            // call item openBrowser
            itemCache.openBrowser();
        }
        return null;
    }

    public void setMarqueeItem(final AnnouncementMarqueeViewModel item) {
        // Registers the model under local id 0, so its whole-object notifications reach
        // onFieldChange.
        updateRegistration(0, item);
        this.marqueeItem = item;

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
            // Sets bit 0x2, the only bit executeBindings checks, so the handler is attached on the
            // first bind and after each full invalidation.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onItemChange((AnnouncementMarqueeViewModel) object, fieldId);
                break;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        // Example: a new model sets only 0x1, and 0x1 & 0x2 is 0, so nothing is reattached; the
        // existing handler still reaches the new model because it reads marqueeItem when tapped.
        long dirtyFieldCache;

        synchronized (this) {
            // fetch the delta of the dirty field
            dirtyFieldCache = this.dirtyFlags;
            // reset the dirty field
            this.dirtyFlags = 0;
        }

        // update view with latest data
        if ((dirtyFieldCache & 0x2L) != 0) {
            // set on single click action
            ViewBindingAdapters.setOnSingleClickAction(this.titleText, this.clickHandler);
        }
    }
}
